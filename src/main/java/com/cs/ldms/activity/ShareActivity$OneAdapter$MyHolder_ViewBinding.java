/*
 * Binds the cb_item CheckBox of a MyHolder's item view into its cbItem field when constructed, and
 * clears that field on unbind. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ShareActivity$OneAdapter$MyHolder_ViewBinding implements Unbinder {
  private ShareActivity.OneAdapter.MyHolder target;

  @UiThread
  public ShareActivity$OneAdapter$MyHolder_ViewBinding(
      ShareActivity.OneAdapter.MyHolder target, View source) {
    this.target = target;

    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity.OneAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
  }
}
