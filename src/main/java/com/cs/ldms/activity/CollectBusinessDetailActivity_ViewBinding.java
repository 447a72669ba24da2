/*
 * Binds a CollectBusinessDetailActivity's back controls, title, pager, indicator, submit row and
 * right-hand button to its fields. Clicks on the two back controls and on the submit row go to the
 * activity's onViewClicked. Those three clickable views are kept here so unbind can remove their
 * listeners. unbind clears the activity reference, so it may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.view.SimpleViewpagerIndicator;

public class CollectBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a repeated unbind checks for this null.
   */
  private CollectBusinessDetailActivity target;

  private View view2131231904;

  private View view2131231903;

  private View view2131231417;

  @UiThread
  public CollectBusinessDetailActivity_ViewBinding(CollectBusinessDetailActivity target) {
    // Looks up views under the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectBusinessDetailActivity_ViewBinding(final CollectBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    // stock_pager must be a ViewPager and indicator must be a SimpleViewpagerIndicator. A mismatch
    // throws during construction, leaving only the fields bound before it set.
    target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    // ll_submit shares onViewClicked with both back controls, so the handler must tell these three
    // apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit' and method 'onViewClicked'");
    target.mLlSubmit = Utils.castView(view, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectBusinessDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mStockPager = null;
    target.mIndicator = null;
    target.mLlSubmit = null;
    target.mTopRightBtn = null;

    // Removing the listeners releases the anonymous classes that captured target. Only after that
    // are the holders cleared.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
  }
}
