/*
 * Finds the serial-number and status TextViews of ReboundDetailAdapter.MyViewHolder by id and
 * assigns them. unbind() clears both fields and drops the holder reference.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ReboundDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReboundDetailAdapter.MyViewHolder target;

  @UiThread
  public ReboundDetailAdapter$MyViewHolder_ViewBinding(ReboundDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    // Both ids must exist as TextViews in rebound_item, or binding throws.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReboundDetailAdapter.MyViewHolder target = this.target;
    // The first unbind() nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvStatus = null;
  }
}
