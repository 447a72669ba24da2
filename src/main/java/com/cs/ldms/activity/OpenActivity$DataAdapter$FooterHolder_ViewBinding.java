/*
 * Generated ButterKnife binder for FooterHolder: the constructor finds ll_more and tv_gone under
 * the row view and stores them in the holder, and unbind clears them. findRequiredViewAsType
 * throws if an id is missing or the view has another type.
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

public class OpenActivity$DataAdapter$FooterHolder_ViewBinding implements Unbinder {
  private OpenActivity.DataAdapter.FooterHolder target;

  @UiThread
  public OpenActivity$DataAdapter$FooterHolder_ViewBinding(OpenActivity.DataAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mTvGone = Utils.findRequiredViewAsType(source, R.id.tv_gone, "field 'mTvGone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenActivity.DataAdapter.FooterHolder target = this.target;
    // A second unbind fails here, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMore = null;
    target.mTvGone = null;
  }
}
