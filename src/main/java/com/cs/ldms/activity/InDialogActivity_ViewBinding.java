/*
 * Binds the views of InDialogActivity's layout to the activity's fields with ButterKnife, and
 * sends clicks on seven of them to the activity's single onViewClicked(View) method. The
 * constructor looks up each id under a source view. It keeps the clickable views in its own fields
 * and gives each a listener. unbind() later nulls the activity's fields and removes those
 * listeners. Binding and unbinding run on the UI thread, and unbind() may run only once per
 * instance.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class InDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private InDialogActivity target;

  /**
   * These seven View fields keep the views that got click listeners, because unbind() has to reach
   * them again to remove the listeners after the activity's own fields are cleared.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131230785;

  private View view2131230803;

  private View view2131232182;

  private View view2131231709;

  private View view2131230877;

  @UiThread
  public InDialogActivity_ViewBinding(InDialogActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the activity's content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source, and the quoted text names the
   * field and method that needed the view, for that error message.
   */
  @UiThread
  public InDialogActivity_ViewBinding(final InDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView checks the found view against the field's type, here ImageView, and throws with the
    // quoted name if it does not match.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // Every listener here passes the clicked view to target.onViewClicked, so that method must
    // tell the seven views apart by id; ButterKnife's debouncing listener filters out rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step with
    // findRequiredViewAsType, and this class keeps no reference of its own to them.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.agent_chang, "field 'mAgentChang' and method 'onViewClicked'");
    target.mAgentChang = Utils.castView(view, R.id.agent_chang, "field 'mAgentChang'", TextView.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_type, "field 'mAgentType' and method 'onViewClicked'");
    target.mAgentType = Utils.castView(view, R.id.agent_type, "field 'mAgentType'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdss, "field 'mTvZdss' and method 'onViewClicked'");
    target.mTvZdss = Utils.castView(view, R.id.tv_zdss, "field 'mTvZdss'", TextView.class);
    view2131232182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvHdlx only displays text; clicks go to rl_hdlx, bound next, and not to this view.
    target.mTvHdlx = Utils.findRequiredViewAsType(source, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hdlx, "field 'mRlHdlx' and method 'onViewClicked'");
    target.mRlHdlx = Utils.castView(view, R.id.rl_hdlx, "field 'mRlHdlx'", RelativeLayout.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.business_registration_number, "field 'mBusinessRegistrationNumber'", TextView.class);
    target.mAgentBelong = Utils.findRequiredViewAsType(source, R.id.agent_belong, "field 'mAgentBelong'", TextView.class);
    // mAgentSn and mAgentNum are the only fields bound as EditText.
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", EditText.class);
    target.mAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mAgentNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'mBtYes' and method 'onViewClicked'");
    target.mBtYes = Utils.castView(view, R.id.bt_yes, "field 'mBtYes'", Button.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then the activity's sixteen view fields, then the seven
   * listeners, so neither object keeps the other's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    InDialogActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mAgentChang = null;
    target.mAgentType = null;
    target.mTvZdss = null;
    target.mTvHdlx = null;
    target.mRlHdlx = null;
    target.mBusinessRegistrationNumber = null;
    target.mAgentBelong = null;
    target.mAgentSn = null;
    target.mAgentNum = null;
    target.mBtYes = null;

    // Removing each listener drops its hold on the activity, because every anonymous listener
    // captures target.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131232182.setOnClickListener(null);
    view2131232182 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
