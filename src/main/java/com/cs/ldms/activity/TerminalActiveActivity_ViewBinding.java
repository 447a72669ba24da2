/*
 * Connects TerminalActiveActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's matching field, and attaches a click listener to thirteen of
 * those views. Every listener forwards to the activity's single onViewClicked(View) handler. Each
 * clicked view is also kept in a private field of this object so that unbind() can later detach
 * its listener. The activity's content view must be in place before construction. unbind() may run
 * only once, and afterwards the activity's view fields are null again.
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
 * Holds the target only between construction and unbind(); a null target is how unbind()
 * recognises a binding that was already cleared.
 */
public class TerminalActiveActivity_ViewBinding implements Unbinder {
  private TerminalActiveActivity target;
  /**
   * Each of these thirteen fields holds one view that received a click listener in the
   * constructor. They exist only so unbind() can remove those listeners, and they are paired
   * one-to-one with the listener blocks, in the same order.
   */
  private View view2131231903;
  private View view2131231908;
  private View view2131231218;
  private View view2131232024;
  private View view2131232022;
  private View view2131232122;
  private View view2131231956;
  private View view2131231954;
  private View view2131232119;
  private View view2131232120;
  private View view2131232108;
  private View view2131231990;
  /**
   * Holds the tv_search view, which is bound for its click alone and has no field on the activity.
   */
  private View view2131232109;

  @UiThread
  public TerminalActiveActivity_ViewBinding(TerminalActiveActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view; before that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalActiveActivity_ViewBinding(final TerminalActiveActivity target, View source) {
    // Kept so unbind() can reach the activity through this Unbinder alone.
    this.target = target;

    // Scratch variable reused for each clickable view: fetched once, cast into the activity field,
    // then saved in this object for unbind().
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another class. A layout change that drops one of these ids therefore
    // stops binding here, and fields assigned before that point stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    // The description names both the field and the method, so a failure message says what the view
    // was needed for.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a quick
    // double tap reaches onViewClicked once. The anonymous class captures the final target, so the
    // view keeps the activity reachable until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners here call the same onViewClicked, so the activity has to tell the views
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.treeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'treeList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'llFlDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_in_start, "field 'tvInStart' and method 'onViewClicked'");
    target.tvInStart = Utils.castView(view, R.id.tv_in_start, "field 'tvInStart'", TextView.class);
    view2131232024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'tvInEnd' and method 'onViewClicked'");
    target.tvInEnd = Utils.castView(view, R.id.tv_in_end, "field 'tvInEnd'", TextView.class);
    view2131232022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    view2131232122 = view;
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
    // tvSn is an EditText bound as a field only, with no listener, although the TextViews around
    // it are all clickable.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'tvSelectBrand' and method 'onViewClicked'");
    target.tvSelectBrand = Utils.castView(view, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName' and method 'onViewClicked'");
    target.tvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    view2131232120 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only findRequiredView is used here, with no castView and no activity field, because nothing
    // but the click is bound for tv_search.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131232109 = view;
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
    TerminalActiveActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, since this null is what the check above reads on the next
    // call.
    this.target = null;

    // Nulls every view field on the activity so it stops holding the view tree. Any activity code
    // that runs after unbinding must expect these fields to be null.
    target.toolbar = null;
    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.rlList = null;
    target.treeList = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.llSearch = null;
    target.llFlDown = null;
    target.tvInStart = null;
    target.tvInEnd = null;
    target.tvSelectStatus = null;
    target.tvActiveStart = null;
    target.tvActiveEnd = null;
    target.tvSn = null;
    target.tvSelectBrand = null;
    target.tvSelectName = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Removing each listener detaches the anonymous class, and with it the captured activity, from
    // the view. Nulling the field afterwards leaves this binding holding no view either.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
    view2131232022.setOnClickListener(null);
    view2131232022 = null;
    view2131232122.setOnClickListener(null);
    view2131232122 = null;
    view2131231956.setOnClickListener(null);
    view2131231956 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131232109.setOnClickListener(null);
    view2131232109 = null;
  }
}
