/*
 * Links VideoResultActivity's eight view fields to views by resource id and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root; the
 * two-argument one looks up each id as its declared type, failing when an id is missing from the
 * layout. unbind may run only once: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class VideoResultActivity_ViewBinding implements Unbinder {
  private VideoResultActivity target;

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target) {
    // Must run after the content view is set, otherwise the decor view has none of these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message when the view is missing or has another
    // type.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mResultBg = Utils.findRequiredViewAsType(source, R.id.result_bg, "field 'mResultBg'", ImageView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
    target.mLinShowResult = Utils.findRequiredViewAsType(source, R.id.lin_show_result, "field 'mLinShowResult'", LinearLayout.class);
    target.mReAction = Utils.findRequiredViewAsType(source, R.id.re_action, "field 'mReAction'", Button.class);
    target.mBtBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'mBtBack'", Button.class);
    target.mCheckResult = Utils.findRequiredViewAsType(source, R.id.check_result, "field 'mCheckResult'", Button.class);
    target.mResultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'mResultDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mBtnBack = null;
    target.mResultBg = null;
    target.mResult = null;
    target.mLinShowResult = null;
    target.mReAction = null;
    target.mBtBack = null;
    target.mCheckResult = null;
    target.mResultDes = null;
  }
}
