/*
 * Looks up the fragment's RecyclerView and empty placeholder by id when the fragment is bound, and
 * sets both fields back to null on unbind.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransDetailFragment_ViewBinding implements Unbinder {
  private TransDetailFragment target;

  @UiThread
  public TransDetailFragment_ViewBinding(TransDetailFragment target, View source) {
    this.target = target;

    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailFragment target = this.target;
    // A second call throws, so the fragment's view fields are released once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.ll_empty = null;
  }
}
