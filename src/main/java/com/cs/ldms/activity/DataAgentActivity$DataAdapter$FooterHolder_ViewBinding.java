/*
 * Connects a DataAgentActivity footer holder to its views: the constructor finds the load-more row
 * and the end-of-list text by id in the given view and stores them in the holder. unbind then
 * drops those references, and the binding cannot be used again.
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

public class DataAgentActivity$DataAdapter$FooterHolder_ViewBinding implements Unbinder {
  private DataAgentActivity.DataAdapter.FooterHolder target;

  @UiThread
  public DataAgentActivity$DataAdapter$FooterHolder_ViewBinding(
      DataAgentActivity.DataAdapter.FooterHolder target, View source) {
    this.target = target;

    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mTvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'mTvGone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAgentActivity.DataAdapter.FooterHolder target = this.target;
    // A second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMore = null;
    target.mTvGone = null;
  }
}
