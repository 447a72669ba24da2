/*
 * Binds the four row views of AllSearchAdapter.MyHolder from an inflated search item: name,
 * status, phone and the clickable row container. unbind releases them again.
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

public class AllSearchAdapter$MyHolder_ViewBinding implements Unbinder {
  private AllSearchAdapter.MyHolder target;

  @UiThread
  public AllSearchAdapter$MyHolder_ViewBinding(AllSearchAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required, so if the layout lacks the id, ButterKnife throws with the quoted
    // field name in its message rather than leaving the field null.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSearchAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the null check above and
    // throws.
    this.target = null;

    target.mName = null;
    target.mStatus = null;
    target.mPhone = null;
    target.mLlItem = null;
  }
}
