/*
 * Looks up a MinDialog row's text, check icon and clickable container and stores them in the
 * holder's fields, then clears them in unbind. A missing id or a view of the wrong type throws at
 * bind time. unbind can run once per binding; a second call throws IllegalStateException because
 * target is already null.
 */
package com.cs.ldms.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class MinDialog$FeeAdapter$MyHolder_ViewBinding implements Unbinder {
  private MinDialog.FeeAdapter.MyHolder target;

  @UiThread
  public MinDialog$FeeAdapter$MyHolder_ViewBinding(MinDialog.FeeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinDialog.FeeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind detectable.
    this.target = null;

    target.item = null;
    target.iv_check = null;
    target.ll_item = null;
  }
}
