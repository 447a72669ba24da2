/*
 * Binds an activity's views to its fields and wires click handling, using Butter Knife. The
 * constructor looks up each view by resource ID inside a root view and stores it in a matching
 * field of the target activity. It also gives the merchant number and merchant name views click
 * listeners that forward to the target's onViewClicked. unbind later clears every assigned field
 * and detaches both listeners, and it may run only once per instance.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.raltedex.lib.switchbutton.FSwitchButton;

public class AgentOutConfirmActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind runs; a null value here marks the bindings as already
	 * cleared.
	 */
	private AgentOutConfirmActivity target;

	/**
	 * Kept only so that unbind can remove the listener this constructor attached.
	 */
	private View mercNumClickView;
	private View mercNameClickView;

	@UiThread
	public AgentOutConfirmActivity_ViewBinding(AgentOutConfirmActivity target) {
		// Uses the window's decor view as the root, so every ID is searched across the activity's
		// whole view tree. Because each lookup is required, the layout must already be set, or the
		// first missing ID throws.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AgentOutConfirmActivity_ViewBinding(final AgentOutConfirmActivity target, View source) {
		this.target = target;

		// Each required lookup throws an exception naming the quoted field if the ID is absent or
		// the view is not of the given class. Binding therefore fails at the first mismatch
		// instead of leaving a null field.
		target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
		target.topBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
		target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
		target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
		target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.businessLicNumTag = Utils.findRequiredViewAsType(source, R.id.business_lic_num_tag, "field 'businessLicNumTag'", TextView.class);
		target.businessLicNameTag = Utils.findRequiredViewAsType(source, R.id.business_lic_name_tag, "field 'businessLicNameTag'", TextView.class);
		target.businessRegistrationNumberTag = Utils.findRequiredViewAsType(source, R.id.business_registration_number_tag, "field 'businessRegistrationNumberTag'", TextView.class);
		target.regAddrTag = Utils.findRequiredViewAsType(source, R.id.reg_addr_tag, "field 'regAddrTag'", TextView.class);
		target.agentProperty = Utils.findRequiredViewAsType(source, R.id.agent_property, "field 'agentProperty'", TextView.class);
		target.businessAddressTag = Utils.findRequiredViewAsType(source, R.id.business_address_tag, "field 'businessAddressTag'", TextView.class);
		target.machineType = Utils.findRequiredViewAsType(source, R.id.machine_type, "field 'machineType'", TextView.class);
		target.tvYwzdh = Utils.findRequiredViewAsType(source, R.id.tv_ywzdh, "field 'tvYwzdh'", TextView.class);
		// The resource ID buniss_svn is bound to the field businessSvn, so the two names differ
		// here.
		target.businessSvn = Utils.findRequiredViewAsType(source, R.id.buniss_svn, "field 'businessSvn'", TextView.class);
		target.tvZdcs = Utils.findRequiredViewAsType(source, R.id.tv_zdcs, "field 'tvZdcs'", TextView.class);
		target.agentFirm = Utils.findRequiredViewAsType(source, R.id.agent_firm, "field 'agentFirm'", TextView.class);
		target.tvXzlx = Utils.findRequiredViewAsType(source, R.id.tv_xzlx, "field 'tvXzlx'", TextView.class);
		target.agentType = Utils.findRequiredViewAsType(source, R.id.agent_type, "field 'agentType'", TextView.class);
		target.tvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'tvSblx'", TextView.class);
		target.terminalType = Utils.findRequiredViewAsType(source, R.id.terminal_type, "field 'terminalType'", TextView.class);
		target.tvZdsnh = Utils.findRequiredViewAsType(source, R.id.tv_zdsnh, "field 'tvZdsnh'", TextView.class);
		target.agentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'agentSn'", TextView.class);
		target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", TextView.class);
		target.fswitch = Utils.findRequiredViewAsType(source, R.id.fswitch, "field 'fswitch'", FSwitchButton.class);
		target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
		target.tvJjyj = Utils.findRequiredViewAsType(source, R.id.tv_jjyj, "field 'tvJjyj'", TextView.class);
		target.machineDeposit = Utils.findRequiredViewAsType(source, R.id.machine_deposit, "field 'machineDeposit'", TextView.class);
		target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
		View view;
		// Looked up as a plain View first, so the same instance can be cast into the field,
		// remembered for unbind, and given a listener.
		view = Utils.findRequiredView(source, R.id.tv_merc_num, "field 'tvMercNum' and method 'onViewClicked'");
		target.tvMercNum = Utils.castView(view, R.id.tv_merc_num, "field 'tvMercNum'", TextView.class);
		mercNumClickView = view;
		// After a click, the debouncing listener ignores further clicks until it re-enables itself
		// on the main thread, so a quick double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// Both clickable views call this same method, so the target has to tell them apart
				// by the clicked view's ID.
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_merc_name, "field 'tvMercName' and method 'onViewClicked'");
		target.tvMercName = Utils.castView(view, R.id.tv_merc_name, "field 'tvMercName'", TextView.class);
		mercNameClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A local copy is taken so the field can be cleared first while the old target is still
		// reachable for nulling its views.
		AgentOutConfirmActivity target = this.target;
		// A second call to unbind lands here and throws, because the first call already set target
		// to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topBackTv = null;
		target.topBackBtn = null;
		target.topTitle = null;
		target.topRightBtn = null;
		target.topRightTv = null;
		target.toolbar = null;
		target.businessLicNumTag = null;
		target.businessLicNameTag = null;
		target.businessRegistrationNumberTag = null;
		target.regAddrTag = null;
		target.agentProperty = null;
		target.businessAddressTag = null;
		target.machineType = null;
		target.tvYwzdh = null;
		target.businessSvn = null;
		target.tvZdcs = null;
		target.agentFirm = null;
		target.tvXzlx = null;
		target.agentType = null;
		target.tvSblx = null;
		target.terminalType = null;
		target.tvZdsnh = null;
		target.agentSn = null;
		target.scan = null;
		target.fswitch = null;
		target.rlSwitch = null;
		target.tvJjyj = null;
		target.machineDeposit = null;
		target.btSubmit = null;
		target.tvMercNum = null;
		target.tvMercName = null;

		// Detaching the listeners matters because each anonymous listener captures the target
		// activity, and a view that outlives the binding would otherwise keep that activity
		// reachable.
		mercNumClickView.setOnClickListener(null);
		mercNumClickView = null;
		mercNameClickView.setOnClickListener(null);
		mercNameClickView = null;
	}
}
