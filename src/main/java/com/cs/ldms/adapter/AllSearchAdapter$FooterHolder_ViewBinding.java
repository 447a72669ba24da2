/*
 * Connects AllSearchAdapter.FooterHolder to its footer views with ButterKnife. The constructor
 * finds the no-data and loading views in the source view and stores them on the holder, and unbind
 * clears them again.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AllSearchAdapter$FooterHolder_ViewBinding implements Unbinder {
  private AllSearchAdapter.FooterHolder target;

  @UiThread
  public AllSearchAdapter$FooterHolder_ViewBinding(AllSearchAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSearchAdapter.FooterHolder target = this.target;
    // Bindings can be released only once; a second unbind finds the target already null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNoData = null;
    target.mRlLoading = null;
  }
}
