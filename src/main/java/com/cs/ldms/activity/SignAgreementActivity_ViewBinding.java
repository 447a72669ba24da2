/*
 * Connects SignAgreementActivity's annotated fields and its click handler to the layout, and later
 * disconnects them. The constructor finds each view by id under the source view, checks its type
 * and assigns it to the matching activity field; a missing view or a wrong type fails here with
 * the field named in the message. Five views (the back button, bt_code, bt_confirm, tv_sign and
 * bt_sign) get listeners that forward to onViewClicked, and those views are kept in fields for
 * unbind. unbind clears every field and listener once, and throws if called again.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.view.SignaturePad;

public class SignAgreementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private SignAgreementActivity target;

    /**
     * These five fields hold the clickable views, so unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View view2131231903;
    private View view2131230864;
    private View view2131230865;
    private View view2131232127;
    private View view2131230875;

    @UiThread
    public SignAgreementActivity_ViewBinding(SignAgreementActivity target) {
        // Searches from the window's decor view, so it must run after setContentView; onCreate
        // calls ButterKnife.bind after setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignAgreementActivity_ViewBinding(final SignAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
        // Looked up generally and cast separately, because this view is needed both as a typed
        // field and as the host of a listener.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
        target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
        view2131231903 = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the current
        // click has been delivered, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
        target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", Button.class);
        view2131230864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        view2131232127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.sc_sign = Utils.findRequiredViewAsType(source, R.id.sc_sign, "field 'sc_sign'", ScrollView.class);
        target.signSp = Utils.findRequiredViewAsType(source, R.id.sign_sp, "field 'signSp'", SignaturePad.class);
        view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'onViewClicked'");
        target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", Button.class);
        view2131230875 = view;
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
        SignAgreementActivity target = this.target;
        // A second unbind finds target null and fails instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackTv = null;
        target.topBackBtn = null;
        target.topTitle = null;
        target.topRightBtn = null;
        target.topRightTv = null;
        target.toolbar = null;
        target.cbCheck = null;
        target.tvPhone = null;
        target.etCode = null;
        target.btCode = null;
        target.btConfirm = null;
        target.tvSign = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.llContent = null;
        target.sc_sign = null;
        target.signSp = null;
        target.btSign = null;

        // Removing the listeners drops the views' references to the released activity, which each
        // anonymous listener holds through target.
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131230864.setOnClickListener(null);
        view2131230864 = null;
        view2131230865.setOnClickListener(null);
        view2131230865 = null;
        view2131232127.setOnClickListener(null);
        view2131232127 = null;
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
    }
}
