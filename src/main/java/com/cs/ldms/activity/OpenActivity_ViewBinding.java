/*
 * Binds OpenActivity's title bar, search box and list views, and releases them. The one-argument
 * constructor uses the window's decor view as the root, so it works only after setContentView has
 * run; the two-argument form takes any root view. Each lookup finds the id under source and casts
 * it, failing with the quoted field name if the view is missing or has another type. unbind may be
 * called once only: it clears its own reference first, so a second call throws, and then nulls
 * every field so the activity no longer holds the views.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class OpenActivity_ViewBinding implements Unbinder {
  private OpenActivity target;

  @UiThread
  public OpenActivity_ViewBinding(OpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenActivity_ViewBinding(OpenActivity target, View source) {
    this.target = target;

    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // The RecyclerView bound here gets its layout manager in initView and its adapter in each
    // successful getData.
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mLlSearch = null;
    target.mRlList = null;
  }
}
