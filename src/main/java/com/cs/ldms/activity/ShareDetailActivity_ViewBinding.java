/*
 * Connects ShareDetailActivity's annotated fields to views found by id and sends clicks on the
 * back image, back button and share button to onViewClicked. The constructor finds every view,
 * failing if an id is missing, and keeps the three clickable views so unbind can later clear their
 * listeners and null the activity's six view fields.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ShareDetailActivity_ViewBinding implements Unbinder {
  private ShareDetailActivity target;

  private View topBackTvView;
  private View topBackBtnView;
  private View topRightBtnView;

  @UiThread
  public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    topBackTvView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession, so a quick
    // double tap opens one share sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    topRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.ivImg = null;

    // Clearing the listeners stops these views from calling back into the unbound activity.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    topRightBtnView.setOnClickListener(null);
    topRightBtnView = null;
  }
}
