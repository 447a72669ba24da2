/*
 * Assigns MessageDialog's view fields and click handlers from a root view, failing at bind time if
 * a required id is missing or has the wrong type, and undoes all of it in unbind. The title and
 * confirm views both send clicks through debouncing listeners to onViewClicked, which tells them
 * apart by id. unbind works once; a second call throws IllegalStateException.
 */
package com.cs.ldms.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class MessageDialog_ViewBinding implements Unbinder {
  private MessageDialog target;

  private View feeTitleView;
  private View btConfirmView;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.fee_title, "field 'mFeeTitle' and method 'onViewClicked'");
    target.mFeeTitle = Utils.castView(view, R.id.fee_title, "field 'mFeeTitle'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    feeTitleView = view;
    // Debouncing suppresses rapid repeated clicks, so one tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    btConfirmView = view;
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
    MessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind hits the null check and throws.
    this.target = null;

    target.mFeeTitle = null;
    target.mLlConfirm = null;
    target.mLlError = null;
    target.mRl = null;
    target.mTvContent = null;
    target.mBtConfirm = null;

    // Removing the listeners drops their references to the dialog, which the anonymous classes
    // hold.
    feeTitleView.setOnClickListener(null);
    feeTitleView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
