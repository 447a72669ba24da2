/*
 * Binds Price1Fragment's layout. The constructor assigns eleven views to the fragment's fields and
 * wires tv_detail and bt_out to onViewClicked through debouncing listeners, keeping those two
 * views in its own fields. unbind nulls every bound field, removes both listeners and nulls
 * target, so a second call throws IllegalStateException.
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

public class Price1Fragment_ViewBinding implements Unbinder {
  private Price1Fragment target;

  private View view2131231999;

  private View view2131230870;

  @UiThread
  public Price1Fragment_ViewBinding(final Price1Fragment target, View source) {
    this.target = target;

    View view;
    // tv_detail is fetched untyped first because it is both stored in mTvDetail and given a click
    // listener; bt_out below is handled the same way.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    view2131231999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_itle = Utils.findRequiredViewAsType(source, R.id.tv_itle, "field 'tv_itle'", TextView.class);
    target.mMoneyed = Utils.findRequiredViewAsType(source, R.id.moneyed, "field 'mMoneyed'", TextView.class);
    target.mCounted = Utils.findRequiredViewAsType(source, R.id.counted, "field 'mCounted'", TextView.class);
    target.mMoneyti = Utils.findRequiredViewAsType(source, R.id.moneyti, "field 'mMoneyti'", TextView.class);
    target.mCountti = Utils.findRequiredViewAsType(source, R.id.countti, "field 'mCountti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_out, "field 'mBtOut' and method 'onViewClicked'");
    target.mBtOut = Utils.castView(view, R.id.bt_out, "field 'mBtOut'", Button.class);
    view2131230870 = view;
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
    // target is taken into a local before the field is nulled, so the fragment's fields can still
    // be cleared after the binding is marked as released.
    Price1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetail = null;
    target.mCount = null;
    target.mMoney = null;
    target.tv_fee = null;
    target.tv_itle = null;
    target.mMoneyed = null;
    target.mCounted = null;
    target.mMoneyti = null;
    target.mCountti = null;
    target.mBtOut = null;
    target.mLlBg = null;

    // Removing both listeners drops their reference to the fragment once its views are released.
    view2131231999.setOnClickListener(null);
    view2131231999 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
