/*
 * Connects SearchProfitActivity's layout to 22 activity fields and sends clicks on 12 views to the
 * activity's single onViewClicked method. That method must tell the views apart by their ids. Each
 * clickable view is also kept in one of this class's view fields so that unbind can detach its
 * listener; unbind first nulls all 22 activity fields. Lookups run in order, and a missing or
 * mistyped view throws partway through, leaving the earlier fields and listeners set.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class SearchProfitActivity_ViewBinding implements Unbinder {
  private SearchProfitActivity target;
  /**
   * Each of these twelve fields keeps one clickable view, in the order the listeners are attached,
   * for unbind to detach.
   */
  private View view2131231903;
  private View view2131231960;
  private View view2131231396;
  private View view2131231363;
  private View view2131231250;
  private View view2131230874;
  private View view2131231994;
  private View view2131232006;
  private View view2131231978;
  private View view2131231809;
  private View view2131232089;
  private View view2131231210;

  @UiThread
  public SearchProfitActivity_ViewBinding(SearchProfitActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProfitActivity_ViewBinding(final SearchProfitActivity target, View source) {
    this.target = target;

    View view;
    // Here top_back_btn must be an ImageView; castView throws if the layout supplies another type.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", ImageView.class);
    view2131231903 = view;
    // Every listener in this class delegates to the same target.onViewClicked. The debouncing base
    // class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    // tv_agent is both displayed through mTv_agent and clickable.
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTv_agent' and method 'onViewClicked'");
    target.mTv_agent = Utils.castView(view, R.id.tv_agent, "field 'mTv_agent'", TextView.class);
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_right and ll_left are clickable containers, kept both as fields and as listener holders.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onViewClicked'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only read and written by the activity; no listener is attached.
    target.mPutProfit = Utils.findRequiredViewAsType(source, R.id.put_profit, "field 'mPutProfit'", TextView.class);
    target.mAdvanceProfit = Utils.findRequiredViewAsType(source, R.id.advance_profit, "field 'mAdvanceProfit'", TextView.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    target.mProfit_list = Utils.findRequiredViewAsType(source, R.id.profit_list, "field 'mProfit_list'", RecyclerView.class);
    // ivSelect is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTreeList and llSearch are display-only, like mProfit_list.
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // bt_search must be a Button for castView to succeed.
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_data is bound to the field mStartDate, and tv_endtime below to mEndDate. The field
    // gets whatever view the layout puts under that id.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mStartDate' and method 'onViewClicked'");
    target.mStartDate = Utils.castView(view, R.id.tv_data, "field 'mStartDate'", TextView.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mEndDate' and method 'onViewClicked'");
    target.mEndDate = Utils.castView(view, R.id.tv_endtime, "field 'mEndDate'", TextView.class);
    view2131232006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvProfit and tvCount receive no listener.
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The id tv_card_type feeds the field mTvType.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_card_type, "field 'mTvType'", TextView.class);
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pay_type is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131232089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoney is display-only.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // iv_cha is only a click target; view2131231210 is its sole reference.
    view = Utils.findRequiredView(source, R.id.iv_cha, "method 'onViewClicked'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all 22 fields, then detaches the 12 listeners in the order they were attached. Calling
   * it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackBtn = null;
    target.mTopTitle = null;
    target.mTv_agent = null;
    target.mLlRight = null;
    target.mLlLeft = null;
    target.mPutProfit = null;
    target.mAdvanceProfit = null;
    target.llTopContent = null;
    target.llTopInfo = null;
    target.mProfit_list = null;
    target.ivSelect = null;
    target.mTreeList = null;
    target.llSearch = null;
    target.mBtSearch = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mTvProfit = null;
    target.tvCount = null;
    target.mTvType = null;
    target.mSmartSelect = null;
    target.tvPayType = null;
    target.tvMoney = null;

    // Setting the listener to null drops the anonymous listener that captured the activity.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231960.setOnClickListener(null);
    view2131231960 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131232006.setOnClickListener(null);
    view2131232006 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
    view2131232089.setOnClickListener(null);
    view2131232089 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}
