/*
 * Wires AdvanceDetailActivity's fields to the views of its content for ButterKnife. It routes taps
 * on the start time, the end time and the back button to the activity's onViewClicked(View), which
 * receives the tapped view so it can tell them apart. The constructor fills the fields and sets
 * the listeners. unbind must be called once afterwards to null those fields and detach the three
 * listeners; a second call throws.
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

public class AdvanceDetailActivity_ViewBinding implements Unbinder {
  private AdvanceDetailActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners; the other
   * bound views get no listener and need no reference.
   */
  private View view2131231824;

  private View view2131231019;

  private View view2131231903;

  @UiThread
  public AdvanceDetailActivity_ViewBinding(AdvanceDetailActivity target) {
    // Uses the window's decor view as the root to search, so it works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceDetailActivity_ViewBinding(final AdvanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, rather than leaving the field null.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    view2131231824 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProfitAll = Utils.findRequiredViewAsType(source, R.id.profit_all, "field 'mProfitAll'", TextView.class);
    target.mProfitDetailList = Utils.findRequiredViewAsType(source, R.id.profit_detail_list, "field 'mProfitDetailList'", RecyclerView.class);
    target.mLvEmpty = Utils.findRequiredViewAsType(source, R.id.lv_empty, "field 'mLvEmpty'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.tvRightHint = Utils.findRequiredViewAsType(source, R.id.tv_right_hint, "field 'tvRightHint'", TextView.class);
    // The back button is bound only for its click; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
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
    AdvanceDetailActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mProfitAll = null;
    target.mProfitDetailList = null;
    target.mLvEmpty = null;
    target.mTvEmpty = null;
    target.mIvEmpty = null;
    target.tvRightHint = null;

    view2131231824.setOnClickListener(null);
    view2131231824 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
