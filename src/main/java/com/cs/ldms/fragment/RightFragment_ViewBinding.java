/*
 * Assigns RightFragment's three view fields from the inflated layout, throwing if an id is missing
 * or has the wrong type. unbind sets them back to null. No click listeners are attached, so unbind
 * only clears the fields.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.utils.ScrollViewCustom;

public class RightFragment_ViewBinding implements Unbinder {
  private RightFragment target;

  @UiThread
  public RightFragment_ViewBinding(RightFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is missing or
    // of another type.
    target.ll_numbers = Utils.findRequiredViewAsType(source, R.id.ll_numbers, "field 'll_numbers'", LinearLayout.class);
    target.hs_view = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hs_view'", ScrollViewCustom.class);
    target.tv_mount = Utils.findRequiredViewAsType(source, R.id.tv_mount, "field 'tv_mount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightFragment target = this.target;
    // Guards against a second unbind: once target is cleared, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_numbers = null;
    target.hs_view = null;
    target.tv_mount = null;
  }
}
