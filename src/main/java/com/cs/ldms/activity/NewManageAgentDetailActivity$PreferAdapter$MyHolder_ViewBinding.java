/*
 * Binds a row holder of NewManageAgentDetailActivity.PreferAdapter in the same way as the
 * OneyardAdapter holder. The ids and types are the same: a TextView title and four EditTexts,
 * taken from the row's root view. unbind() nulls them and may run only once.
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

public class NewManageAgentDetailActivity$PreferAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewManageAgentDetailActivity.PreferAdapter.MyHolder target;

  /**
   * The lookups run in field order, and the first missing or mistyped view throws before the
   * remaining fields are assigned.
   */
  @UiThread
  public NewManageAgentDetailActivity$PreferAdapter$MyHolder_ViewBinding(
      NewManageAgentDetailActivity.PreferAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_djk = Utils.findRequiredViewAsType(source, R.id.et_djk, "field 'et_djk'", EditText.class);
    target.et_jjk = Utils.findRequiredViewAsType(source, R.id.et_jjk, "field 'et_jjk'", EditText.class);
    target.et_top = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'et_top'", EditText.class);
    target.et_profit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'et_profit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null stored target marks bindings already cleared, which makes a second call throw
    // IllegalStateException.
    NewManageAgentDetailActivity.PreferAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields need clearing, since this binding attached no listeners to the row
    // views.
    target.tv_title = null;
    target.et_djk = null;
    target.et_jjk = null;
    target.et_top = null;
    target.et_profit = null;
  }
}
