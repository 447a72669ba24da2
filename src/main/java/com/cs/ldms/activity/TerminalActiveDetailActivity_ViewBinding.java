/*
 * Binds the views of a TerminalActiveDetailActivity's layout to its fields and routes taps on
 * twelve of them to the activity's single onViewClicked handler, then undoes all of it on unbind.
 * The constructor looks up each view under a root view and casts it to the field's declared type.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind may run only once after construction; it clears every view field on the
 * activity, detaches each listener and drops the kept views.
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

public class TerminalActiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already cleared, which is how a second unbind call is detected.
   */
  private TerminalActiveDetailActivity target;

  /**
   * These fields hold only the views that were given a click listener, so unbind can detach
   * exactly those listeners. Views bound purely as fields, such as the search box or the lists,
   * are not kept here.
   */
  private View view2131231903;

  private View view2131231908;

  private View view2131231218;

  private View view2131232120;

  private View view2131232119;

  private View view2131232122;

  private View view2131232024;

  private View view2131232022;

  private View view2131231956;

  private View view2131231954;

  private View view2131232108;

  private View view2131231990;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; each required id must be found under that root or the lookup throws.
   */
  @UiThread
  public TerminalActiveDetailActivity_ViewBinding(TerminalActiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source, and every found view is written into a field of
   * target.
   */
  @UiThread
  public TerminalActiveDetailActivity_ViewBinding(final TerminalActiveDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, keep it, and
    // attach its listener.
    View view;
    target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    // Finding and casting are separate steps here, unlike the single-step lookups, so the same
    // uncast view can also be stored and given a listener. The description string appears in the
    // exception message if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve clickable views call this same handler, which has to tell them apart by the
        // clicked view itself, for example by its id.
        target.onViewClicked(clicked);
      }
    });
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.treeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'treeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName' and method 'onViewClicked'");
    target.tvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'tvSelectBrand' and method 'onViewClicked'");
    target.tvSelectBrand = Utils.castView(view, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    view2131232122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_start, "field 'tvInStart' and method 'onViewClicked'");
    target.tvInStart = Utils.castView(view, R.id.tv_in_start, "field 'tvInStart'", TextView.class);
    view2131232024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'tvInEnd' and method 'onViewClicked'");
    target.tvInEnd = Utils.castView(view, R.id.tv_in_end, "field 'tvInEnd'", TextView.class);
    view2131232022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_start, "field 'tvActiveStart' and method 'onViewClicked'");
    target.tvActiveStart = Utils.castView(view, R.id.tv_active_start, "field 'tvActiveStart'", TextView.class);
    view2131231956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_end, "field 'tvActiveEnd' and method 'onViewClicked'");
    target.tvActiveEnd = Utils.castView(view, R.id.tv_active_end, "field 'tvActiveEnd'", TextView.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as an EditText, not a TextView, and given no listener, so its content is typed in
    // rather than opened by a tap.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", EditText.class);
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
    // Plain container fields with no listener; they are nulled in unbind but not kept in the
    // fields above.
    target.llFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'llFlDown'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  /**
   * Must run on the same instance that did the binding; after it the activity's view fields read
   * as null and the views no longer hold listeners that reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    TerminalActiveDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below so that any later call fails the check above, even if
    // this one had stopped partway.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the activity no longer
    // references the views.
    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.rlList = null;
    target.treeList = null;
    target.tvSelectName = null;
    target.tvSelectBrand = null;
    target.tvSelectStatus = null;
    target.tvInStart = null;
    target.tvInEnd = null;
    target.tvActiveStart = null;
    target.tvActiveEnd = null;
    target.tvSn = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llFlDown = null;
    target.llSearch = null;

    // Each listener is an anonymous class holding the activity, so removing it from the view
    // breaks that link; the kept view is then dropped as well.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131232122.setOnClickListener(null);
    view2131232122 = null;
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
    view2131232022.setOnClickListener(null);
    view2131232022 = null;
    view2131231956.setOnClickListener(null);
    view2131231956 = null;
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
