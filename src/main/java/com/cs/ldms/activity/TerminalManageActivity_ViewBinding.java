/*
 * Connects TerminalManageActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the activity's field. Twenty-three of these views also get a click listener,
 * and every listener forwards to the activity's one onViewClicked(View) handler. Those clicked
 * views are kept in private fields here so unbind() can detach their listeners. The other fourteen
 * views, such as lists, labels, the toolbar and two plain View fields, are bound as fields only.
 * unbind() may run once; it nulls all thirty-seven activity fields and clears all twenty-three
 * listeners.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cs.ldms.view.DockingExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

/**
 * Holds the activity only until unbind(); a null target marks bindings that were already cleared.
 */
public class TerminalManageActivity_ViewBinding implements Unbinder {
  private TerminalManageActivity target;
  /**
   * Twenty-three fields, one per view given a click listener, declared in constructor order.
   * Unlike TerminalActiveActivity's binding, every clickable view here also has an activity field.
   */
  private View view2131231755;
  private View view2131231754;
  private View view2131231730;
  private View view2131231701;
  private View view2131231679;
  private View view2131231678;
  private View view2131231904;
  private View view2131231809;
  private View view2131231862;
  private View view2131231861;
  private View view2131230897;
  private View view2131230803;
  private View view2131232128;
  private View view2131232024;
  private View view2131232022;
  private View view2131230786;
  private View view2131231956;
  private View view2131231954;
  private View view2131231903;
  private View view2131231908;
  private View view2131231960;
  private View view2131232108;
  private View view2131231990;

