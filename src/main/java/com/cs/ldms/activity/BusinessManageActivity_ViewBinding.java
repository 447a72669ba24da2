/*
 * Looks up the views of a BusinessManageActivity screen in a given view tree, casts each one to
 * its declared widget type and stores it in the activity's fields, using ButterKnife's Utils
 * helpers. Ten of the views also get a DebouncingOnClickListener, and every listener forwards to
 * the same target.onViewClicked(v), so the activity tells the clicks apart by the view it is
 * passed. Those ten views are also kept in this object's own fields so that unbind() can detach
 * their listeners. The constructor must run on the UI thread once the layout exists, and unbind()
 * may be called only once afterwards.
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
import com.cs.ldms.view.DockingExpandableListView;

public class BusinessManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null from construction until unbind(), which
   * uses null to detect a second call.
   */
  private BusinessManageActivity target;

  /**
   * This field and the nine like it below keep each view that received a click listener, so
   * unbind() can detach that listener even after the activity's own fields have been cleared.
   */
  private View view2131231904;

  private View view2131231903;

  private View view2131231908;

  private View view2131231809;

  private View view2131231990;

  private View view2131230897;

  private View view2131231960;

  private View view2131231994;

  private View view2131232006;

  private View view2131232108;

  @UiThread
  public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessManageActivity_ViewBinding(final BusinessManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView checks that the found view really is the requested class before the assignment.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    // The anonymous listener captures the final target parameter, so it keeps a reference to the
    // activity until unbind() replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup uses the id top_back, not top_back_btn, for mTopBackBtn.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType performs the lookup and the cast in one call; views bound this way
    // get no listener and no extra field here.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    view2131231908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBusinessList = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'mBusinessList'", DockingExpandableListView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // mViewMong is stored as a plain View, so no cast is applied.
    target.mViewMong = Utils.findRequiredView(source, R.id.view_mong, "field 'mViewMong'");
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBottomMong = Utils.findRequiredView(source, R.id.bottom_mong, "field 'mBottomMong'");
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    // The flow goes on alternating plain lookups and clickable views; the order only matters for
    // which failure surfaces first.
    view = Utils.findRequiredView(source, R.id.busi_type, "field 'mBusiType' and method 'onViewClicked'");
    target.mBusiType = Utils.castView(view, R.id.busi_type, "field 'mBusiType'", TextView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131231960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'mLlFlDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
    view2131231994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    view2131232006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both edit fields are read-only bindings, with no listener attached.
    target.mBusiNum = Utils.findRequiredViewAsType(source, R.id.busi_num, "field 'mBusiNum'", EditText.class);
    target.mBusiName = Utils.findRequiredViewAsType(source, R.id.busi_name, "field 'mBusiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method still has the
    // activity.
    BusinessManageActivity target = this.target;
    // A second unbind() call lands here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 bound fields, so any later access from the activity gets null instead of a
    // detached view.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.top_right_btn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mBusinessList = null;
    target.mLlSearch = null;
    target.mViewMong = null;
    target.mSmartSelect = null;
    target.mTvConfirm = null;
    target.mBottomMong = null;
    target.mTvTotal = null;
    target.mTvCollect = null;
    target.mTvCommon = null;
    target.mTvOther = null;
    target.mBusiType = null;
    target.mTreeList = null;
    target.mTvAgent = null;
    target.mLlFlDown = null;
    target.mTvData = null;
    target.mTvEndtime = null;
    target.mBusiNum = null;
    target.mBusiName = null;
    target.tvReset = null;

    // After the constructor has finished, these fields are all non-null. Replacing each listener
    // with null drops the captured activity reference from the view.
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131231908.setOnClickListener(null);
    view2131231908 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231960.setOnClickListener(null);
    view2131231960 = null;
    view2131231994.setOnClickListener(null);
    view2131231994 = null;
    view2131232006.setOnClickListener(null);
    view2131232006 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
  }
}
