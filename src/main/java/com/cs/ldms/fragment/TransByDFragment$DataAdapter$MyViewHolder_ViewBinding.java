/*
 * Fills the nine fields of a daily transaction row holder from the row view, and clears them on
 * unbind. Each findRequiredViewAsType fails fast with the field's name when the row layout lacks
 * the id or holds a different view class. Renaming an id in trans_business_item therefore has to
 * be matched both here and in the holder's annotations.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransByDFragment$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransByDFragment.DataAdapter.MyViewHolder target;

  @UiThread
  public TransByDFragment$DataAdapter$MyViewHolder_ViewBinding(
      TransByDFragment.DataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the row view passed in, so each holder gets the views of its own
    // row.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    target.mTvAgentAll = Utils.findRequiredViewAsType(source, R.id.tv_agent_all, "field 'mTvAgentAll'", TextView.class);
    target.mTvStreetAll = Utils.findRequiredViewAsType(source, R.id.tv_street_all, "field 'mTvStreetAll'", TextView.class);
    target.mTvNewAgent = Utils.findRequiredViewAsType(source, R.id.tv_new_agent, "field 'mTvNewAgent'", TextView.class);
    target.mTvNewBusiness = Utils.findRequiredViewAsType(source, R.id.tv_new_business, "field 'mTvNewBusiness'", TextView.class);
    target.mTvNewPartner = Utils.findRequiredViewAsType(source, R.id.tv_new_partner, "field 'mTvNewPartner'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransByDFragment.DataAdapter.MyViewHolder target = this.target;
    // target doubles as the cleared flag. Once it is null, another unbind throws
    // IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvAll = null;
    target.mLlDetail = null;
    target.mTvAgentAll = null;
    target.mTvStreetAll = null;
    target.mTvNewAgent = null;
    target.mTvNewBusiness = null;
    target.mTvNewPartner = null;
    target.mLlContent = null;
  }
}
