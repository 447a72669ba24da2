/*
 * Binds ManageAddActivity's sixteen view fields with ButterKnife, and sends clicks on the back
 * button, the search button and the delete icon to onViewClicked. The constructor keeps those
 * three views in its own fields, so unbind() can remove their listeners after it nulls the
 * activity's fields. unbind() may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ManageAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a later unbind() call then throws.
   */
  private ManageAddActivity target;

  /**
   * These three View fields hold the views given click listeners, in binding order: back button,
   * search button, delete icon.
   */
  private View view2131231903;

  private View view2131230874;

  private View view2131231218;

  @UiThread
  public ManageAddActivity_ViewBinding(ManageAddActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as
    // ManageAddActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddActivity_ViewBinding(final ManageAddActivity target, View source) {
    this.target = target;

    View view;
    // Here top_back_tv is bound without a listener; only top_back_btn handles back clicks.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout; each names the field in its message.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // Every listener forwards to target.onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mEtSearch has no listener; onViewClicked reads its text when the search button is pressed.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMercname = Utils.findRequiredViewAsType(source, R.id.mercname, "field 'mMercname'", TextView.class);
    target.mBunissNum = Utils.findRequiredViewAsType(source, R.id.buniss_num, "field 'mBunissNum'", TextView.class);
    target.mSettleName = Utils.findRequiredViewAsType(source, R.id.settle_name, "field 'mSettleName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mAgentNum'", TextView.class);
    target.mAddList = Utils.findRequiredViewAsType(source, R.id.add_list, "field 'mAddList'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then the sixteen fields, then the three listeners, which
   * capture target and would otherwise keep the activity reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManageAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mBtSearch = null;
    target.mMercname = null;
    target.mBunissNum = null;
    target.mSettleName = null;
    target.mPhone = null;
    target.mAgentNum = null;
    target.mAddList = null;
    target.mLlContent = null;
    target.mIvDelete = null;

    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
  }
}
