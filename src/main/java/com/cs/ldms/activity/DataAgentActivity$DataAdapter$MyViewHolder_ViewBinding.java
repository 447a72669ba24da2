/*
 * Connects a DataAgentActivity row holder to its views. The constructor fills the holder's three
 * text fields, its row layout and its dot icon by looking up each id in the given item view, and
 * unbind clears all five. The holder's own constructor reaches this class through
 * ButterKnife.bind(this, itemView).
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataAgentActivity$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DataAgentActivity.DataAdapter.MyViewHolder target;

  @UiThread
  public DataAgentActivity$DataAdapter$MyViewHolder_ViewBinding(
      DataAgentActivity.DataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view lacks the id or holds a view of another type, so the row
    // layout must contain all five ids.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.iv_dot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'iv_dot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAgentActivity.DataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mLlItem = null;
    target.iv_dot = null;
  }
}
