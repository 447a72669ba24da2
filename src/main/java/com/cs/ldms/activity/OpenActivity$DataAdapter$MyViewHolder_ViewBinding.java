/*
 * ButterKnife binder for MyViewHolder that fills the holder's two text views and two
 * FSwitchButtons from the row view and clears them again in unbind. The constructor must run on
 * the row before any field is read, and unbind may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.raltedex.lib.switchbutton.FSwitchButton;

public class OpenActivity$DataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OpenActivity.DataAdapter.MyViewHolder target;

  @UiThread
  public OpenActivity$DataAdapter$MyViewHolder_ViewBinding(OpenActivity.DataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mBunissNum = Utils.findRequiredViewAsType(source, R.id.buniss_num, "field 'mBunissNum'", TextView.class);
    target.mSettleName = Utils.findRequiredViewAsType(source, R.id.settle_name, "field 'mSettleName'", TextView.class);
    // The quoted string names the field in the error thrown when sc1 is missing or is not an
    // FSwitchButton.
    target.mSc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'mSc1'", FSwitchButton.class);
    target.mSc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'mSc2'", FSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenActivity.DataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call hits the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mBunissNum = null;
    target.mSettleName = null;
    target.mSc1 = null;
    target.mSc2 = null;
  }
}
