/*
 * Looks up the time and money TextViews and the content LinearLayout of a TransListBusinessAdapter
 * holder by id and stores them, then nulls all three on unbind. A missing id or a different view
 * type throws at binding time, and unbind may run only once.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransListBusinessAdapter$MyHoder_ViewBinding implements Unbinder {
	private TransListBusinessAdapter.MyHoder target;

	@UiThread
	public TransListBusinessAdapter$MyHoder_ViewBinding(TransListBusinessAdapter.MyHoder target, View source) {
		this.target = target;

		target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
		target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
		target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TransListBusinessAdapter.MyHoder target = this.target;
		// A null target means the bindings were already cleared, so a repeated unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTime = null;
		target.mMoney = null;
		target.mLlContent = null;
	}
}
