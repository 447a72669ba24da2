/*
 * Binds NewTransActivity's tab indicator, ViewPager and back button, looked up in the window's
 * decor view or a given root, to its fields. unbind nulls all three.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.view.SimpleViewpagerIndicator;

public class NewTransActivity_ViewBinding implements Unbinder {
  private NewTransActivity target;

  @UiThread
  public NewTransActivity_ViewBinding(NewTransActivity target) {
    // The single-argument form searches the activity's whole window decor view, so it works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTransActivity_ViewBinding(NewTransActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is missing or is not the
    // expected view type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    target.mDetailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'mDetailPager'", ViewPager.class);
    target.top_back_btn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'top_back_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTransActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mDetailPager = null;
    target.top_back_btn = null;
  }
}
