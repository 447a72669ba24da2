/*
 * Binds the activity's list, empty placeholder and title bar views to its fields, and nulls them
 * on unbind. onCreate calls ButterKnife.bind after setContentView, so these lookups find the views
 * of layout_trans_detail_activity.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransDetailActivity_ViewBinding implements Unbinder {
  private TransDetailActivity target;

  @UiThread
  public TransDetailActivity_ViewBinding(TransDetailActivity target) {
    // Without a source view, the window's decor view is searched; it holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransDetailActivity_ViewBinding(TransDetailActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in the view tree with the given type; the quoted
    // string names the field in the failure message.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDetailActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.ll_empty = null;
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
  }
}
