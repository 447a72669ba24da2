/*
 * Finds MessageActivity's views by id under a root view and wires the back button to
 * onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor view as
 * the root, so it must run after setContentView. Each lookup throws, naming the field, when the id
 * is absent or the view has another type.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on it.
   */
  private View topBackBtnView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    // The debouncing listener drops a click that follows too closely on an earlier one, so a fast
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageList'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvempty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvempty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mMessageList = null;
    target.mTvEmpty = null;
    target.mIvempty = null;

    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
