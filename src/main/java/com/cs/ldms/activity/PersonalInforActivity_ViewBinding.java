/*
 * Connects the ten ButterKnife-annotated views of PersonalInforActivity to its fields and releases
 * them again. ButterKnife.bind(this) in the activity creates this class with the activity and its
 * content root. The constructor looks up each id in that root and assigns the typed view straight
 * into the package-private field. unbind clears the stored target first and then nulls the same
 * ten fields, so a second call fails.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class PersonalInforActivity_ViewBinding implements Unbinder {
  private PersonalInforActivity target;

  @UiThread
  public PersonalInforActivity_ViewBinding(PersonalInforActivity target) {
    // Uses the window's decor view as the root in which each id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInforActivity_ViewBinding(PersonalInforActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that carries the quoted field description if the id is
    // missing or the view has another type.
    target.alipayFee = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFee'", TextView.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.wechatFee = Utils.findRequiredViewAsType(source, R.id.wechat_fee, "field 'wechatFee'", TextView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.thunderFee = Utils.findRequiredViewAsType(source, R.id.thunder_fee, "field 'thunderFee'", TextView.class);
    target.gf_fee = Utils.findRequiredViewAsType(source, R.id.gf_fee, "field 'gf_fee'", TextView.class);
    target.pa_fee = Utils.findRequiredViewAsType(source, R.id.pa_fee, "field 'pa_fee'", TextView.class);

    target.llThunder = Utils.findRequiredViewAsType(source, R.id.ll_thunder, "field 'llThunder'", LinearLayout.class);
    target.llGf = Utils.findRequiredViewAsType(source, R.id.ll_gf, "field 'llGf'", LinearLayout.class);
    target.ll_pa = Utils.findRequiredViewAsType(source, R.id.ll_pa, "field 'll_pa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInforActivity target = this.target;
    // The target is cleared below, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayFee = null;
    target.llZfb = null;
    target.wechatFee = null;
    target.llWx = null;
    target.thunderFee = null;
    target.gf_fee = null;
    target.pa_fee = null;
    target.llThunder = null;
    target.llGf = null;
    target.ll_pa= null;
  }
}
