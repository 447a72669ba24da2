/*
 * Binds the list and the empty-state layout of AgentMinusFragmet from its view and clears both
 * again in unbind. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws because the target reference is already null.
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

public class AgentMinusFragmet_ViewBinding implements Unbinder {
  private AgentMinusFragmet target;

  @UiThread
  public AgentMinusFragmet_ViewBinding(AgentMinusFragmet target, View source) {
    this.target = target;

    target.mMinusList = Utils.findRequiredViewAsType(source, R.id.minus_list, "field 'mMinusList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMinusFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind is detected by the null check
    // above.
    this.target = null;

    target.mMinusList = null;
    target.mLlNone = null;
  }
}
