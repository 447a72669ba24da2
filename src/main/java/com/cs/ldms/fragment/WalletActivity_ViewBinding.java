/*
 * Binds WalletActivity's view fields by id and clears them again. The one-argument constructor
 * searches the activity window's decor view; the two-argument one looks up each id in source with
 * Utils.findRequiredViewAsType and assigns the cast view directly into the activity's
 * package-visible field. unbind nulls the same fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the window's root, so ids anywhere in the content view are found, provided
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted field name
    // goes into that error, so the layout must contain every id listed here.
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
    target.tv_service_money = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tv_service_money'", TextView.class);
    target.tv_merc_money = Utils.findRequiredViewAsType(source, R.id.tv_merc_money, "field 'tv_merc_money'", TextView.class);
    target.tv_merc = Utils.findRequiredViewAsType(source, R.id.tv_merc, "field 'tv_merc'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.ll_debit = Utils.findRequiredViewAsType(source, R.id.ll_debit, "field 'll_debit'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.top_back_btn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'top_back_btn'", LinearLayout.class);
    // The class argument must match the layout: al_fresh is cast as a SwipeRefreshLayout,
    // top_back_btn and the ll_* rows as LinearLayout, and the rest as TextView.
    target.al_fresh = Utils.findRequiredViewAsType(source, R.id.al_fresh, "field 'al_fresh'", SwipeRefreshLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_merc = Utils.findRequiredViewAsType(source, R.id.ll_merc, "field 'll_merc'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated call hits the
    // check below instead of nulling fields twice.
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must name the same fields as the constructor; a field added to one block and not
    // the other stays bound or stays null.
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
    target.tv_service_money = null;
    target.tv_merc_money = null;
    target.tv_merc = null;
    target.tv_all = null;
    target.tv_all_money = null;
    target.ll_debit = null;
    target.ll_add = null;
    target.tv_add = null;
    target.tv_service = null;
    target.top_back_btn = null;
    target.al_fresh = null;
    target.ll_service = null;
    target.ll_merc = null;
    target.ll_all = null;
  }
}