  @UiThread
  public TerminalManageActivity_ViewBinding(TerminalManageActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView; otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalManageActivity_ViewBinding(final TerminalManageActivity target, View source) {
    // Kept so unbind() can reach the activity and null its fields.
    this.target = target;

    // Scratch variable reused for each clickable view: looked up, cast into the activity field,
    // then saved here for unbind().
    View view;
    // The six RelativeLayout rows are bound first. Each is both an activity field and a click
    // target, so a tap on any of them reaches onViewClicked with that row as the argument.
    view = Utils.findRequiredView(source, R.id.rl_zdrk, "field 'rlZdrk' and method 'onViewClicked'");
    target.rlZdrk = Utils.castView(view, R.id.rl_zdrk, "field 'rlZdrk'", RelativeLayout.class);
    view2131231755 = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs. The anonymous class
    // captures the final target, so this view keeps the activity reachable until unbind() sets its
    // listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same method, so onViewClicked must branch on
        // p0's id to know which of the twenty-three views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zdck, "field 'rlZdck' and method 'onViewClicked'");
    target.rlZdck = Utils.castView(view, R.id.rl_zdck, "field 'rlZdck'", RelativeLayout.class);
    view2131231754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rkcx, "field 'rlRkcx' and method 'onViewClicked'");
    target.rlRkcx = Utils.castView(view, R.id.rl_rkcx, "field 'rlRkcx'", RelativeLayout.class);
    view2131231730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cxcx, "field 'rlCxcx' and method 'onViewClicked'");
    target.rlCxcx = Utils.castView(view, R.id.rl_cxcx, "field 'rlCxcx'", RelativeLayout.class);
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alarm, "field 'rl_alarm' and method 'onViewClicked'");
    target.rl_alarm = Utils.castView(view, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_active, "field 'rl_active' and method 'onViewClicked'");
    target.rl_active = Utils.castView(view, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    view2131231678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is type-checked as the project's DockingExpandableListView. The layout must declare
    // that class for business_list, or the cast check throws and binding stops at this line. If
    // any lookup throws, the listeners attached so far stay on their views, and no Unbinder is
    // returned to remove them.
    target.mBusinessList = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'mBusinessList'", DockingExpandableListView.class);
    // mViewMong and mBottomMong are typed as plain View, so any view class at these ids passes the
    // type check.
    target.mViewMong = Utils.findRequiredViewAsType(source, R.id.view_mong, "field 'mViewMong'", View.class);
    // top_back_tv is clickable here and bound as an ImageView, whereas TerminalActiveActivity's
    // binding stores the same id as a field only.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTopRightTv is display-only, while the top_right_btn view bound further down carries a click
    // listener.
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mBottomMong = Utils.findRequiredViewAsType(source, R.id.bottom_mong, "field 'mBottomMong'", View.class);
    // smart_select, terminal_type, terminal_status, busi_type and agent_type are TextViews used as
    // click targets, each routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_type, "field 'terminalType' and method 'onViewClicked'");
    target.terminalType = Utils.castView(view, R.id.terminal_type, "field 'terminalType'", TextView.class);
    view2131231862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_status, "field 'mTerminalStatus' and method 'onViewClicked'");
    target.mTerminalStatus = Utils.castView(view, R.id.terminal_status, "field 'mTerminalStatus'", TextView.class);
    view2131231861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busi_type, "field 'busiType' and method 'onViewClicked'");
    target.busiType = Utils.castView(view, R.id.busi_type, "field 'busiType'", TextView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_type, "field 'agentType' and method 'onViewClicked'");
    target.agentType = Utils.castView(view, R.id.agent_type, "field 'agentType'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'mLlFlDown'", LinearLayout.class);
    // The labels from tv_total through tv_self are bound without listeners; they are only assigned
    // to fields.
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    // Bound as the support Toolbar class, so the layout must use that class at this id for the
    // cast to succeed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // tv_sn is cast to EditText and also given a click listener here, while the activity screen's
    // binding leaves its EditText at tv_sn without one.
    view = Utils.findRequiredView(source, R.id.tv_sn, "field 'mTvSn' and method 'onViewClicked'");
    target.mTvSn = Utils.castView(view, R.id.tv_sn, "field 'mTvSn'", EditText.class);
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_start, "field 'mTvInStart' and method 'onViewClicked'");
    target.mTvInStart = Utils.castView(view, R.id.tv_in_start, "field 'mTvInStart'", TextView.class);
    view2131232024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_in_end view is stored in mTvEndtime, so the id and the field name don't match when
    // searching the code for either.
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_in_end, "field 'mTvEndtime'", TextView.class);
    view2131232022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_type, "field 'mActiveType' and method 'onViewClicked'");
    target.mActiveType = Utils.castView(view, R.id.active_type, "field 'mActiveType'", TextView.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_start, "field 'tvActiveStart' and method 'onViewClicked'");
    target.tvActiveStart = Utils.castView(view, R.id.tv_active_start, "field 'tvActiveStart'", TextView.class);
    view2131231956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_end, "field 'tvActiveEnd' and method 'onViewClicked'");
    target.tvActiveEnd = Utils.castView(view, R.id.tv_active_end, "field 'tvActiveEnd'", TextView.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both top_back_btn and top_back_tv carry listeners in this binding, so onViewClicked needs a
    // case for each id if both are to react.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTreeList is a RecyclerView bound as a field only; no listener is attached to it.
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131231990 = view;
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
    TerminalManageActivity target = this.target;
    // A second unbind() sees the null target and throws, so the binding must be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set first, since this is the value the check above reads on a repeated call.
    this.target = null;

    // Nulls all thirty-seven activity fields so the activity drops its view references. Activity
    // code running later must tolerate these fields being null.
    target.rlZdrk = null;
    target.rlZdck = null;
    target.rlRkcx = null;
    target.rlCxcx = null;
    target.rl_alarm = null;
    target.rl_active = null;
    target.mBusinessList = null;
    target.mViewMong = null;
    target.mTopBackTv = null;
    target.mTopRightTv = null;
    target.mLlSearch = null;
    target.mBottomMong = null;
    target.mSmartSelect = null;
    target.terminalType = null;
    target.mTerminalStatus = null;
    target.busiType = null;
    target.agentType = null;
    target.mLlFlDown = null;
    target.mTvTotal = null;
    target.mTvCollect = null;
    target.mTvCommon = null;
    target.mTvOther = null;
    target.tvSelf = null;
    target.mToolbar = null;
    target.mTvSn = null;
    target.mTvInStart = null;
    target.mTvEndtime = null;
    target.mActiveType = null;
    target.tvActiveStart = null;
    target.tvActiveEnd = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.top_right_btn = null;
    target.mTreeList = null;
    target.mTvAgent = null;
    target.tvReset = null;
    target.mTvConfirm = null;

    // Each pair clears one view's listener, releasing the captured activity, and then drops the
    // view reference. The pairs touch separate views, so their order does not matter.
    view2131231755.setOnClickListener(null);
    view2131231755 = null;
    view2131231754.setOnClickListener(null);
    view2131231754 = null;
    view2131231730.setOnClickListener(null);
    view2131231730 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131231678.setOnClickListener(null);
    view2131231678 = null;
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
    view2131231862.setOnClickListener(null);
    view2131231862 = null;
    view2131231861.setOnClickListener(null);
    view2131231861 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131232128.setOnClickListener(null);
    view2131232128 = null;
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
    view2131232022.setOnClickListener(null);
    view2131232022 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131231956.setOnClickListener(null);
    view2131231956 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131231960.setOnClickListener(null);
    view2131231960 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
