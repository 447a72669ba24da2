/*
 * Binds the views of TransDetailActivity's layout to its fields and routes clicks on the back
 * button and the search delete icon to the activity's onViewClicked. Binding happens once in the
 * constructor, which must finish before the activity touches any bound field. unbind clears every
 * field and both listeners and can succeed only once per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransDetailActivity_ViewBinding implements Unbinder {
  private TransDetailActivity target;

  /**
   * Back button view, kept so unbind can detach its click listener.
   */
  private View view2131231903;

  /**
   * Delete icon view, kept for the same reason.
   */
  private View view2131231218;

  @UiThread
  public TransDetailActivity_ViewBinding(TransDetailActivity target) {
    // The window's decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransDetailActivity_ViewBinding(final TransDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // type, and the quoted field name appears in the message.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Views with click handlers are found as a plain View so that one reference can be cast into
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // Debouncing drops a rapid second tap, so finish or the text clear runs once per burst of
    // taps.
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
    target.mBusinessLicNameTag = Utils.findRequiredViewAsType(source, R.id.business_lic_name_tag, "field 'mBusinessLicNameTag'", TextView.class);
    target.mEtBusinessRegName = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'mEtBusinessRegName'", TextView.class);
    target.mBusinessLicNumTag = Utils.findRequiredViewAsType(source, R.id.business_lic_num_tag, "field 'mBusinessLicNumTag'", TextView.class);
    target.mEtBusinessRegNumber = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'mEtBusinessRegNumber'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTopCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTopCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Empty-state container that the activity shows in place of the list when there are no rows or
    // the request fails.
    target.mTv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTv_empty'", LinearLayout.class);
    target.mSearchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'mSearchTop'", LinearLayout.class);
    target.mDetailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'mDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131231218 = view;
    // This listener shares onViewClicked with the back button; the activity tells the two apart by
    // view id.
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
    TransDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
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
    target.mBusinessLicNameTag = null;
    target.mEtBusinessRegName = null;
    target.mBusinessLicNumTag = null;
    target.mEtBusinessRegNumber = null;
    target.mEtSearch = null;
    target.mTopCount = null;
    target.mTvMoney = null;
    target.mTv_empty = null;
    target.mSearchTop = null;
    target.mDetailList = null;
    target.mIvDelete = null;

    // Detaching both listeners removes the views' reference to the activity, which the anonymous
    // listeners captured.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
  }
}
