/*
 * Looks up each view of the transaction detail screen inside a given root view and stores it in
 * the matching field of TransBusinessDetailActivity, then connects the back button to the
 * activity's onViewClicked. The constructor must finish before the activity reads any of these
 * fields. unbind reverses the work once: it clears the fields, detaches the click listener and
 * drops the activity reference, so a second call fails.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TransBusinessDetailActivity target;

  /**
   * Keeps the back button view so unbind can remove the click listener attached to it.
   */
  private View view2131231903;

  @UiThread
  public TransBusinessDetailActivity_ViewBinding(TransBusinessDetailActivity target) {
    // With no root given, the whole window is searched through its decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransBusinessDetailActivity_ViewBinding(final TransBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // The back button is fetched as a plain View first because the same object receives both the
    // typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // A debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMercName = Utils.findRequiredViewAsType(source, R.id.merc_name, "field 'mMercName'", TextView.class);
    target.mMercNum = Utils.findRequiredViewAsType(source, R.id.merc_num, "field 'mMercNum'", TextView.class);
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTransMoney = Utils.findRequiredViewAsType(source, R.id.trans_money, "field 'mTransMoney'", TextView.class);
    target.mTransStatus = Utils.findRequiredViewAsType(source, R.id.trans_status, "field 'mTransStatus'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransBusinessDetailActivity target = this.target;
    // The reference is cleared just below, so any later call to unbind ends here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mMercName = null;
    target.mMercNum = null;
    target.mAgentSn = null;
    target.mCardNumber = null;
    target.mBankName = null;
    target.mCardType = null;
    target.mTvOrder = null;
    target.mTime = null;
    target.mTransMoney = null;
    target.mTransStatus = null;
    target.mPayStatus = null;

    // The anonymous listener captured target, so removing it ends the view's hold on the activity.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
