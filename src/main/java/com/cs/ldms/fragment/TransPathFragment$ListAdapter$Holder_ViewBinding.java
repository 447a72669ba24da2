/*
 * Binds the seven TextViews of one TransPathFragment.ListAdapter.Holder row by id from the row
 * view, and lets unbind release them. It runs when Holder's constructor calls ButterKnife.bind, so
 * each holder is bound once and onBindViewHolder can reuse the fields for every row it shows.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransPathFragment$ListAdapter$Holder_ViewBinding implements Unbinder {
  private TransPathFragment.ListAdapter.Holder target;

  @UiThread
  public TransPathFragment$ListAdapter$Holder_ViewBinding(TransPathFragment.ListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or the view is not a TextView, so
    // new_pay_item must contain all seven ids.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_repay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tv_repay'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPathFragment.ListAdapter.Holder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_repay = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_sn = null;
    target.tv_type = null;
    target.tv_tag = null;
  }
}
