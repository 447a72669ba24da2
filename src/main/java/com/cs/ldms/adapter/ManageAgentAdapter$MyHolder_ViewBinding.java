/*
 * Looks up each child view of a ManageAgentAdapter row by resource id and stores it in the
 * matching MyHolder field, then clears those fields again on unbind. All lookups run in the
 * constructor, so a row layout that lacks any of these ids, or has a view of the wrong type,
 * throws when the holder is bound rather than later when the adapter first uses the field. unbind
 * works once: it nulls its own holder reference before clearing the fields.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ManageAgentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null so a repeated unbind can be detected.
   */
  private ManageAgentAdapter.MyHolder target;

  @UiThread
  public ManageAgentAdapter$MyHolder_ViewBinding(ManageAgentAdapter.MyHolder target, View source) {
    this.target = target;

        // Each lookup passes a field description that appears only in the exception message when
        // the id is absent or the view has another type.
        target.mTvFrim = Utils.findRequiredViewAsType(source, R.id.tv_frim, "field 'mTvFrim'", TextView.class);
        target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mDeviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'mDeviceType'", TextView.class);
        target.mSportType = Utils.findRequiredViewAsType(source, R.id.sport_type, "field 'mSportType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
        target.rl_jihuo = Utils.findRequiredViewAsType(source, R.id.rl_jihuo, "field 'rl_jihuo'", RelativeLayout.class);
        target.rl_huodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'rl_huodong'", RelativeLayout.class);
        target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAgentAdapter.MyHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        // Dropping the view references means the holder no longer keeps the inflated row views
        // reachable through these fields.
        target.mTvFrim = null;
        target.mTvModel = null;
        target.mTvSn = null;
        target.mDeviceType = null;
        target.mSportType = null;
        target.mTvStatus = null;
        target.mTvEndTime = null;
        target.mBtSubmit = null;
        target.mLlContent = null;
        target.rl_end = null;
        target.rl_jihuo = null;
        target.rl_huodong = null;
        target.rl_money = null;
        target.tv_money = null;
  }
}
