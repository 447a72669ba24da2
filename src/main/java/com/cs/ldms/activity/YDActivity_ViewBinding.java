/*
 * Connects YDActivity to its layout. The constructor looks up each required view by id, casts it
 * and stores it in the activity's field. Clicks on the two back views and bt_submit are sent to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by clearing those fields
 * and removing the three listeners, and it may run only once per instance.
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

public class YDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private YDActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewTopBackTv;
  private View viewTopBackBtn;
  private View viewBtSubmit;

  @UiThread
  public YDActivity_ViewBinding(YDActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YDActivity_ViewBinding(final YDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    viewTopBackTv = view;
    // The debouncing wrapper filters rapid repeat clicks before forwarding to onViewClicked, which
    // limits duplicate submits or finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are located and cast in a single call.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipay'", EditText.class);
    target.gfpay = Utils.findRequiredViewAsType(source, R.id.gfpay, "field 'gfpay'", EditText.class);
    target.mWechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'mWechat'", EditText.class);
    target.mThunderpay = Utils.findRequiredViewAsType(source, R.id.thunderpay, "field 'mThunderpay'", EditText.class);
    target.prefer = Utils.findRequiredViewAsType(source, R.id.prefer, "field 'prefer'", EditText.class);
    target.papay = Utils.findRequiredViewAsType(source, R.id.papay, "field 'papay'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YDActivity target = this.target;
    // A second unbind throws here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mBtSubmit = null;
    target.mAlipay = null;
    target.gfpay = null;
    target.mWechat = null;
    target.mThunderpay = null;
    target.prefer = null;
    target.papay = null;

    // The listeners are detached so the views no longer reference the activity through them.
    viewTopBackTv.setOnClickListener(null);
    viewTopBackTv = null;
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
