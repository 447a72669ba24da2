/*
 * Binds SDActivity's views and click handling. The constructor looks up each view by id under the
 * given root and assigns it to the activity's field. For the four clickable views it installs a
 * debouncing listener that forwards to onViewClicked. It keeps those four views in its own fields
 * so unbind can detach their listeners. unbind clears every bound field on the activity and may be
 * called only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class SDActivity_ViewBinding implements Unbinder {
    private SDActivity target;

    /**
     * Holds the bt_submit view, kept only so unbind can remove its listener; the next three fields
     * do the same for top_back_btn, top_back_tv and tv_prefer.
     */
    private View view2131230876;

    private View view2131231903;

    private View view2131231904;

    private View view2131232094;

    @UiThread
    public SDActivity_ViewBinding(SDActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding, as SDActivity does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SDActivity_ViewBinding(final SDActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field, if the layout lacks this id, and castView
        // checks the view's type before the assignment.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
        target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        view2131231904 = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
        target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        view2131231903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single step.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_prefer, "field 'tv_prefer' and method 'onViewClicked'");
        target.tv_prefer = Utils.castView(view, R.id.tv_prefer, "field 'tv_prefer'", TextView.class);
        view2131232094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtWr = Utils.findRequiredViewAsType(source, R.id.et_wr, "field 'mEtWr'", EditText.class);
        target.mEtProfit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'mEtProfit'", EditText.class);
        target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
        target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
        view2131230876 = view;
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
        SDActivity target = this.target;
        // target is nulled by the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.tv_prefer = null;
        target.mEtWr = null;
        target.mEtProfit = null;
        target.mLlType = null;
        target.mBtSubmit = null;

        // Removing the listeners drops their references to the activity.
        view2131231904.setOnClickListener(null);
        view2131231904 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131232094.setOnClickListener(null);
        view2131232094 = null;
        view2131230876.setOnClickListener(null);
        view2131230876 = null;
    }
}
