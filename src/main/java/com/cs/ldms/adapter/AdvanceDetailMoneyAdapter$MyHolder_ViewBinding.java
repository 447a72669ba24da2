/*
 * Binds the five text views of one money-detail row into an AdvanceDetailMoneyAdapter.MyHolder and
 * releases them. The constructor resolves each id in the inflated row and throws with the field's
 * name if one is missing or is not a TextView. unbind drops the holder reference before nulling
 * the fields, so a second unbind throws IllegalStateException.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AdvanceDetailMoneyAdapter$MyHolder_ViewBinding implements Unbinder {
  private AdvanceDetailMoneyAdapter.MyHolder target;

  @UiThread
  public AdvanceDetailMoneyAdapter$MyHolder_ViewBinding(AdvanceDetailMoneyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tvTimeType receives the label the adapter builds from its title at each bind.
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.tvGoneTime = Utils.findRequiredViewAsType(source, R.id.tv_gone_time, "field 'tvGoneTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceDetailMoneyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.tvType = null;
    target.tvTimeType = null;
    target.tvGoneTime = null;
    target.tvMoney = null;
  }
}
