/*
 * Wires the views of one active-detail row into an ActiveDetailAdapter.MyHolder, and later
 * releases them. The constructor looks up seven views in the inflated row by id and casts them
 * into the holder's fields. unbind drops the holder reference first and then nulls each field, so
 * the holder no longer keeps the row's views reachable. Construction must come before unbind, and
 * unbind may run only once.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ActiveDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is what the guard in unbind tests.
   */
  private ActiveDetailAdapter.MyHolder target;

  @UiThread
  public ActiveDetailAdapter$MyHolder_ViewBinding(ActiveDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the row layout must contain all seven ids.
    target.mMercName = Utils.findRequiredViewAsType(source, R.id.merc_name, "field 'mMercName'", TextView.class);
    target.mMercNum = Utils.findRequiredViewAsType(source, R.id.merc_num, "field 'mMercNum'", TextView.class);
    target.mAgentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'mAgentSn'", TextView.class);
    target.mActiveTime = Utils.findRequiredViewAsType(source, R.id.active_time, "field 'mActiveTime'", TextView.class);
    target.mLlStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'mLlStandard'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.ll_done = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'll_done'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMercName = null;
    target.mMercNum = null;
    target.mAgentSn = null;
    target.mActiveTime = null;
    target.mLlStandard = null;
    target.mTvTitle = null;
    target.ll_done = null;
  }
}
