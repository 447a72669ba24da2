/*
 * Binds the views of a DebitDetailActivity layout into the activity's fields and clears them
 * again. The constructor looks up each id under a root view and casts it, and it fails if a view
 * is missing or has the wrong type. unbind() may be called only once: after it the activity's
 * fields are null, and a second call throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DebitDetailActivity_ViewBinding implements Unbinder {
  private DebitDetailActivity target;

  @UiThread
  public DebitDetailActivity_ViewBinding(DebitDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebitDetailActivity_ViewBinding(DebitDetailActivity target, View source) {
    this.target = target;

    target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    target.topBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitDetailActivity target = this.target;
    // Clearing target first makes unbind single-use, because a second call sees null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.rlList = null;
  }
}
