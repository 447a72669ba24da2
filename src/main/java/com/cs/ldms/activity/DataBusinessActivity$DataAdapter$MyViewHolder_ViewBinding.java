/*
 * Binds the merchant row holder's four views from its item view, and unbind clears them again.
 * Each lookup throws, naming the quoted field, when the layout lacks the id or the view has
 * another type. The constructor must run on the UI thread, and the holder's fields are usable only
 * between binding and unbind.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataBusinessActivity$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DataBusinessActivity.DataAdapter.MyViewHolder target;

  @UiThread
  public DataBusinessActivity$DataAdapter$MyViewHolder_ViewBinding(
      DataBusinessActivity.DataAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessActivity.DataAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mLlItem = null;
  }
}
