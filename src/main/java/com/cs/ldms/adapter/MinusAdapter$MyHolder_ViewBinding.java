/*
 * Binds each view field of MinusAdapter.MyHolder to its view in a row layout, and clears those
 * fields again on unbind. The constructor must run first with the inflated row. unbind then nulls
 * every field it set and can be called only once, because a second call finds target null and
 * throws.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class MinusAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is set in the constructor and set to null by unbind,
   * which is how a repeated unbind is detected.
   */
  private MinusAdapter.MyHolder target;

  @UiThread
  public MinusAdapter$MyHolder_ViewBinding(MinusAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field name goes into that error message. So the row layout must
    // contain all fourteen ids.
    target.mMinusBg = Utils.findRequiredViewAsType(source, R.id.minus_bg, "field 'mMinusBg'", ImageView.class);
    target.mMinusTitle = Utils.findRequiredViewAsType(source, R.id.minus_title, "field 'mMinusTitle'", TextView.class);
    target.mMinusShop = Utils.findRequiredViewAsType(source, R.id.minus_shop, "field 'mMinusShop'", TextView.class);
    target.mT1J = Utils.findRequiredViewAsType(source, R.id.t1_j, "field 'mT1J'", TextView.class);
    target.mT1D = Utils.findRequiredViewAsType(source, R.id.t1_d, "field 'mT1D'", TextView.class);
    target.mLlMinus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'mLlMinus'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mMoveT1 = Utils.findRequiredViewAsType(source, R.id.move_t1, "field 'mMoveT1'", TextView.class);
    target.mLlT1 = Utils.findRequiredViewAsType(source, R.id.ll_t1, "field 'mLlT1'", LinearLayout.class);
    target.mLlD1 = Utils.findRequiredViewAsType(source, R.id.ll_d1, "field 'mLlD1'", LinearLayout.class);
    target.mLlMove = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'mLlMove'", LinearLayout.class);
    target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    target.mTitleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'mTitleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinusAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later unbind fail at the check
    // above.
    this.target = null;

    target.mMinusBg = null;
    target.mMinusTitle = null;
    target.mMinusShop = null;
    target.mT1J = null;
    target.mT1D = null;
    target.mLlMinus = null;
    target.mTvType = null;
    target.mLlType = null;
    target.mMoveT1 = null;
    target.mLlT1 = null;
    target.mLlD1 = null;
    target.mLlMove = null;
    target.mIvChange = null;
    target.mTitleType = null;
  }
}
