/*
 * Binds CodeFragment's four view fields by id inside the root view that onCreateView passes to
 * ButterKnife.bind, and clears them on unbind. Each lookup throws when the id is missing or the
 * view has another type. unbind drops the target reference first, so calling it again throws
 * IllegalStateException, and afterwards the fragment's view fields are null.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class CodeFragment_ViewBinding implements Unbinder {
  private CodeFragment target;

  @UiThread
  public CodeFragment_ViewBinding(CodeFragment target, View source) {
    this.target = target;

    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.ll_white = Utils.findRequiredViewAsType(source, R.id.ll_white, "field 'll_white'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.iv_click = null;
    target.rl_view = null;
    target.ll_white = null;
  }
}
