/*
 * Binds a row holder of NewManageAgentDetailActivity.OneyardAdapter by finding a required title
 * TextView and four EditTexts under the row's root view and assigning them to the holder. unbind()
 * releases these references. A second unbind() throws because the stored target is cleared on the
 * first call.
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

public class NewManageAgentDetailActivity$OneyardAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewManageAgentDetailActivity.OneyardAdapter.MyHolder target;

  /**
   * Each of the five lookups throws if its id is missing or its view has a different class, so the
   * row layout must contain all of them.
   */
  @UiThread
  public NewManageAgentDetailActivity$OneyardAdapter$MyHolder_ViewBinding(
      NewManageAgentDetailActivity.OneyardAdapter.MyHolder target, View source) {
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
    // The target is copied and cleared before the fields are nulled, so a repeated call fails at
    // the null check.
    NewManageAgentDetailActivity.OneyardAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the five fields is all that releases the row's
    // views.
    target.tv_title = null;
    target.et_djk = null;
    target.et_jjk = null;
    target.et_top = null;
    target.et_profit = null;
  }
}
