/*
 * Connects TerminalStockConfirmActivity's fields to the views in its layout and sends clicks on
 * the back button, the agent field and the submit button to onViewClicked. The constructor looks
 * up every view by id. If a view is missing or has the wrong type, it fails with a message naming
 * the field. It also keeps the three clickable views so that unbind can detach their listeners.
 * unbind clears all fields and listeners and may run only once per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TerminalStockConfirmActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private TerminalStockConfirmActivity target;

  /**
   * These three views carry click listeners and are kept only so that unbind can remove those
   * listeners.
   */
  private View topBackBtnView;
  private View tvAgentView;
  private View btSubmitView;

  @UiThread
  public TerminalStockConfirmActivity_ViewBinding(TerminalStockConfirmActivity target) {
    // With no source given, views are searched in the window's decor view, so the layout must
    // already be set, which onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalStockConfirmActivity_ViewBinding(final TerminalStockConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the given class.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and passes the view to
    // onViewClicked, which tells the three clickable views apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    tvAgentView = view;
    // The agent field uses the same routing, so onViewClicked must keep a case for R.id.tv_agent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    btSubmitView = view;
    // The submit button also shares onViewClicked, so all three listeners end in a single switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", ListView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTerminalChang = Utils.findRequiredViewAsType(source, R.id.tv_terminal_chang, "field 'tvTerminalChang'", TextView.class);
    target.tvTerminalType = Utils.findRequiredViewAsType(source, R.id.tv_terminal_type, "field 'tvTerminalType'", TextView.class);
    target.tvTerminalSn = Utils.findRequiredViewAsType(source, R.id.tv_terminal_sn, "field 'tvTerminalSn'", TextView.class);
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalStockConfirmActivity target = this.target;
    // A second unbind fails at once instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTvAgent = null;
    target.mBtSubmit = null;
    target.mAgentList = null;
    target.mIvArrow = null;
    target.tvTime = null;
    target.tvTerminalChang = null;
    target.tvTerminalType = null;
    target.tvTerminalSn = null;
    target.tvActiveType = null;
    target.rlActive = null;

    // Removing the listeners drops the anonymous listeners that still reference the activity.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
