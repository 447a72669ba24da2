/*
 * Binds the views of NewBusinessShowActivity's layout into the activity's fields and wires five of
 * them to the activity's onViewClicked handler. A constructor resolves every required view from a
 * root view, casts it to the field's type and stores it on the target. For clickable views it also
 * keeps the view in a field here. unbind() later uses that field to detach the listener. Binding
 * must happen after the layout is in place, and unbind() may be called only once; after that the
 * target's view fields are null.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class NewBusinessShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings were already cleared and a second
   * unbind() call throws.
   */
  private NewBusinessShowActivity target;

  /**
   * Each field holds a view that received a click listener, so unbind() can remove it without
   * looking the view up again.
   */
  private View topBackBtnView;

  private View ivDeleteView;

  private View tvSnView;

  private View ivArrowView;

  private View tvStandardView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's whole view tree
   * can be found; the content view must already be set or the required lookups fail.
   */
  @UiThread
  public NewBusinessShowActivity_ViewBinding(NewBusinessShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBusinessShowActivity_ViewBinding(final NewBusinessShowActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so that a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself. The
    // listener captures the final target parameter, so the view keeps the activity reachable until
    // unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined lookup-and-cast call and are not kept in this
    // class, since unbind() has no listener to remove from them.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStandardList = Utils.findRequiredViewAsType(source, R.id.standard_list, "field 'mStandardList'", ListView.class);
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_sn, "field 'mTvSn' and method 'onViewClicked'");
    target.mTvSn = Utils.castView(view, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    tvSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onViewClicked'");
    target.mIvArrow = Utils.castView(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'mTvRepay'", TextView.class);
    // All five clickable views route to the same onViewClicked, which receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_standard, "field 'mTvStandard' and method 'onViewClicked'");
    target.mTvStandard = Utils.castView(view, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
    tvStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStandardArrow = Utils.findRequiredViewAsType(source, R.id.standard_arrow, "field 'mStandardArrow'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'mTvHuodong'", TextView.class);
    target.mTvDbzt = Utils.findRequiredViewAsType(source, R.id.tv_dbzt, "field 'mTvDbzt'", TextView.class);
    target.mSnList = Utils.findRequiredViewAsType(source, R.id.sn_list, "field 'mSnList'", ListView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mRlStardend = Utils.findRequiredViewAsType(source, R.id.rl_stardend, "field 'mRlStardend'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field before any other work makes a repeated call fail
    // at the null check instead of unbinding twice.
    NewBusinessShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree.
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mStandardList = null;
    target.mTopBackTv = null;
    target.mToolbar = null;
    target.mTvSn = null;
    target.mIvArrow = null;
    target.mTvStatus = null;
    target.mTvRepay = null;
    target.mTvStandard = null;
    target.mStandardArrow = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvTarget = null;
    target.mTvMoney = null;
    target.mTvHuodong = null;
    target.mTvDbzt = null;
    target.mSnList = null;
    target.mLlItem = null;
    target.mRlStardend = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; the view fields are then nulled too.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvSnView.setOnClickListener(null);
    tvSnView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    tvStandardView.setOnClickListener(null);
    tvStandardView = null;
  }
}
