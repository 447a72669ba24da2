/*
 * Connects Activity3Fragment's annotated fields to views in its inflated layout and routes clicks
 * on the three entry containers to onViewClicked. The constructor does all lookups and listener
 * wiring. unbind reverses it: it clears the fields, removes the listeners and drops the fragment
 * reference, and a second unbind throws.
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

public class Activity3Fragment_ViewBinding implements Unbinder {
  private Activity3Fragment target;

  private View agentShowView;
  private View bunissShowView;
  private View priceShowView;

  @UiThread
  public Activity3Fragment_ViewBinding(final Activity3Fragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView, so a layout
    // change fails at bind time instead of later.
    target.mDoneBuniss = Utils.findRequiredViewAsType(source, R.id.done_buniss, "field 'mDoneBuniss'", TextView.class);
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'mYesterdayMoney'", TextView.class);
    target.mMonthNum = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonthNum'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    View view;
    // Fetched as a plain View first so the same reference can be cast into the field, receive the
    // listener and be kept for removing it in unbind.
    view = Utils.findRequiredView(source, R.id.rl_agent_show, "field 'mRlAgentShow' and method 'onViewClicked'");
    target.mRlAgentShow = Utils.castView(view, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    agentShowView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not start the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buniss_show, "field 'mRlBunissShow' and method 'onViewClicked'");
    target.mRlBunissShow = Utils.castView(view, R.id.rl_buniss_show, "field 'mRlBunissShow'", RelativeLayout.class);
    bunissShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_show, "field 'mRlPriceShow' and method 'onViewClicked'");
    target.mRlPriceShow = Utils.castView(view, R.id.rl_price_show, "field 'mRlPriceShow'", RelativeLayout.class);
    priceShowView = view;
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
    Activity3Fragment target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // fields twice.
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

    // Removing the listeners stops the views from holding a reference that reaches the fragment
    // through target.
    agentShowView.setOnClickListener(null);
    agentShowView = null;
    bunissShowView.setOnClickListener(null);
    bunissShowView = null;
    priceShowView.setOnClickListener(null);
    priceShowView = null;
  }
}
