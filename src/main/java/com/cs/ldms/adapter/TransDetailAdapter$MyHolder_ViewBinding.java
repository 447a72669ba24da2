/*
 * Looks up the five TextViews of a TransDetailAdapter row holder by id in the row view and stores
 * them in its fields, then nulls all five on unbind. Each lookup throws if its id is missing or
 * the view has a different type, so a layout change surfaces when the holder is created.
 */
package com.cs.ldms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TransDetailAdapter$MyHolder_ViewBinding implements Unbinder {
	private TransDetailAdapter.MyHolder target;

	@UiThread
	public TransDetailAdapter$MyHolder_ViewBinding(TransDetailAdapter.MyHolder target, View source) {
		this.target = target;

		target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
		target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
		target.mTransCount = Utils.findRequiredViewAsType(source, R.id.trans_count, "field 'mTransCount'", TextView.class);
		target.mProfit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'mProfit'", TextView.class);
		target.mJoin = Utils.findRequiredViewAsType(source, R.id.join, "field 'mJoin'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TransDetailAdapter.MyHolder target = this.target;
		// A null target means unbind already ran, so a second call fails fast instead of clearing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mName = null;
		target.mNum = null;
		target.mTransCount = null;
		target.mProfit = null;
		target.mJoin = null;
	}
}
