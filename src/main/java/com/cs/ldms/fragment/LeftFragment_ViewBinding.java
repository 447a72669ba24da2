/*
 * Wires LeftFragment's three view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType throws if an id is absent or the view
 * has another class, so a layout change fails at bind time rather than at first use.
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

public class LeftFragment_ViewBinding implements Unbinder {
  private LeftFragment target;

  @UiThread
  public LeftFragment_ViewBinding(LeftFragment target, View source) {
    this.target = target;

    target.ll_numbers = Utils.findRequiredViewAsType(source, R.id.ll_numbers, "field 'll_numbers'", LinearLayout.class);
    target.hs_view = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hs_view'", ScrollViewCustom.class);
    target.tv_mount = Utils.findRequiredViewAsType(source, R.id.tv_mount, "field 'tv_mount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftFragment target = this.target;
    // Nulling target on the first unbind turns it into a cleared flag, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_numbers = null;
    target.hs_view = null;
    target.tv_mount = null;
  }
}
