/*
 * Connects a CheckPasswordActivity to its layout. The two-argument constructor fills the title and
 * the two password fields by id with type checks, and gives three views a debouncing listener that
 * passes clicks to onViewClicked. unbind must be called exactly once: it nulls those fields,
 * removes the three listeners and drops the stored views.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class CheckPasswordActivity_ViewBinding implements Unbinder {
  private CheckPasswordActivity target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131230876;

  @UiThread
  public CheckPasswordActivity_ViewBinding(CheckPasswordActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPasswordActivity_ViewBinding(final CheckPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mNewPwb = Utils.findRequiredViewAsType(source, R.id.new_pwb, "field 'mNewPwb'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", EditText.class);
    // The back controls and the submit button get only click handlers. The activity declares no
    // fields for them, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'onViewClicked'");
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view2131230876 = view;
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
    CheckPasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mNewPwb = null;
    target.mConfirm = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
