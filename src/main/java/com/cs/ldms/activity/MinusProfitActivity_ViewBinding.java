/*
 * Looks up every view field of MinusProfitActivity by id under a root view and casts each one to
 * its declared type. It attaches click listeners to the two back controls, which pass the tapped
 * view on to onViewClicked. unbind reverses this: it nulls all eight fields and removes both
 * listeners. The one-argument constructor looks up views from the window's decor view, so the
 * content view must already be set.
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

public class MinusProfitActivity_ViewBinding implements Unbinder {
  private MinusProfitActivity target;

  /**
   * Both click views are kept only so unbind can clear their listeners.
   */
  private View topBackTvView;

  private View topBackBtnView;

  @UiThread
  public MinusProfitActivity_ViewBinding(MinusProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinusProfitActivity_ViewBinding(final MinusProfitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    topBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    // A missing or mistyped id throws here with the field name in the message, so the layout and
    // the fields must agree.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMinusList = Utils.findRequiredViewAsType(source, R.id.minus_list, "field 'mMinusList'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinusProfitActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mMinusList = null;
    target.mTabs = null;

    // The listeners capture the activity, so leaving them attached would keep it reachable from
    // the views after unbind.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
