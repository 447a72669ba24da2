/*
 * Wires the upload-picture activity's views to its fields and routes taps on seven of them to its
 * single onViewClicked handler, which tells them apart by the view passed in. The second
 * constructor does all lookups against a given root, and the first passes the window's decor view
 * as that root. Each clickable view is also kept in a field of this binding so unbind can later
 * detach its listener. unbind then nulls every bound field on the activity and may run only once
 * per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ManageAgentUploadPicActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    private ManageAgentUploadPicActivity target;

    /**
     * Each of these fields keeps one clickable view only so that unbind can remove the listener
     * set on it.
     */
    private View view2131231234;
    private View view2131231220;
    private View view2131231236;
    private View view2131231222;
    private View view2131231216;
    private View view2131231203;
    private View view2131231204;

    @UiThread
    public ManageAgentUploadPicActivity_ViewBinding(ManageAgentUploadPicActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAgentUploadPicActivity_ViewBinding(final ManageAgentUploadPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its
        // message, when the id is absent from source or the view has another type, so a layout
        // change shows up at bind time rather than as a later NullPointerException.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_image_one, "field 'mIvImageOne' and method 'onViewClicked'");
        target.mIvImageOne = Utils.castView(view, R.id.iv_image_one, "field 'mIvImageOne'", ImageView.class);
        view2131231234 = view;
        // The anonymous listener captures target, and DebouncingOnClickListener drops a second tap
        // posted before the first is handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_one, "field 'mIvDeleteOne' and method 'onViewClicked'");
        target.mIvDeleteOne = Utils.castView(view, R.id.iv_delete_one, "field 'mIvDeleteOne'", ImageView.class);
        view2131231220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call.
        target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_image_two, "field 'mIvImageTwo' and method 'onViewClicked'");
        target.mIvImageTwo = Utils.castView(view, R.id.iv_image_two, "field 'mIvImageTwo'", ImageView.class);
        view2131231236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_two, "field 'mIvDeleteTwo' and method 'onViewClicked'");
        target.mIvDeleteTwo = Utils.castView(view, R.id.iv_delete_two, "field 'mIvDeleteTwo'", ImageView.class);
        view2131231222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClicked'");
        // The cast here checks TextView, not ImageView, so the view with id iv_confirm must be a
        // TextView in the layout.
        target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", TextView.class);
        view2131231216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mCardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'mCardTwo'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_one, "field 'mIvAddOne' and method 'onViewClicked'");
        target.mIvAddOne = Utils.castView(view, R.id.iv_add_one, "field 'mIvAddOne'", ImageView.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_two, "field 'mIvAddTwo' and method 'onViewClicked'");
        target.mIvAddTwo = Utils.castView(view, R.id.iv_add_two, "field 'mIvAddTwo'", ImageView.class);
        view2131231204 = view;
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
        ManageAgentUploadPicActivity target = this.target;
        // A second unbind call fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views are, so this binding stops holding the activity
        // first.
        this.target = null;

        // Nulling the fields drops the activity's references to views of the bound layout.
        target.mTopTitle = null;
        target.mIvImageOne = null;
        target.mIvDeleteOne = null;
        target.mTvOne = null;
        target.mIvImageTwo = null;
        target.mIvDeleteTwo = null;
        target.mTvTwo = null;
        target.mIvConfirm = null;
        target.mLlContent = null;
        target.mCardTwo = null;
        target.mIvAddOne = null;
        target.mIvAddTwo = null;

        // Removing each listener breaks the path from the view back to the activity that the
        // captured target forms; nulling the field then leaves this binding holding no view.
        view2131231234.setOnClickListener(null);
        view2131231234 = null;
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
        view2131231236.setOnClickListener(null);
        view2131231236 = null;
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
        view2131231216.setOnClickListener(null);
        view2131231216 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
    }
}
