/*
 * Binds the footer holder's two views from its item view and clears them on unbind.
 * Utils.findRequiredViewAsType throws, naming the quoted field, if an id is missing or has the
 * wrong view type.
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

public class DataBusinessActivity$DataAdapter$FooterHolder_ViewBinding implements Unbinder {
  private DataBusinessActivity.DataAdapter.FooterHolder target;

  @UiThread
  public DataBusinessActivity$DataAdapter$FooterHolder_ViewBinding(
      DataBusinessActivity.DataAdapter.FooterHolder target, View source) {
    this.target = target;

    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mTvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'mTvGone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessActivity.DataAdapter.FooterHolder target = this.target;
    // unbind works once. The target is cleared first, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMore = null;
    target.mTvGone = null;
  }
}
