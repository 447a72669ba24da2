/*
 * Connects OrderActivity's annotated fields and its onViewClicked handler to views found under a
 * root view. The constructor looks up each required view, stores it in the target's field, and
 * gives each clickable view a debouncing listener that forwards the click to onViewClicked. unbind
 * later clears those fields and listeners, and it can succeed only once per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects that and throws.
   */
  private OrderActivity target;

  /**
   * Views whose listeners unbind must detach. The constructor assigns back_button here, and
   * order_tv_1 to order_tv_3 to the three fields below.
   */
  private View view2131231903;

  private View view2131231597;

  private View view2131231598;

  private View view2131231599;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the lookup root, so this form only works after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mOrderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'mOrderPager'", ViewPager.class);
    // order_tv_1 is both a field and a click source. It is found once, cast for the field, kept
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.order_tv_1, "field 'mOrderTv1' and method 'onViewClicked'");
    target.mOrderTv1 = Utils.castView(view, R.id.order_tv_1, "field 'mOrderTv1'", TextView.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_2, "field 'mOrderTv2' and method 'onViewClicked'");
    target.mOrderTv2 = Utils.castView(view, R.id.order_tv_2, "field 'mOrderTv2'", TextView.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv_3, "field 'mOrderTv3' and method 'onViewClicked'");
    target.mOrderTv3 = Utils.castView(view, R.id.order_tv_3, "field 'mOrderTv3'", TextView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_button has no field on the activity; it is looked up only so it can be given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    view2131231903 = view;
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
    OrderActivity target = this.target;
    // Clearing target first makes any later unbind call throw here, instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mOrderPager = null;
    target.mOrderTv1 = null;
    target.mOrderTv2 = null;
    target.mOrderTv3 = null;

    // Each listener captures the activity, so removing them stops the views from keeping the
    // activity reachable.
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
