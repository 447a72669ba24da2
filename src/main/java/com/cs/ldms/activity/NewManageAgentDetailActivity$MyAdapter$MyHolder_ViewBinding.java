/*
 * Binds a list-row holder of NewManageAgentDetailActivity.MyAdapter by finding a required TextView
 * and EditText in the row's view and storing them on the holder. unbind() clears both fields and
 * may be called only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class NewManageAgentDetailActivity$MyAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewManageAgentDetailActivity.MyAdapter.MyHolder target;

  /**
   * There is no one-argument form, so the caller supplies the row's root view. A missing id or
   * wrong view type throws at once.
   */
  @UiThread
  public NewManageAgentDetailActivity$MyAdapter$MyHolder_ViewBinding(
      NewManageAgentDetailActivity.MyAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewManageAgentDetailActivity.MyAdapter.MyHolder target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.et_money = null;
  }
}
