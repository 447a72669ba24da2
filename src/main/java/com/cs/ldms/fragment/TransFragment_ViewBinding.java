/*
 * Connects a TransFragment to its layout. The constructor looks up each view by resource id under
 * a root view and stores it in the fragment's fields. It routes clicks from a fixed set of views
 * to the fragment's single onViewClicked handler, and also keeps those click views in fields here
 * so unbind can detach their listeners later. unbind undoes the constructor: it clears every
 * fragment field set here and every listener installed here, and may run only once per instance.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private TransFragment target;

  /**
   * This and the other ...View fields below hold each view that got a click listener, kept apart
   * from the fragment's own typed fields so unbind can reach every listener it must remove.
   */
  private View mTvDataView;

  private View mTvEndtimeView;

  private View mTvTypeView;

  private View smartSelectView;

  private View btSearchView;

  private View ivChaView;

  private View tvAgentView;

  private View tvPayTypeView;

  private View rlAgentView;

  private View rlMercView;

  /**
   * llBackView and ivSelectView are the only references to those two views, because the fragment
   * gets no field for them, just their clicks.
   */
  private View llBackView;

  private View ivSelectView;

  /**
   * Uses the decor view of the target's window as the search root, so every id below is looked up
   * across that window's whole view tree.
   */
  @UiThread
  public TransFragment_ViewBinding(TransFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransFragment_ViewBinding(final TransFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener: the view is found untyped, cast for the
    // fragment's field, then kept in a field here for unbind.
    View view;
    // The quoted text only feeds the exception message that names the field when the lookup fails.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTransToday = Utils.findRequiredViewAsType(source, R.id.trans_today, "field 'mTransToday'", TextView.class);
    target.mToday_money = Utils.findRequiredViewAsType(source, R.id.today_monry, "field 'mToday_money'", TextView.class);
    target.mToday_num = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mToday_num'", TextView.class);
    target.mYesterday_money = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'mYesterday_money'", TextView.class);
    target.mMonth_num = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonth_num'", TextView.class);
    // Found as a plain View first because the same object both receives the listener and, after
    // castView checks that it is a TextView, fills mTv_data.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTv_data' and method 'onViewClicked'");
    target.mTv_data = Utils.castView(view, R.id.tv_data, "field 'mTv_data'", TextView.class);
    mTvDataView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked, so that method
    // has to tell the sources apart by the clicked view p0. The debouncing base class drops
    // repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mTv_endtime' and method 'onViewClicked'");
    target.mTv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'mTv_endtime'", TextView.class);
    mTvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl_tree = Utils.findRequiredViewAsType(source, R.id.ll_tree, "field 'mLl_tree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTv_type' and method 'onViewClicked'");
    target.mTv_type = Utils.castView(view, R.id.tv_type, "field 'mTv_type'", TextView.class);
    mTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTrans_list = Utils.findRequiredViewAsType(source, R.id.trans_list, "field 'mTrans_list'", RecyclerView.class);
    target.et_business_num = Utils.findRequiredViewAsType(source, R.id.et_business_num, "field 'et_business_num'", EditText.class);
    target.tv_notrans = Utils.findRequiredViewAsType(source, R.id.tv_notrans, "field 'tv_notrans'", TextView.class);
    target.treeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'treeList'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'smartSelect' and method 'onViewClicked'");
    target.smartSelect = Utils.castView(view, R.id.smart_select, "field 'smartSelect'", TextView.class);
    smartSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'ivCha' and method 'onViewClicked'");
    target.ivCha = Utils.castView(view, R.id.iv_cha, "field 'ivCha'", ImageView.class);
    ivChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onViewClicked'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    tvAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tvAgentCount'", TextView.class);
    target.tvAgentMoney = Utils.findRequiredViewAsType(source, R.id.tv_agent_money, "field 'tvAgentMoney'", TextView.class);
    target.tvMercCount = Utils.findRequiredViewAsType(source, R.id.tv_merc_count, "field 'tvMercCount'", TextView.class);
    target.tvMercMoney = Utils.findRequiredViewAsType(source, R.id.tv_merc_money, "field 'tvMercMoney'", TextView.class);
    target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agent_info, "field 'llAgentInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rlAgent' and method 'onViewClicked'");
    target.rlAgent = Utils.castView(view, R.id.rl_agent, "field 'rlAgent'", RelativeLayout.class);
    rlAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_merc, "field 'rlMerc' and method 'onViewClicked'");
    target.rlMerc = Utils.castView(view, R.id.rl_merc, "field 'rlMerc'", RelativeLayout.class);
    rlMercView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and the iv_select view below are looked up only to attach a click listener, so their
    // descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "method 'onViewClicked'");
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding instance, and any subclass that overrides it must call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing, so a second unbind call
    // hits the check below and throws instead of running again.
    TransFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this class set, so the fragment holds no views once it is unbound.
    target.mTopTitle = null;
    target.mTransToday = null;
    target.mToday_money = null;
    target.mToday_num = null;
    target.mYesterday_money = null;
    target.mMonth_num = null;
    target.mTv_data = null;
    target.mTv_endtime = null;
    target.mLl_tree = null;
    target.mTv_type = null;
    target.mTrans_list = null;
    target.et_business_num = null;
    target.tv_notrans = null;
    target.treeList = null;
    target.etName = null;
    target.smartSelect = null;
    target.etOrder = null;
    target.btSearch = null;
    target.llSearch = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.llTopInfo = null;
    target.llTopContent = null;
    target.ivCha = null;
    target.tvAgent = null;
    target.tvAgentCount = null;
    target.tvAgentMoney = null;
    target.tvMercCount = null;
    target.tvMercMoney = null;
    target.llAgentInfo = null;
    target.tvPayType = null;
    target.rlAgent = null;
    target.rlMerc = null;

    // Removes each installed listener before dropping the reference. The anonymous listeners
    // capture the fragment, so a view that outlives the binding would otherwise still call into it
    // after unbind.
    mTvDataView.setOnClickListener(null);
    mTvDataView = null;
    mTvEndtimeView.setOnClickListener(null);
    mTvEndtimeView = null;
    mTvTypeView.setOnClickListener(null);
    mTvTypeView = null;
    smartSelectView.setOnClickListener(null);
    smartSelectView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    tvPayTypeView.setOnClickListener(null);
    tvPayTypeView = null;
    rlAgentView.setOnClickListener(null);
    rlAgentView = null;
    rlMercView.setOnClickListener(null);
    rlMercView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
  }
}
