/*
 * Attaches the DragPhotoView with id iv to PhotoActivity.mIv when ButterKnife.bind runs, and
 * clears it again in unbind. The lookup throws if the view is absent or of another type, and a
 * second unbind throws IllegalStateException.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.wingsofts.dragphotoview.DragPhotoView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", DragPhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mIv = null;
  }
}
