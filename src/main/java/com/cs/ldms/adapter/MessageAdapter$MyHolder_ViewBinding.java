/*
 * Fills MessageAdapter.MyHolder's title, content, time and bg fields from the row view by resource
 * id and clears them again on unbind. bg is fetched as a plain View and the others as TextView,
 * and a missing id throws during construction.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class MessageAdapter$MyHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MyHolder target;

  @UiThread
  public MessageAdapter$MyHolder_ViewBinding(MessageAdapter.MyHolder target, View source) {
    this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MyHolder target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mTime = null;
        target.bg = null;
  }
}
