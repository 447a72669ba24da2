/*
 * Fills the eleven view fields of NewOrderAdapter.MyHolder from a new_order_item row and nulls
 * them again on unbind. The constructor runs once per holder. unbind may run only once, because it
 * clears target and throws when it finds target already null.
 */
package com.cs.ldms.adapter;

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

public class NewOrderAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewOrderAdapter.MyHolder target;

  @UiThread
  public NewOrderAdapter$MyHolder_ViewBinding(NewOrderAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and names the field in
    // the message.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvRkzd = Utils.findRequiredViewAsType(source, R.id.tv_rkzd, "field 'mTvRkzd'", TextView.class);
    target.mTvJhzd = Utils.findRequiredViewAsType(source, R.id.tv_jhzd, "field 'mTvJhzd'", TextView.class);
    target.mTvZdjhl = Utils.findRequiredViewAsType(source, R.id.tv_zdjhl, "field 'mTvZdjhl'", TextView.class);
    target.mHdsj = Utils.findRequiredViewAsType(source, R.id.hdsj, "field 'mHdsj'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.mRlAgentShow = Utils.findRequiredViewAsType(source, R.id.rl_agent_show, "field 'mRlAgentShow'", RelativeLayout.class);
    target.mRlBunissShow = Utils.findRequiredViewAsType(source, R.id.rl_buniss_show, "field 'mRlBunissShow'", RelativeLayout.class);
    target.mRlPriceShow = Utils.findRequiredViewAsType(source, R.id.rl_price_show, "field 'mRlPriceShow'", RelativeLayout.class);
    // mTvTitle is bound to text_title, not to an id that matches its name, so renaming either side
    // must keep this pairing.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a second unbind fail at the null check.
    this.target = null;

    target.mIvArrow = null;
    target.mTvRkzd = null;
    target.mTvJhzd = null;
    target.mTvZdjhl = null;
    target.mHdsj = null;
    target.tv_fee = null;
    target.ll_item = null;
    target.mRlAgentShow = null;
    target.mRlBunissShow = null;
    target.mRlPriceShow = null;
    target.mTvTitle = null;
  }
}
