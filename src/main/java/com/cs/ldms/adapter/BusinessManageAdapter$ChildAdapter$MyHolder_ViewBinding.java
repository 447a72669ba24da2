/*
 * Binds and releases the rl_item view of a BusinessManageAdapter.ChildAdapter.MyHolder. The
 * constructor looks the view up by id inside the source view and stores it on the holder, and
 * unbind clears both the holder reference and that field.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class BusinessManageAdapter$ChildAdapter$MyHolder_ViewBinding implements Unbinder {
  private BusinessManageAdapter.ChildAdapter.MyHolder target;

  @UiThread
  public BusinessManageAdapter$ChildAdapter$MyHolder_ViewBinding(BusinessManageAdapter.ChildAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the id is missing or is not a RelativeLayout, and the quoted field name
    // is used in that error.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessManageAdapter.ChildAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
  }
}
