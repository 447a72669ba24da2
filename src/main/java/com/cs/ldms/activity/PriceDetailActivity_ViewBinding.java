/*
 * Connects a PriceDetailActivity to its layout's views. The constructor finds each required view
 * by id under the source view and stores it in the activity's fields. Only the back button
 * container gets a debounced click listener, and that listener calls the no-argument
 * onViewClicked. unbind works once: it nulls the activity's fields and removes that listener. The
 * binder must be built on the UI thread after setContentView.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class PriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls this field, and a later call detects that and throws.
   */
  private PriceDetailActivity target;

  /**
   * Back button container, kept so unbind can remove its click listener.
   */
  private View view2131231903;

  @UiThread
  public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
    // The decor view is used as the root for every lookup, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back icon here gets no listener, unlike in the PreferFeeActivity binding.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // A missing id makes findRequiredView throw with this field and method description.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // Rapid repeat taps are dropped before onViewClicked runs, so finish is not called twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    // Each remaining view is found and cast to its field type in one step. A wrong type or a
    // missing id throws.
    target.mLlDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_detail_bg, "field 'mLlDetailBg'", LinearLayout.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mPriceList = Utils.findRequiredViewAsType(source, R.id.price_list, "field 'mPriceList'", ExpandableListView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlempty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlempty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mLlDetailBg = null;
    target.mTotal = null;
    target.tv_title = null;
    target.mPriceList = null;
    target.mLlContent = null;
    target.mLlempty = null;

    // Removing the listener stops the back button from keeping a reference to the activity.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
