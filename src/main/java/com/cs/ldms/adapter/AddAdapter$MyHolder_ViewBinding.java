/*
 * Fills an AddAdapter.MyHolder with the six views of one row by id and releases them in unbind.
 * Lookups run in the constructor. unbind clears the stored holder before nulling each field, so a
 * second call throws instead of clearing twice.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.raltedex.lib.switchbutton.FSwitchButton;

public class AddAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddAdapter.MyHolder target;

  @UiThread
  public AddAdapter$MyHolder_ViewBinding(AddAdapter.MyHolder target, View source) {
    this.target = target;

    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    target.mBi = Utils.findRequiredViewAsType(source, R.id.bi, "field 'mBi'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
    target.bt_add = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'bt_add'", Button.class);
    // The switch is looked up by the fswitch id and must be an FSwitchButton. A missing id or
    // another view type fails the lookup with an exception naming mSwitch.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.fswitch, "field 'mSwitch'", FSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdapter.MyHolder target = this.target;
    // target is null only after a previous unbind, which is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mInfo = null;
    target.mBi = null;
    target.mDay = null;
    target.bt_add = null;
    target.mSwitch = null;
  }
}
