/*
 * Wires ProfitDetailAdapter.MyHolder's three view fields: two TextViews and the no_more
 * LinearLayout, each found by id under source and cast. unbind() sets them back to null and drops
 * the holder reference.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ProfitDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProfitDetailAdapter.MyHolder target;

  @UiThread
  public ProfitDetailAdapter$MyHolder_ViewBinding(ProfitDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    // no_more must be a LinearLayout in profit_detail_item, since the required-view lookup checks
    // the view's type as well as its presence.
    target.mNomore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'mNomore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailAdapter.MyHolder target = this.target;
    // Guards against a repeated unbind(): the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mMoney = null;
    target.mNomore = null;
  }
}
