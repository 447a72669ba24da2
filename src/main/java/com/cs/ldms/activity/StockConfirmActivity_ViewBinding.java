/*
 * Binds StockConfirmActivity's layout views to its annotated fields and sends clicks on the back
 * button, the agent field and the submit button to onViewClicked. Each click goes through a
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the root
 * to search. unbind clears every field and listener and works only once per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class StockConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private StockConfirmActivity target;

  /**
   * Holds the back button view so unbind can detach its click listener after the field is cleared.
   */
  private View view2131231903;

  /**
   * Holds the tv_agent view so its listener can be removed in unbind.
   */
  private View view2131231960;

  /**
   * Holds the bt_submit view so its listener can be removed in unbind.
   */
  private View view2131230876;

  @UiThread
  public StockConfirmActivity_ViewBinding(StockConfirmActivity target) {
    // Searches the whole activity window, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockConfirmActivity_ViewBinding(final StockConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops a view fails at bind time.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // The debouncing wrapper collapses rapid repeated taps into one onViewClicked call, which
    // helps avoid duplicate agent queries or submit dialogs.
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
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", ListView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockConfirmActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTvAgent = null;
    target.mBtSubmit = null;
    target.mAgentList = null;
    target.mTvNum = null;
    target.mIvArrow = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // handlers.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231960.setOnClickListener(null);
    view2131231960 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
