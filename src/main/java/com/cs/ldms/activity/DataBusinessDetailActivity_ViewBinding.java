/*
 * Binds the header, merchant name, amount and list views of DataBusinessDetailActivity's layout to
 * its fields, and releases them in unbind(). The one-argument constructor searches the activity's
 * decor view, so ButterKnife.bind(this) must follow setContentView, as onCreate does.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataBusinessDetailActivity_ViewBinding implements Unbinder {
  private DataBusinessDetailActivity target;

  @UiThread
  public DataBusinessDetailActivity_ViewBinding(DataBusinessDetailActivity target) {
    // The decor view holds the whole window, so the search covers the header and the content
    // layout together.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataBusinessDetailActivity_ViewBinding(DataBusinessDetailActivity target, View source) {
    this.target = target;

    // An id that is missing from the layout, or that has another class, throws with the quoted
    // field name in the message.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // At binding time the list has no rows yet, so tv_name resolves to the header view and not to
    // a row's tv_name.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBusinessDetailActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mRlList = null;
  }
}
