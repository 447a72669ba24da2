/*
 * Binds MinusFragmet's record list and empty-state layout from the inflated view into the
 * fragment, and nulls both fields on unbind.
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

public class MinusFragmet_ViewBinding implements Unbinder {
  private MinusFragmet target;

  @UiThread
  public MinusFragmet_ViewBinding(MinusFragmet target, View source) {
    this.target = target;

    target.mMinusList = Utils.findRequiredViewAsType(source, R.id.minus_list, "field 'mMinusList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinusFragmet target = this.target;
    // Clearing the target first makes any later unbind throw, so the fields are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinusList = null;
    target.mLlNone = null;
  }
}
