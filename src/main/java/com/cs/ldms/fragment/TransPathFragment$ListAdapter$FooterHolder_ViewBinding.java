/*
 * Binds a TransPathFragment.ListAdapter.FooterHolder to its footer layout with Butter Knife. The
 * constructor finds the TextView with id tv_status inside source and assigns it to the holder, and
 * unbind clears it.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransPathFragment$ListAdapter$FooterHolder_ViewBinding implements Unbinder {
  private TransPathFragment.ListAdapter.FooterHolder target;

  @UiThread
  public TransPathFragment$ListAdapter$FooterHolder_ViewBinding(TransPathFragment.ListAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // Throws when source has no tv_status or it is not a TextView; the quoted text names the field
    // in that error.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPathFragment.ListAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
  }
}
