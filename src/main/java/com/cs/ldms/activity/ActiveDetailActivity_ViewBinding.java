/*
 * Binds ActiveDetailActivity's title, list and empty-view fields and routes the back button's
 * click to onViewClicked. unbind reverses both and may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
  private ActiveDetailActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131231903;

  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
    // When no root is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the view is missing or of another
    // type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mDetailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'mDetailList'", RecyclerView.class);
    target.mLvEmpty = Utils.findRequiredViewAsType(source, R.id.lv_empty, "field 'mLvEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
    view2131231903 = view;
    // The debouncing listener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mDetailList = null;
    target.mLvEmpty = null;

    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
