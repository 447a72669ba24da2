/*
 * Connects the ReboundActivity layout to that activity's fields. The constructor looks up each
 * required view under a source view, casts it to the field's type and stores it on the target.
 * Seven of those views also get a debouncing click listener that passes the clicked view to
 * target.onViewClicked, and they are kept in this object's own fields so that unbind can detach
 * those listeners later. The constructor runs first and unbind once after it: unbind nulls the
 * target's fields and throws if called again.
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

public class ReboundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private ReboundActivity target;

  /**
   * Each view7f… field holds a view that was given a click listener here, so unbind can remove
   * that listener. Views bound without a click handler are not kept.
   */
  private View view7f090269;

  private View view7f090265;

  private View view7f090267;

  private View view7f0902a9;

  private View view7f0902a7;

  private View view7f09006a;

  private View view7f09026b;

  @UiThread
  public ReboundActivity_ViewBinding(ReboundActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's layout.
    // The content view must already be set, because a required lookup that finds nothing throws
    // instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReboundActivity_ViewBinding(final ReboundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view7f090269 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier handled click is still
    // within its debounce window, so a quick double tap reaches onViewClicked once. Each listener
    // here calls the same method, which has to tell the views apart with getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is not kept in a view7f… field and unbind does not
    // touch its listener.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'mTopRightBtn' and method 'onViewClicked'");
    target.mTopRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The search box and delete icon are bound without click handlers.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
    target.mTvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'mTvXh'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'mTvSblx'", TextView.class);
    target.mTvHdlx = Utils.findRequiredViewAsType(source, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    target.mTvJhzt = Utils.findRequiredViewAsType(source, R.id.tv_jhzt, "field 'mTvJhzt'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
    // ll_no and ll_yes both go to the same onViewClicked, so telling the two options apart depends
    // on view.getId() inside the activity.
    view = Utils.findRequiredView(source, R.id.ll_no, "field 'mLlNo' and method 'onViewClicked'");
    target.mLlNo = Utils.castView(view, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yes, "field 'mLlYes' and method 'onViewClicked'");
    target.mLlYes = Utils.castView(view, R.id.ll_yes, "field 'mLlYes'", LinearLayout.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same find, cast, keep and listen steps as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mIvNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'mIvNo'", ImageView.class);
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    target.mIvYes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'mIvYes'", ImageView.class);
    target.mRlCs = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'mRlCs'", RelativeLayout.class);
    target.mRlXh = Utils.findRequiredViewAsType(source, R.id.rl_xh, "field 'mRlXh'", RelativeLayout.class);
    target.mRlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'mRlSn'", RelativeLayout.class);
    target.mRlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'mRlSb'", RelativeLayout.class);
    target.mRlHd = Utils.findRequiredViewAsType(source, R.id.rl_hd, "field 'mRlHd'", RelativeLayout.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mRlZh = Utils.findRequiredViewAsType(source, R.id.rl_zh, "field 'mRlZh'", RelativeLayout.class);
    target.mLlJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    // tv_huodong is the last clickable view bound. It is found after the layout containers and
    // kept in view7f09026b.
    view = Utils.findRequiredView(source, R.id.tv_huodong, "field 'mTvHuodong' and method 'onViewClicked'");
    target.mTvHuodong = Utils.castView(view, R.id.tv_huodong, "field 'mTvHuodong'", TextView.class);
    view7f09026b = view;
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
    // The target is copied to a local and the field is nulled before anything is cleared. A
    // repeated call therefore sees null and throws IllegalStateException instead of clearing
    // twice.
    ReboundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its layout views.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvCs = null;
    target.mTvXh = null;
    target.mTvSn = null;
    target.mTvSblx = null;
    target.mTvHdlx = null;
    target.mTvJhzt = null;
    target.mTvTime = null;
    target.mTvJg = null;
    target.mLlNo = null;
    target.mLlYes = null;
    target.mBtSubmit = null;
    target.mTvNo = null;
    target.mIvNo = null;
    target.mTvYes = null;
    target.mIvYes = null;
    target.mRlCs = null;
    target.mRlXh = null;
    target.mRlSn = null;
    target.mRlSb = null;
    target.mRlHd = null;
    target.mRlStatus = null;
    target.mRlTime = null;
    target.mRlZh = null;
    target.mLlJoin = null;
    target.mLlItem = null;
    target.mTvHuodong = null;

    // Listeners are removed before the view references are dropped. Each anonymous listener holds
    // the final target, so a listener left on a view would keep the activity reachable through
    // that view.
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
  }
}
