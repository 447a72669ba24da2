/*
 * Connects AgentManageActivity's annotated fields to the views found under a source view, and
 * routes clicks on eight of them to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is kept in its own numbered field so that
 * unbind can remove its listener. unbind nulls every bound field and listener, and it throws if it
 * is called a second time.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

/**
 * Holds the activity and the clickable views from construction until unbind.
 */
public class AgentManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind sets it to null, and a null value tells a later unbind call
   * that the bindings are already cleared.
   */
  private AgentManageActivity target;

  /**
   * Each numbered field holds the view whose click listener is attached right after it is
   * assigned, so unbind can detach exactly those listeners.
   */
  private View view2131230784;

  private View view2131231903;

  private View view2131231904;

  private View view2131231908;

  private View view2131231990;

  private View view2131231994;

  private View view2131232006;

  private View view2131232108;

  /**
   * Looks the views up in the activity window's decor view, so setContentView must already have
   * run.
   */
  @UiThread
  public AgentManageActivity_ViewBinding(AgentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentManageActivity_ViewBinding(final AgentManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    view2131231904 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept for unbind.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.agentManageList = Utils.findRequiredViewAsType(source, R.id.agent_manage_list, "field 'agentManageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.agent_belong, "field 'mAgentBelong' and method 'onViewClicked'");
    target.mAgentBelong = Utils.castView(view, R.id.agent_belong, "field 'mAgentBelong'", TextView.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.treeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'treeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    view2131232006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'llFlDown'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.busiType = Utils.findRequiredViewAsType(source, R.id.busi_type, "field 'busiType'", EditText.class);
    // Bound as a plain View, so no cast is needed.
    target.mBottomMong = Utils.findRequiredView(source, R.id.bottom_mong, "field 'mBottomMong'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_partner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tv_partner'", TextView.class);
    target.tv_zhitui = Utils.findRequiredViewAsType(source, R.id.tv_zhitui, "field 'tv_zhitui'", TextView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  /**
   * Must run on the same binding only once; after it runs, the activity's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentManageActivity target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity object is
    // still referenced.
    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.agentManageList = null;
    target.mAgentBelong = null;
    target.tvAgent = null;
    target.treeList = null;
    target.tvData = null;
    target.tvEndtime = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llFlDown = null;
    target.llSearch = null;
    target.busiType = null;
    target.mBottomMong = null;
    target.toolbar = null;
    target.tv_partner = null;
    target.tv_zhitui = null;
    target.llNone = null;

    // Each kept view loses its listener and its reference, so clicks no longer reach the activity.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131232006.setOnClickListener(null);
    view2131232006 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
