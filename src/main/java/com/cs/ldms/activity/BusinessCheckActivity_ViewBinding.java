/*
 * Binds the nine @BindView fields of BusinessCheckActivity and sends clicks on top_back_tv and
 * top_back_btn to its onViewClicked, matching the ids in its @OnClick. The constructor finds each
 * view by id under the root view and casts it to the field's type. It keeps the two clicked views
 * so unbind can later detach their listeners. unbind nulls the fields, removes both listeners and
 * throws if called a second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class BusinessCheckActivity_ViewBinding implements Unbinder {
  private BusinessCheckActivity target;

  /**
   * Held only so unbind can remove the back listeners after the activity fields are nulled.
   */
  private View view7f0804a0;

  private View view7f08049f;

  @UiThread
  public BusinessCheckActivity_ViewBinding(BusinessCheckActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCheckActivity_ViewBinding(final BusinessCheckActivity target, View source) {
    this.target = target;

    View view;
    // The back views need both a field and a listener, so the found view is cast and then kept
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view7f0804a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view7f08049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only assigned; a missing id or wrong widget type throws here during binding.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCheckActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mRlList = null;
    target.mLlNone = null;
    target.mTitle = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0804a0.setOnClickListener(null);
    view7f0804a0 = null;
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
  }
}
