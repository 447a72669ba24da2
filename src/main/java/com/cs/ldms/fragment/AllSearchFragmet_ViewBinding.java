/*
 * Connects the four view fields of AllSearchFragmet to views in the inflated layout and clears
 * them again on unbind. The constructor looks each id up and casts it, and unbind may run only
 * once, after which the fragment holds no view references.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AllSearchFragmet_ViewBinding implements Unbinder {
  private AllSearchFragmet target;

  @UiThread
  public AllSearchFragmet_ViewBinding(AllSearchFragmet target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, naming the field in the message.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mAllList = Utils.findRequiredViewAsType(source, R.id.all_list, "field 'mAllList'", RecyclerView.class);
    target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSearchFragmet target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mAllList = null;
    target.mLlNone = null;
  }
}
