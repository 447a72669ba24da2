/*
 * Connects a CheckSelfActivity to its layout. The two-argument constructor fills nine activity
 * fields by id, with a type check for each. Three of those views (the two back controls and the
 * next button) also get debouncing listeners that pass clicks to onViewClicked, and they are kept
 * here as well. unbind must run once: it nulls all nine fields, detaches the three listeners and
 * drops the stored views.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class CheckSelfActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and a second unbind detects that and throws.
   */
  private CheckSelfActivity target;

  /**
   * These fields keep the three clickable views so that unbind can reach them after the activity's
   * fields are nulled.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131230869;

  @UiThread
  public CheckSelfActivity_ViewBinding(CheckSelfActivity target) {
    // Resolves views from the decor view, so setContentView must have been called before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSelfActivity_ViewBinding(final CheckSelfActivity target, View source) {
    this.target = target;

    View view;
    // For the clickable views, the untyped view from the lookup is cast into the field and also
    // receives the listener, so the field and the click handler refer to the same object.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // The debouncing listener drops clicks that arrive before the main thread's next posted task,
    // so a quick double tap on next sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    // The type check throws if the toolbar id resolves to a view that is not the support-library
    // Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    view2131230869 = view;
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
    CheckSelfActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mEtName = null;
    target.mEtId = null;
    target.mBtNext = null;

    // Detaching the listeners removes the anonymous classes' references to the activity, so views
    // kept after unbind do not hold it.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
  }
}
