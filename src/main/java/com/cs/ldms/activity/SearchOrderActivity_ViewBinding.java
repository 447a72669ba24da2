/*
 * Looks up SearchOrderActivity's back button and title in the given view tree and stores them in
 * the activity's fields. unbind clears them again. No click listeners are attached here; the
 * activity sets its own.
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

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // The decor view holds the content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
    this.target = target;

    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopTitle = null;
  }
}
