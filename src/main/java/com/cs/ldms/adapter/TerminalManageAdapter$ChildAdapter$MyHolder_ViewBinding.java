/*
 * Binds the ll_item RelativeLayout of a ChildAdapter row holder by looking it up in the row view,
 * and clears it again on unbind. The constructor must run before unbind, and unbind works only
 * once.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TerminalManageAdapter$ChildAdapter$MyHolder_ViewBinding implements Unbinder {
	private TerminalManageAdapter.ChildAdapter.MyHolder target;

	@UiThread
	public TerminalManageAdapter$ChildAdapter$MyHolder_ViewBinding(TerminalManageAdapter.ChildAdapter.MyHolder target, View source) {
		this.target = target;

		// Throws if the row view has no ll_item or it is not a RelativeLayout, so a changed layout
		// fails when the row is bound rather than later.
		target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TerminalManageAdapter.ChildAdapter.MyHolder target = this.target;
		// A null target means unbind already ran, so a second call fails instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_item = null;
	}
}
