/*
 * Binds the views of an AlarmActivity layout to the activity's fields and sends clicks on eleven
 * of them to its single onViewClicked handler. The constructor looks up each view by id under a
 * root view, casts it to the field's type and assigns it to the activity. For clickable views it
 * also installs a DebouncingOnClickListener and keeps the view in a private field. unbind undoes
 * this by nulling all 22 activity fields, then detaching each listener through the kept
 * references. It works only once, after the constructor has completed.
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

public class AlarmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AlarmActivity target;

  /**
   * Each viewXXX field keeps a clicked view so unbind can still remove its listener after the
   * activity's own field is nulled; view7f080574 (tv_search) has no activity field, so this is its
   * only reference.
   */
  private View view7f08049f;

  private View view7f0804a4;

  private View view7f0804d8;

  private View view7f080578;

  private View view7f08057a;

  private View view7f0801f2;

  private View view7f080518;

  private View view7f080516;

  private View view7f08056c;

  private View view7f0804f6;

  private View view7f080574;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    // Temporary reused for each view that is both stored on the activity and given a click
    // listener.
    View view;
    target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    // Lookup and cast are split so the same View instance can be both assigned to the field and
    // given the listener; if the id is absent, the description string is what appears in the
    // thrown exception.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view7f08049f = view;
    // The listener passes the clicked view through unchanged, so onViewClicked must switch on its
    // id to tell the eleven sources apart; debouncing drops a second click that lands before the
    // listener re-enables, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    view7f0804a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tv_agent' and method 'onViewClicked'");
    target.tv_agent = Utils.castView(view, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    view7f0804d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tv_select_name' and method 'onViewClicked'");
    target.tv_select_name = Utils.castView(view, R.id.tv_select_name, "field 'tv_select_name'", TextView.class);
    view7f080578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tv_select_status' and method 'onViewClicked'");
    target.tv_select_status = Utils.castView(view, R.id.tv_select_status, "field 'tv_select_status'", TextView.class);
    view7f08057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mTreeList and rlList are separate RecyclerViews with different ids, so an adapter set on one
    // does not affect the other.
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'mLlFlDown'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvSn is cast to EditText, so the layout must hold an EditText under tv_sn or the cast throws
    // during binding.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_in_start, "field 'tvInStart' and method 'onViewClicked'");
    target.tvInStart = Utils.castView(view, R.id.tv_in_start, "field 'tvInStart'", TextView.class);
    view7f080518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'tvInEnd' and method 'onViewClicked'");
    target.tvInEnd = Utils.castView(view, R.id.tv_in_end, "field 'tvInEnd'", TextView.class);
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The active-date views are only assigned, with no listener, unlike the tv_in_start and
    // tv_in_end views above.
    target.tvActiveStart = Utils.findRequiredViewAsType(source, R.id.tv_active_start, "field 'tvActiveStart'", TextView.class);
    target.tvActiveEnd = Utils.findRequiredViewAsType(source, R.id.tv_active_end, "field 'tvActiveEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f08056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_search gets a click listener but no activity field, so the activity can react to it only
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f080574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second call fails fast here instead of hitting the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, so any later use of them by
    // the activity throws NullPointerException.
    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.tv_agent = null;
    target.tv_select_name = null;
    target.tv_select_status = null;
    target.mTreeList = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.mLlFlDown = null;
    target.ll_search = null;
    target.rlList = null;
    target.toolbar = null;
    target.tvSn = null;
    target.tvInStart = null;
    target.tvInEnd = null;
    target.tvActiveStart = null;
    target.tvActiveEnd = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Listeners are removed through the kept references because each one captures the activity;
    // leaving them attached would keep the activity reachable from its views.
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
    view7f0804a4.setOnClickListener(null);
    view7f0804a4 = null;
    view7f0804d8.setOnClickListener(null);
    view7f0804d8 = null;
    view7f080578.setOnClickListener(null);
    view7f080578 = null;
    view7f08057a.setOnClickListener(null);
    view7f08057a = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080518.setOnClickListener(null);
    view7f080518 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f08056c.setOnClickListener(null);
    view7f08056c = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080574.setOnClickListener(null);
    view7f080574 = null;
  }
}
