/*
 * Binds Activity2Fragment's layout. The constructor finds each required view by id, assigns it to
 * the fragment's field, and gives the three rows a click listener that calls onViewClicked. unbind
 * nulls those fields and removes the listeners, and a second call throws. The fragment receives
 * this object from ButterKnife.bind and keeps it as its Unbinder.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class Activity2Fragment_ViewBinding implements Unbinder {
  private Activity2Fragment target;

  /**
   * These keep the three rows reachable after unbind clears the fragment's fields, so their
   * listeners can still be removed.
   */
  private View rlAgentShowView;
  private View rlBunissShowView;
  private View rlPriceShowView;

  @UiThread
  public Activity2Fragment_ViewBinding(final Activity2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted string only
    // labels the field in that error.
    target.mDoneBuniss = Utils.findRequiredViewAsType(source, R.id.done_buniss, "field 'mDoneBuniss'", TextView.class);
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'mYesterdayMoney'", TextView.class);
    target.mMonthNum = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonthNum'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_agent_show, "field 'mRlAgentShow' and method 'onViewClicked'");
    target.mRlAgentShow = Utils.castView(view, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    rlAgentShowView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap opens the detail activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buniss_show, "field 'mRlBunissShow' and method 'onViewClicked'");
    target.mRlBunissShow = Utils.castView(view, R.id.rl_buniss_show, "field 'mRlBunissShow'", RelativeLayout.class);
    rlBunissShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_show, "field 'mRlPriceShow' and method 'onViewClicked'");
    target.mRlPriceShow = Utils.castView(view, R.id.rl_price_show, "field 'mRlPriceShow'", RelativeLayout.class);
    rlPriceShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity2Fragment target = this.target;
    // Calling unbind twice fails here rather than clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoneBuniss = null;
    target.mTodayNum = null;
    target.mYesterdayMoney = null;
    target.mMonthNum = null;
    target.mImg = null;
    target.mRlAgentShow = null;
    target.mRlBunissShow = null;
    target.mRlPriceShow = null;

    // Removing each listener ends its captured reference to target, so the rows stop holding the
    // fragment.
    rlAgentShowView.setOnClickListener(null);
    rlAgentShowView = null;
    rlBunissShowView.setOnClickListener(null);
    rlBunissShowView = null;
    rlPriceShowView.setOnClickListener(null);
    rlPriceShowView = null;
  }
}
