/*
 * Binds and releases the single status TextView of the list footer row, filling FooterHolder's
 * tv_status from its item view and clearing it again on unbind.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransDetailFragment$ListAdapter$FooterHolder_ViewBinding implements Unbinder {
  private TransDetailFragment.ListAdapter.FooterHolder target;

  @UiThread
  public TransDetailFragment$ListAdapter$FooterHolder_ViewBinding(TransDetailFragment.ListAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailFragment.ListAdapter.FooterHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
