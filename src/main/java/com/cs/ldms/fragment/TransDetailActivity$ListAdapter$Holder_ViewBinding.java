/*
 * Fills the date, amount, profit and name fields of a transaction row holder from the row view,
 * and nulls them on unbind. The holder's constructor triggers this through ButterKnife.bind, so
 * the fields are set before onBindViewHolder writes text into them.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.utils.MarqueTextView;

public class TransDetailActivity$ListAdapter$Holder_ViewBinding implements Unbinder {
  private TransDetailActivity.ListAdapter.Holder target;

  @UiThread
  public TransDetailActivity$ListAdapter$Holder_ViewBinding(TransDetailActivity.ListAdapter.Holder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // tv_name is looked up as MarqueTextView, so the view with this id in the row layout must be
    // of that type or the lookup fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", MarqueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailActivity.ListAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_money = null;
    target.tv_pay = null;
    target.tv_name = null;
  }
}
