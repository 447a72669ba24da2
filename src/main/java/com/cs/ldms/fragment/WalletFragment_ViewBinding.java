/*
 * Connects WalletFragment's annotated fields to views in its layout and later clears them. The
 * constructor, reached through ButterKnife.bind, looks up each of twenty ids in the given root and
 * assigns the typed view to the matching field. unbind nulls the same fields, so the fragment
 * holds no views after onDestroyView. This instance is the Unbinder that the fragment stores.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.view.AutoSwipeRefreshLayout;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. A layout change that drops one of these ids therefore fails in
    // onCreateView rather than at a later click.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTiMoney = Utils.findRequiredViewAsType(source, R.id.tv_ti_money, "field 'mTvTiMoney'", TextView.class);
    target.mTvTiDate = Utils.findRequiredViewAsType(source, R.id.tv_ti_date, "field 'mTvTiDate'", TextView.class);
    target.mTvTiFee = Utils.findRequiredViewAsType(source, R.id.tv_ti_fee, "field 'mTvTiFee'", TextView.class);
    target.mTvLimitMoney = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'mTvLimitMoney'", TextView.class);
    target.mTiLimitDate = Utils.findRequiredViewAsType(source, R.id.ti_limit_date, "field 'mTiLimitDate'", TextView.class);
    target.mTvLimitFee = Utils.findRequiredViewAsType(source, R.id.tv_limit_fee, "field 'mTvLimitFee'", TextView.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.tv_liu = Utils.findRequiredViewAsType(source, R.id.tv_liu, "field 'tv_liu'", TextView.class);
    target.tv_debit_money = Utils.findRequiredViewAsType(source, R.id.tv_debit_money, "field 'tv_debit_money'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_add_money = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tv_add_money'", TextView.class);
    target.ll_debit = Utils.findRequiredViewAsType(source, R.id.ll_debit, "field 'll_debit'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.al_fresh = Utils.findRequiredViewAsType(source, R.id.al_fresh, "field 'al_fresh'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws instead of silently doing nothing; WalletFragment calls it once per
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on. It is also what makes al_fresh null for network callbacks that arrive
    // late.
    target.mTopTitle = null;
    target.mTvPay = null;
    target.mTvAccount = null;
    target.mTvDate = null;
    target.mTvMoney = null;
    target.mTvTiMoney = null;
    target.mTvTiDate = null;
    target.mTvTiFee = null;
    target.mTvLimitMoney = null;
    target.mTiLimitDate = null;
    target.mTvLimitFee = null;
    target.tv_fan = null;
    target.tv_liu = null;
    target.tv_debit_money = null;
    target.tv_detail = null;
    target.tv_add_money = null;
    target.ll_debit = null;
    target.ll_add = null;
    target.tv_add = null;
    target.al_fresh = null;
  }
}
