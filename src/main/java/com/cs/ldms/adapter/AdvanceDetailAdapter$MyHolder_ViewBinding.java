/*
 * Attaches the five views of one advance-detail row to an AdvanceDetailAdapter.MyHolder in the
 * constructor and detaches them in unbind. Each required lookup throws with the field name when an
 * id is missing or the view has another type. unbind clears the stored holder first, so a second
 * call throws.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AdvanceDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private AdvanceDetailAdapter.MyHolder target;

  @UiThread
  public AdvanceDetailAdapter$MyHolder_ViewBinding(AdvanceDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mNomore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'mNomore'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // rl_item must be a RelativeLayout, since the adapter attaches its click listener to it.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceDetailAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mMoney = null;
    target.mNomore = null;
    target.number = null;
    target.rl_item = null;
  }
}
