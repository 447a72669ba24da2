/*
 * Connects Price2Fragment's annotated view fields to views in the inflated layout and routes
 * clicks on the detail text and the withdraw button to onViewClicked. The constructor looks up
 * each id in source and throws if a view is missing or has the wrong type. unbind reverses every
 * assignment and may run only once.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class Price2Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private Price2Fragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View tvDetailView;

  /**
   * Kept for the same reason as tvDetailView, for the withdraw button.
   */
  private View btOutView;

  @UiThread
  public Price2Fragment_ViewBinding(final Price2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not open two detail screens or two withdraw dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup checks both that the view exists and that it has the given class before
    // assigning the field.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMoneyed = Utils.findRequiredViewAsType(source, R.id.moneyed, "field 'mMoneyed'", TextView.class);
    target.mCounted = Utils.findRequiredViewAsType(source, R.id.counted, "field 'mCounted'", TextView.class);
    target.mMoneyti = Utils.findRequiredViewAsType(source, R.id.moneyti, "field 'mMoneyti'", TextView.class);
    target.tv_itle = Utils.findRequiredViewAsType(source, R.id.tv_itle, "field 'tv_itle'", TextView.class);
    target.mCountti = Utils.findRequiredViewAsType(source, R.id.countti, "field 'mCountti'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // The button is found and cast in two steps because the same view also gets a listener below.
    view = Utils.findRequiredView(source, R.id.bt_out, "field 'mBtOut' and method 'onViewClicked'");
    target.mBtOut = Utils.castView(view, R.id.bt_out, "field 'mBtOut'", Button.class);
    btOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Price2Fragment target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.mTvDetail = null;
    target.mCount = null;
    target.mMoney = null;
    target.mMoneyed = null;
    target.mCounted = null;
    target.mMoneyti = null;
    target.tv_itle = null;
    target.mCountti = null;
    target.tv_fee = null;
    target.mBtOut = null;
    target.mLlBg = null;

    // Removing the listeners drops the views' references back to the fragment.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btOutView.setOnClickListener(null);
    btOutView = null;
  }
}
