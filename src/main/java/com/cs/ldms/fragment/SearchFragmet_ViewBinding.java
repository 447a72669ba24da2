/*
 * Connects SearchFragmet's three view fields to the views in the inflated layout and clears them
 * again. The constructor looks up each id in source with findRequiredViewAsType, which fails if
 * the view is missing or has another type. unbind drops the target reference, nulls the fields and
 * throws IllegalStateException on a second call.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class SearchFragmet_ViewBinding implements Unbinder {
  private SearchFragmet target;

  @UiThread
  public SearchFragmet_ViewBinding(SearchFragmet target, View source) {
    this.target = target;

    target.mLl_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLl_content'", LinearLayout.class);
    target.mLl_none = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLl_none'", LinearLayout.class);
    target.mScroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScroll_content'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_content = null;
    target.mLl_none = null;
    target.mScroll_content = null;
  }
}
