/*
 * Connects AgentInActivity's views to its fields and routes clicks on four views to its
 * onViewClicked method. The one-argument constructor uses the window's decor view as the search
 * root, so the content view must be set first. Each lookup is required, so a missing id fails at
 * bind time with the quoted field or method name. unbind clears the four fields and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AgentInActivity_ViewBinding implements Unbinder {
    private AgentInActivity target;

    /**
     * Views that hold click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131231778;
    private View view2131231218;
    private View view2131231904;
    private View view2131231909;

    @UiThread
    public AgentInActivity_ViewBinding(AgentInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentInActivity_ViewBinding(final AgentInActivity target, View source) {
        this.target = target;

        View view;
        target.mRlInTime = Utils.findRequiredViewAsType(source, R.id.rl_in_time, "field 'mRlInTime'", RelativeLayout.class);
        // The search and delete views are each looked up once and serve as both the field value
        // and the click source.
        view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", TextView.class);
        view2131231778 = view;
        // The debouncing listener ignores repeated clicks in quick succession. It passes the view
        // to onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view2131231218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
        // The back and right-hand views get listeners only. The activity's top_right_tv field is
        // filled by ViewUtils instead.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "method 'onViewClicked'");
        view2131231904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_right_tv, "method 'onViewClicked'");
        view2131231909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a repeat call hits the check above and throws.
        this.target = null;

        target.mRlInTime = null;
        target.mSearch = null;
        target.mIvDelete = null;
        target.mLlNone = null;

        view2131231778.setOnClickListener(null);
        view2131231778 = null;
        view2131231218.setOnClickListener(null);
        view2131231218 = null;
        view2131231904.setOnClickListener(null);
        view2131231904 = null;
        view2131231909.setOnClickListener(null);
        view2131231909 = null;
    }
}
