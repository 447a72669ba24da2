/*
 * Wires the five view fields of ProfitAdapter.MyHolder for ButterKnife. The constructor finds each
 * view by id under source and casts it to the field's type; unbind() clears the fields again.
 * ButterKnife.bind in MyHolder's constructor reaches this class by its name.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ProfitAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.MyHolder target;

  @UiThread
  public ProfitAdapter$MyHolder_ViewBinding(ProfitAdapter.MyHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing from the view tree.
    // profit_item must therefore keep all five ids with matching view types.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mMoneyCount'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'mProfit'", TextView.class);
    target.mNo_more = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'mNo_more'", TextView.class);
    target.mFooter = Utils.findRequiredView(source, R.id.footer, "field 'mFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAdapter.MyHolder target = this.target;
    // unbind() may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mMoneyCount = null;
    target.mProfit = null;
    target.mNo_more = null;
    target.mFooter = null;
  }
}
