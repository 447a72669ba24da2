/*
 * Binds AgentExbandFeeActivity's header, toolbar, expandable fee list and ll_exband fields to
 * their views for ButterKnife. Only the two back controls get listeners, and both send the tapped
 * view to the activity's onViewClicked(View) so it can tell them apart. unbind nulls the eight
 * fields and removes both listeners, and throws if called a second time.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AgentExbandFeeActivity_ViewBinding implements Unbinder {
  private AgentExbandFeeActivity target;

  /**
   * The two back controls are held here only so unbind can detach their listeners.
   */
  private View view2131231904;

  private View view2131231903;

  @UiThread
  public AgentExbandFeeActivity_ViewBinding(AgentExbandFeeActivity target) {
    // Searches from the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentExbandFeeActivity_ViewBinding(final AgentExbandFeeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // top_back_tv is bound as an ImageView and top_back_btn as a LinearLayout. castView fails with
    // the field name in its message if the view has another type.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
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
    // The right-hand header views and the toolbar are bound without listeners.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFeeList = Utils.findRequiredViewAsType(source, R.id.fee_list, "field 'mFeeList'", ExpandableListView.class);
    target.mLlExband = Utils.findRequiredViewAsType(source, R.id.ll_exband, "field 'mLlExband'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentExbandFeeActivity target = this.target;
    // target is nulled before the views are cleared, so a repeated unbind throws here instead of
    // reaching a null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mFeeList = null;
    target.mLlExband = null;

    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
