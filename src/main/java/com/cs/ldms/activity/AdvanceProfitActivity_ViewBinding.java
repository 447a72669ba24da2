/*
 * Connects AdvanceProfitActivity to its layout: it finds each required view under a root view and
 * stores it in the activity's field. Clicks on five views are routed to onViewClicked through
 * DebouncingOnClickListener, and unbind undoes both steps. The one-argument constructor uses the
 * window's decor view as the root, so it can only find views after setContentView has run.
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

public class AdvanceProfitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds it null and throws.
   */
  private AdvanceProfitActivity target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can detach its listener
   * later.
   */
  private View view2131231903;

  private View view2131231908;

  private View view2131230860;

  private View view2131230812;

  private View view2131231909;

  @UiThread
  public AdvanceProfitActivity_ViewBinding(AdvanceProfitActivity target) {
    // Delegates with the decor view as the root, so it looks up the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceProfitActivity_ViewBinding(final AdvanceProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    view2131231908 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mSymble = Utils.findRequiredViewAsType(source, R.id.symble, "field 'mSymble'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_advance, "field 'mBtAdvance' and method 'onViewClicked'");
    target.mBtAdvance = Utils.castView(view, R.id.bt_advance, "field 'mBtAdvance'", Button.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleProduct = Utils.findRequiredViewAsType(source, R.id.title_product, "field 'mTitleProduct'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_advance, "field 'mAllAdvance' and method 'onViewClicked'");
    target.mAllAdvance = Utils.castView(view, R.id.all_advance, "field 'mAllAdvance'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_right_tv has only a click binding and no activity field; its view is kept in
    // view2131231909 just so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "method 'onViewClicked'");
    view2131231909 = view;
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
    AdvanceProfitActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds references to the views.
    target.top_right_btn = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mSymble = null;
    target.mBtAdvance = null;
    target.mTitleProduct = null;
    target.mEtMoney = null;
    target.mAllAdvance = null;

    // Detaches each click listener so the views no longer call back into the activity.
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
  }
}
