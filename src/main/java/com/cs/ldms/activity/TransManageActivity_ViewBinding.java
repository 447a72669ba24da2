package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * Connects TransManageActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, and the two-argument one takes
 * any root view. Each id is looked up and cast to its field's type, and the lookup fails if a view
 * is missing or has another type. unbind clears the stored activity first and then nulls every
 * field, so a second call throws.
 */
public class TransManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private TransManageActivity target;

  @UiThread
  public TransManageActivity_ViewBinding(TransManageActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set. For
    // that reason the activity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransManageActivity_ViewBinding(TransManageActivity target, View source) {
    this.target = target;

    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
    target.mMinusList = Utils.findRequiredViewAsType(source, R.id.minus_list, "field 'mMinusList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTabs = null;
    target.mMinusList = null;
  }
}
