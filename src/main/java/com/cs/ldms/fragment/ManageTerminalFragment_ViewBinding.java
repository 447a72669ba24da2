/*
 * Binds a ManageTerminalFragment's terminal RecyclerView and its empty-state layout from the given
 * root view into the fragment's fields, and nulls them again on unbind.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ManageTerminalFragment_ViewBinding implements Unbinder {
  private ManageTerminalFragment target;

  @UiThread
  public ManageTerminalFragment_ViewBinding(ManageTerminalFragment target, View source) {
    this.target = target;

    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageTerminalFragment target = this.target;
    // The binding holds its target only until the first unbind, so a second unbind finds null here
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentList = null;
    target.mLlNone = null;
  }
}
