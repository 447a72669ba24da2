/*
 * Connects CollectSearchActivity to its layout by storing the title, pager, indicator and both
 * back views in the activity's fields. Taps on the two back views are sent to onViewClicked.
 * unbind reverses all of this exactly once, clearing the fields and the two listeners.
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

public class CollectSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws rather than clearing the fields twice.
   */
  private CollectSearchActivity target;

  /**
   * This field and the next keep the two back views so unbind can remove their click listeners.
   */
  private View view2131231904;

  private View view2131231903;

  @UiThread
  public CollectSearchActivity_ViewBinding(CollectSearchActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSearchActivity_ViewBinding(final CollectSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // The listener captures target and passes the clicked view, so onViewClicked can pick its
    // branch from the view's id.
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
    // Pager and indicator are bound without listeners; the activity wires them together itself in
    // initView.
    target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSearchActivity target = this.target;
    // Throws IllegalStateException if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mStockPager = null;
    target.mIndicator = null;

    // Removing the listeners stops the views from holding the activity through the captured target
    // after unbind.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
