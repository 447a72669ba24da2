/*
 * Connects AgentPriceActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the question and detail images to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls every
 * bound field and removes both click listeners. It can run only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class AgentPriceActivity_ViewBinding implements Unbinder {
  private AgentPriceActivity target;

  /**
   * Holds the question view so that unbind can remove its click listener later.
   */
  private View view2131231662;

  /**
   * Holds the detail view so that unbind can remove its click listener later.
   */
  private View view2131230982;

  @UiThread
  public AgentPriceActivity_ViewBinding(AgentPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentPriceActivity_ViewBinding(final AgentPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // If the id is missing from the layout, findRequiredView fails with this description. The view
    // it finds is then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onViewClicked'");
    target.mQuestion = Utils.castView(view, R.id.question, "field 'mQuestion'", ImageView.class);
    view2131231662 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching onViewClicked, which
    // picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'mDetail' and method 'onViewClicked'");
    target.mDetail = Utils.castView(view, R.id.detail, "field 'mDetail'", ImageView.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.mOrderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'mOrderPager'", ViewPager.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail on the check
    // above.
    this.target = null;

    target.mTopBackTv = null;
    target.mQuestion = null;
    target.mDetail = null;
    target.mToolbar = null;
    target.tabs = null;
    target.mOrderPager = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;

    // Setting the listeners to null drops the anonymous click classes, which hold references to
    // the activity.
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
