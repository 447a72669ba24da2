/*
 * Binds StockPutFragmet's seven view fields to the inflated layout and sends clicks on the
 * select-all text and on the confirm row to onViewClicked. Each clickable view is kept in its own
 * field so that unbind can remove its listener. DebouncingOnClickListener ignores a click that
 * comes straight after another one. unbind drops the target, nulls every bound field, detaches
 * both listeners and throws IllegalStateException if the bindings were already cleared.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class StockPutFragmet_ViewBinding implements Unbinder {
  private StockPutFragmet target;

  /**
   * Holds the select-all view so that unbind can detach its click listener.
   */
  private View view2131232118;

  /**
   * Holds the confirm row so that unbind can detach its click listener.
   */
  private View view2131231700;

  @UiThread
  public StockPutFragmet_ViewBinding(final StockPutFragmet target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mStockList = Utils.findRequiredViewAsType(source, R.id.stock_list, "field 'mStockList'", RecyclerView.class);
    // Looked up with findRequiredView and then cast, because the same view both fills a field and
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    view2131232118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'mRlConfirm' and method 'onViewClicked'");
    target.mRlConfirm = Utils.castView(view, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPutFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mStockList = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mRlConfirm = null;
    target.mLlNone = null;

    // The listeners are removed after the fields are nulled; they only reach the fragment through
    // the captured target.
    view2131232118.setOnClickListener(null);
    view2131232118 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
  }
}
