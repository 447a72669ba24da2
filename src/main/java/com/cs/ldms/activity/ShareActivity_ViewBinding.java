/*
 * Connects ShareActivity's layout to 14 activity fields and sends clicks on six views to the
 * activity's onViewClicked. The views are the top back icon, the back button, confirm, reset,
 * ll_select and rl_new. Each clickable view is also kept in a named field of this class so that
 * unbind can remove its listener after nulling the activity's fields.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * The click-target views follow, one field each. ll_select and rl_new exist only here, since the
   * activity has no field for them.
   */
  private View topBackTvView;

  private View topBackBtnView;

  private View tvConfirmView;

  private View tvResetView;

  private View llSelectView;

  private View rlNewView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Resolves views from the decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // top_back_tv must be an ImageView; castView throws otherwise.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    topBackTvView = view;
    // As with every listener in this class, the debouncing base class drops repeat taps before the
    // activity's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following lookups are display-only: the toolbar, three RecyclerViews, the DrawerLayout,
    // the GridView and the empty-state container ll_none.
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oneList = Utils.findRequiredViewAsType(source, R.id.one_list, "field 'oneList'", RecyclerView.class);
    target.twoList = Utils.findRequiredViewAsType(source, R.id.two_list, "field 'twoList'", RecyclerView.class);
    target.threeList = Utils.findRequiredViewAsType(source, R.id.three_list, "field 'threeList'", RecyclerView.class);
    target.dlItem = Utils.findRequiredViewAsType(source, R.id.dl_item, "field 'dlItem'", DrawerLayout.class);
    target.shareGv = Utils.findRequiredViewAsType(source, R.id.share_gv, "field 'shareGv'", GridView.class);
    target.ll_none = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'll_none'", LinearLayout.class);
    // top_back_btn is a second back control, bound as a LinearLayout and also sending clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // tvConfirm and tvReset are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_select is only a click target; llSelectView is its sole reference here.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_new is likewise click-only.
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
    rlNewView = view;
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
    ShareActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTv = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.oneList = null;
    target.twoList = null;
    target.threeList = null;
    target.dlItem = null;
    target.shareGv = null;
    target.ll_none = null;
    target.topBackBtn = null;
    target.topRightBtn = null;
    target.topTitle = null;
    target.tvConfirm = null;
    target.tvReset = null;

    // Each listener is removed so that the views stop referencing the activity through the
    // captured target.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;
  }
}
