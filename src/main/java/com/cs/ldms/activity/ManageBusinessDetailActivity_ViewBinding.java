/*
 * Binds the merchant detail screen's title, top-right button, right-hand text, toolbar, tab
 * indicator and pager to the activity's fields, and sends taps on the top-right and back buttons
 * to its onViewClicked. The back button is bound only for its click, with no field on the
 * activity. Both clickable views are kept here so unbind can remove their listeners; unbind clears
 * the activity fields and may be called only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.view.SimpleViewpagerIndicator;

public class ManageBusinessDetailActivity_ViewBinding implements Unbinder {
    private ManageBusinessDetailActivity target;

    private View view2131231908;
    private View view2131231903;

    @UiThread
    public ManageBusinessDetailActivity_ViewBinding(ManageBusinessDetailActivity target) {
        // The decor view root makes lookups span the whole window, so setContentView must already
        // have run, as it does in onCreate just before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageBusinessDetailActivity_ViewBinding(final ManageBusinessDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'mTopRightBtn' and method 'onViewClicked'");
        target.mTopRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        view2131231908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
        target.mDetailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'mDetailPager'", ViewPager.class);
        // Only the click is wired for the back button; the view is not stored on the activity, so
        // onViewClicked tells it apart by getId.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
        view2131231903 = view;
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
        ManageBusinessDetailActivity target = this.target;
        // A second call throws, since target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mIndicator = null;
        target.mDetailPager = null;

        // Removing the listeners drops the activity reference that each view's listener captured.
        view2131231908.setOnClickListener(null);
        view2131231908 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
    }
}
