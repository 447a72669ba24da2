/*
 * Binds the four text views of one row layout to a DataAdapter.MyViewHolder, and releases them in
 * unbind(). The holder's constructor triggers this binding and passes the row's inflated view as
 * the source, so every lookup searches only that row.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataBusinessDetailActivity$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DataBusinessDetailActivity.DataAdapter.MyViewHolder target;

  @UiThread
  public DataBusinessDetailActivity$DataAdapter$MyViewHolder_ViewBinding(
      DataBusinessDetailActivity.DataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Ids resolve inside the row view, so tv_name here is the row's own view and not the
    // activity's header tv_name.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessDetailActivity.DataAdapter.MyViewHolder target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvTime = null;
    target.tv_name = null;
    target.tv_state = null;
  }
}
