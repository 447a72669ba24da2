/*
 * Binds BusinessShowActivity's fields to the views in its window and routes clicks on the back
 * button, search button and delete icon to onViewClicked; unbind clears those fields and
 * listeners. The constructor needs the content view already set, because each id lookup is
 * required and fails on a missing view, and unbind may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class BusinessShowActivity_ViewBinding implements Unbinder {
  private BusinessShowActivity target;

  /**
   * Kept so unbind can detach the three click listeners after the activity's fields are nulled.
   */
  private View topBackBtnView;
  private View btSearchView;
  private View ivDeleteView;

  @UiThread
  public BusinessShowActivity_ViewBinding(BusinessShowActivity target) {
    // Searches from the decor view, so an id anywhere in the window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShowActivity_ViewBinding(final BusinessShowActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails here with a message naming both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
    target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
    btSearchView = view;
    // This debounced listener is also the one that mBtSearch.callOnClick triggers from the
    // keyboard search action, so both paths share its suppression of repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBunissList = Utils.findRequiredViewAsType(source, R.id.buniss_list, "field 'mBunissList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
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
    BusinessShowActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mEtSearch = null;
    target.mBtSearch = null;
    target.mBunissList = null;
    target.mIvDelete = null;

    // Detaching each listener drops the view's reference back to the activity, which the listener
    // held through the captured target.
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
