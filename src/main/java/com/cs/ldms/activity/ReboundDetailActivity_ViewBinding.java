/*
 * Connects ReboundDetailActivity's fields to views found under a source view. The two back
 * controls also get debouncing click listeners that forward to onViewClicked. Those two views are
 * kept here so that unbind, after nulling the activity's fields, can remove their listeners. A
 * second unbind throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ReboundDetailActivity_ViewBinding implements Unbinder {
  private ReboundDetailActivity target;

  private View view7f090269;

  private View view7f090265;

  @UiThread
  public ReboundDetailActivity_ViewBinding(ReboundDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReboundDetailActivity_ViewBinding(final ReboundDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view7f090269 = view;
    // The debouncing listener drops a click that comes too soon after one it just handled, then
    // passes the view to onViewClicked, which finishes the activity for either back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, including the list and the search box, get no click handlers here. The
    // activity adds its own editor-action and text listeners to the search box in initView.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing means a repeated call finds null and throws
    // IllegalStateException.
    ReboundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mRlList = null;
    target.mEtSearch = null;
    target.mIvDelete = null;

    // The listeners are removed because each one holds the target activity, which would otherwise
    // stay reachable from these two views.
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
