/*
 * Binds a list item's tv_num text view and et_money edit text to a MyHolder with ButterKnife,
 * looking both up under the item view passed as source; unbind() nulls both fields and throws on a
 * second call.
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

public class ManageAgentDetailActivity$MyAdapter$MyHolder_ViewBinding implements Unbinder {
  private ManageAgentDetailActivity.MyAdapter.MyHolder target;

  /**
   * There is no one-argument form, because a holder has no window to take a decor view from; the
   * caller supplies the item's root view.
   */
  @UiThread
  public ManageAgentDetailActivity$MyAdapter$MyHolder_ViewBinding(ManageAgentDetailActivity.MyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAgentDetailActivity.MyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.et_money = null;
  }
}
