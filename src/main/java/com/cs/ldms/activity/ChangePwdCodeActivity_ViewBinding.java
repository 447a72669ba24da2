/*
 * Connects a ChangePwdCodeActivity to the views of its layout and later releases them. The
 * two-argument constructor looks up each required view by id, stores it in the activity's fields
 * with a type check, and gives four clickable views a debouncing listener that passes clicks to
 * the activity's onViewClicked. Those four views are also kept in this object's own fields. unbind
 * must run once, after binding: it clears the activity's fields, removes the four listeners and
 * drops every reference.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ChangePwdCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ChangePwdCodeActivity target;

  /**
   * Each of these view fields holds a clickable view so that unbind can remove its listener. Only
   * the two-argument constructor sets them.
   */
  private View view2131230876;

  private View view2131231903;

  private View view2131232257;

  private View view2131231981;

  @UiThread
  public ChangePwdCodeActivity_ViewBinding(ChangePwdCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdCodeActivity_ViewBinding(final ChangePwdCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mNewPwb = Utils.findRequiredViewAsType(source, R.id.new_pwb, "field 'mNewPwb'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", EditText.class);
    // A required lookup throws if the id is missing from source, and the description string only
    // names the field and method in that error. The lookup and the cast are separate so one
    // untyped view can serve both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230876 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its next
    // posted task, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'mYanzhengma' and method 'onViewClicked'");
    target.mYanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'mYanzhengma'", TextView.class);
    view2131232257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCaptcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'mCaptcha'", EditText.class);
    // This view gets only a click handler and no activity field. unbind removes its listener but
    // has no field on the activity to null.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    view2131231981 = view;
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
    ChangePwdCodeActivity target = this.target;
    // A second call throws here before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mNewPwb = null;
    target.mConfirm = null;
    target.mBtSubmit = null;
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mPhoneText = null;
    target.mYanzhengma = null;
    target.mCaptcha = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable.
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131232257.setOnClickListener(null);
    view2131232257 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
  }
}
