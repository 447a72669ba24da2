/*
 * Connects a CollectBusinessActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the activity's fields, and sends clicks on eight of those views to the
 * activity's single onViewClicked handler. Each clickable view is also kept in a field of this
 * object so that unbind can detach its listener later. The constructor needs the activity's layout
 * to be in the window already. unbind may run only once, because it clears target before anything
 * else.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class CollectBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private CollectBusinessActivity target;

  /**
   * Each View field here holds one clickable view (this one top_back_tv) only so unbind can remove
   * its listener, since the matching activity field is nulled separately.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131231110;

  private View view2131231106;

  private View view2131231099;

  private View view2131231720;

  private View view2131231749;

  private View view2131231834;

  @UiThread
  public CollectBusinessActivity_ViewBinding(CollectBusinessActivity target) {
    // Searches under the window's decor view, so setContentView must already have run. Otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectBusinessActivity_ViewBinding(final CollectBusinessActivity target, View source) {
    // Stored before any lookup so that the listeners and unbind both work on this same activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description, if the id is absent. A
    // layout without top_back_tv therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView. The same view object is then kept as
    // the listener holder.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // Every clickable view calls the same onViewClicked, so that method has to tell them apart by
    // the view p0 it receives. DebouncingOnClickListener drops a click that arrives too soon after
    // an earlier one, before doClick runs.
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
    // Views from here on get no listener, so findRequiredViewAsType does the lookup and the type
    // check in one step and no holder field is kept.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'mIvYyzz'", ImageView.class);
    target.mIvSyt = Utils.findRequiredViewAsType(source, R.id.iv_syt, "field 'mIvSyt'", ImageView.class);
    target.mIvDpz = Utils.findRequiredViewAsType(source, R.id.iv_dpz, "field 'mIvDpz'", ImageView.class);
    target.mIvMtz = Utils.findRequiredViewAsType(source, R.id.iv_mtz, "field 'mIvMtz'", ImageView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanBusinessLicense = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'mScanBusinessLicense'", ImageView.class);
    target.mEtBusinessRegName = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'mEtBusinessRegName'", EditText.class);
    target.mEtBusinessRegNumber = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'mEtBusinessRegNumber'", EditText.class);
    // The four fl_/rl_ frames and the type row are clickable. The ImageViews with matching
    // suffixes bound above are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.fl_yyzz, "field 'mFlYyzz' and method 'onViewClicked'");
    target.mFlYyzz = Utils.castView(view, R.id.fl_yyzz, "field 'mFlYyzz'", FrameLayout.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_syt, "field 'mFlSyt' and method 'onViewClicked'");
    target.mFlSyt = Utils.castView(view, R.id.fl_syt, "field 'mFlSyt'", FrameLayout.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_dpz, "field 'mFlDpz' and method 'onViewClicked'");
    target.mFlDpz = Utils.castView(view, R.id.fl_dpz, "field 'mFlDpz'", FrameLayout.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mtz, "field 'mRlMtz' and method 'onViewClicked'");
    target.mRlMtz = Utils.castView(view, R.id.rl_mtz, "field 'mRlMtz'", FrameLayout.class);
    view2131231720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onViewClicked'");
    target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit goes to the same onViewClicked as the back controls, so submitting also depends on
    // the handler's check of which view was clicked.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but still required. If iv_light is missing, the bind fails even though every
    // earlier field is already set on the activity.
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectBusinessActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind throw,
    // instead of nulling an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views. Activity code that
    // reads these fields after unbind will get null.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTvType = null;
    target.mIvYyzz = null;
    target.mIvSyt = null;
    target.mIvDpz = null;
    target.mIvMtz = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mScanBusinessLicense = null;
    target.mEtBusinessRegName = null;
    target.mEtBusinessRegNumber = null;
    target.mFlYyzz = null;
    target.mFlSyt = null;
    target.mFlDpz = null;
    target.mRlMtz = null;
    target.mRlType = null;
    target.mSubmit = null;
    target.mIvLight = null;

    // Each listener is an anonymous class that captured target, so removing it breaks the
    // reference from the view back to the activity. The holder is then dropped too.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
  }
}
