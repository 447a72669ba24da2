/*
 * Ties the eleven views of BunissShowAdapter.MyHolder to an inflated row with ButterKnife: ten
 * TextViews plus one untyped footer view. unbind nulls all of them and may run only once.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class BunissShowAdapter$MyHolder_ViewBinding implements Unbinder {
  private BunissShowAdapter.MyHolder target;

  @UiThread
  public BunissShowAdapter$MyHolder_ViewBinding(BunissShowAdapter.MyHolder target, View source) {
    this.target = target;

    // Each typed lookup is required, so a missing id or a view that is not a TextView makes
    // ButterKnife throw, naming the field in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'mFee'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mTransStatus = Utils.findRequiredViewAsType(source, R.id.trans_status, "field 'mTransStatus'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    target.mThowStatus = Utils.findRequiredViewAsType(source, R.id.thowStatus, "field 'mThowStatus'", TextView.class);
    // The footer lookup casts to no subclass, so any view with this id is accepted; the adapter
    // only changes its visibility.
    target.mFooter = Utils.findRequiredView(source, R.id.footer, "field 'mFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BunissShowAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above instead of
    // clearing twice.
    this.target = null;

    target.mName = null;
    target.mNum = null;
    target.mCard = null;
    target.mType = null;
    target.mTime = null;
    target.mFee = null;
    target.mOrder = null;
    target.mTransStatus = null;
    target.mPayStatus = null;
    target.mThowStatus = null;
    target.mFooter = null;
  }
}
