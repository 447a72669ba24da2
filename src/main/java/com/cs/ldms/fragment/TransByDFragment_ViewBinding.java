/*
 * Connects a TransByDFragment to its views with Butter Knife. The constructor finds the
 * RecyclerView with id rl_list in source and stores it in mRlList, and unbind drops that
 * reference.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransByDFragment_ViewBinding implements Unbinder {
  private TransByDFragment target;

  @UiThread
  public TransByDFragment_ViewBinding(TransByDFragment target, View source) {
    this.target = target;

    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransByDFragment target = this.target;
    // Target is cleared before the field, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
  }
}
