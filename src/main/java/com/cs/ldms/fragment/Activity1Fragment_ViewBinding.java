/*
 * Binds Activity1Fragment's layout. The constructor looks up each required view by id and stores
 * it in the fragment's field, then attaches a click listener to the three rows that forwards to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once. ButterKnife.bind in the fragment returns an instance of this class as its
 * Unbinder.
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

public class Activity1Fragment_ViewBinding implements Unbinder {
  private Activity1Fragment target;

  /**
   * The clickable rows are also kept here, so unbind can detach their listeners after it has
   * nulled the fragment's own fields.
   */
  private View rlAgentShowView;
  private View rlBunissShowView;
  private View rlPriceShowView;

  @UiThread
  public Activity1Fragment_ViewBinding(final Activity1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mDoneBuniss = Utils.findRequiredViewAsType(source, R.id.done_buniss, "field 'mDoneBuniss'", TextView.class);
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'mYesterdayMoney'", TextView.class);
    target.mMonthNum = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonthNum'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_agent_show, "field 'mRlAgentShow' and method 'onViewClicked'");
    target.mRlAgentShow = Utils.castView(view, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    rlAgentShowView = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap opens the detail activity once.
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
    Activity1Fragment target = this.target;
    // A second call fails here instead of acting on already cleared state.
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

    // Detaching each listener drops the anonymous class's reference to target, so the rows no
    // longer keep the fragment reachable.
    rlAgentShowView.setOnClickListener(null);
    rlAgentShowView = null;
    rlBunissShowView.setOnClickListener(null);
    rlBunissShowView = null;
    rlPriceShowView.setOnClickListener(null);
    rlPriceShowView = null;
  }
}
