/*
 * Connects ProfitDetailActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id under a root view, assigns it to the matching field,
 * and attaches click listeners to the back button and the two date fields, all forwarding to
 * onViewClicked. The three clickable views are kept here so unbind can detach their listeners.
 * unbind then clears the target and every bound field, and it may succeed only once per binding.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ProfitDetailActivity_ViewBinding implements Unbinder {
    private ProfitDetailActivity target;

    /**
     * Each of these three fields holds one clickable view, kept only so unbind can remove the
     * listener installed on it.
     */
    private View view2131231903;
    private View view2131231824;
    private View view2131231019;

    @UiThread
    public ProfitDetailActivity_ViewBinding( ProfitDetailActivity target ) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ProfitDetailActivity_ViewBinding( final ProfitDetailActivity target, View source ) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when the id is absent or
        // the view has another type, so the layout and the field types must agree.
        target.mTopBackTv = Utils.findRequiredViewAsType( source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class );
        view = Utils.findRequiredView( source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'" );
        target.mTopBackBtn = Utils.castView( view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class );
        view2131231903 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding them to the
        // activity's handler.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        target.mTopTitle = Utils.findRequiredViewAsType( source, R.id.top_title, "field 'mTopTitle'", TextView.class );
        target.mTopRightBtn = Utils.findRequiredViewAsType( source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class );
        target.mTopRightTv = Utils.findRequiredViewAsType( source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class );
        target.mToolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'mToolbar'", Toolbar.class );
        view = Utils.findRequiredView( source, R.id.start_time, "field 'mStartTime' and method 'onViewClicked'" );
        target.mStartTime = Utils.castView( view, R.id.start_time, "field 'mStartTime'", TextView.class );
        view2131231824 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'" );
        target.mEndTime = Utils.castView( view, R.id.end_time, "field 'mEndTime'", TextView.class );
        view2131231019 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0 ) {
                target.onViewClicked( p0 );
            }
        } );
        target.mProfitAll = Utils.findRequiredViewAsType( source, R.id.profit_all, "field 'mProfitAll'", TextView.class );
        target.mProfitDetailList = Utils.findRequiredViewAsType( source, R.id.profit_detail_list, "field 'mProfitDetailList'", RecyclerView.class );
        target.mLvEmpty = Utils.findRequiredViewAsType( source, R.id.lv_empty, "field 'mLvEmpty'", LinearLayout.class );
        target.mTvEmpty = Utils.findRequiredViewAsType( source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class );
        target.mIvEmpty = Utils.findRequiredViewAsType( source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class );
        target.tvRightHint = Utils.findRequiredViewAsType( source, R.id.tv_right_hint, "field 'tvRightHint'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitDetailActivity target = this.target;
        // Clearing target first makes a second call fail with IllegalStateException instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mProfitAll = null;
        target.mProfitDetailList = null;
        target.mLvEmpty = null;
        target.mTvEmpty = null;
        target.mIvEmpty = null;
        target.tvRightHint = null;

        // Removing the listeners stops these views from holding references back to the activity
        // through the forwarding callbacks.
        view2131231903.setOnClickListener( null );
        view2131231903 = null;
        view2131231824.setOnClickListener( null );
        view2131231824 = null;
        view2131231019.setOnClickListener( null );
        view2131231019 = null;
    }
}
