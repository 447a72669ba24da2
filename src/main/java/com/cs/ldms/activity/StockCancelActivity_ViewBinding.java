/*
 * Connects StockCancelActivity's annotated fields to the views of its layout and routes clicks on
 * the back icon, back area and submit button to onViewClicked. The constructor looks up each id
 * under a source view, throws if a view is missing, and casts it to the field's type. The three
 * clickable views are also kept in private fields. unbind clears every field and detaches those
 * three listeners, and it may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

// Generated code from Butter Knife. Do not modify!
public class StockCancelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private StockCancelActivity target;

  /**
   * Holds the top_back_tv view so unbind can remove its click listener. The next two fields do the
   * same for top_back_btn and bt_submit.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131230876;

  @UiThread
  public StockCancelActivity_ViewBinding(StockCancelActivity target) {
    // Without an explicit source, views are searched from the window's decor view. The activity
    // must therefore have called setContentView first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCancelActivity_ViewBinding(final StockCancelActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been marked
    // finished on the main thread, which keeps a quick double tap from reaching onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
    target.mTvFrim = Utils.findRequiredViewAsType(source, R.id.tv_frim, "field 'mTvFrim'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);
    target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    target.mStockCheck = Utils.findRequiredViewAsType(source, R.id.stock_check, "field 'mStockCheck'", CheckBox.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRlHuodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'mRlHuodong'", RelativeLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCancelActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mBtSubmit = null;
    target.mToolbar = null;
    target.mTvInTime = null;
    target.mTvFrim = null;
    target.mTvModel = null;
    target.mTvSn = null;
    target.mTvType = null;
    target.mTvActive = null;
    target.mTvAgent = null;
    target.mStockCheck = null;
    target.mTvStatus = null;
    target.mLlContent = null;
    target.mRlHuodong = null;
    target.mTvHint = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // hold through the captured target.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
