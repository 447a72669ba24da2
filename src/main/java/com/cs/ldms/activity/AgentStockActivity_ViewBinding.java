/*
 * Binds an AgentStockActivity to its layout. The constructor finds each view by id under the root,
 * checks its type, assigns it to the activity's field, and registers onViewClicked on the three
 * views the activity lists in @OnClick. unbind undoes this once, clearing all eight fields and
 * detaching the three listeners through references kept in this object's own fields. The
 * one-argument form searches the window's decor view, so it must run after setContentView, the
 * order that AgentStockActivity.onCreate follows.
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
import com.cs.ldms.view.SimpleViewpagerIndicator;

public class AgentStockActivity_ViewBinding implements Unbinder {
  private AgentStockActivity target;

  /**
   * These three fields each keep one clickable view so unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view7f0804a0;

  private View view7f08049f;

  private View view7f0804a5;

  @UiThread
  public AgentStockActivity_ViewBinding(AgentStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentStockActivity_ViewBinding(final AgentStockActivity target, View source) {
    this.target = target;

    View view;
    // top_back_tv gets a listener here, unlike in AgentShowActivity's binding, because
    // AgentStockActivity names it in @OnClick.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view7f0804a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view7f08049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    // The right icon is cast to ImageView to match the field's declared type; a layout with
    // another view type under this id throws at bind time.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mTopRightTv' and method 'onViewClicked'");
    target.mTopRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mTopRightTv'", ImageView.class);
    view7f0804a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentStockActivity target = this.target;
    // Throws on a second call; a null target is the only sign that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mStockPager = null;
    target.mIndicator = null;

    // Relies on the saved views, since nulling the activity fields above leaves these references
    // untouched.
    view7f0804a0.setOnClickListener(null);
    view7f0804a0 = null;
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
    view7f0804a5.setOnClickListener(null);
    view7f0804a5 = null;
  }
}
