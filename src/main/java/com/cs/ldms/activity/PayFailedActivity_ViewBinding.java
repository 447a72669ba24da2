/*
 * Binds PayFailedActivity's fourteen annotated views from a root view and routes clicks on the
 * date label, search button, clear icon and back button to onViewClicked. A view that is both a
 * field and a click source is found once, cast to its field type, kept in a view field and given a
 * debouncing listener. The other views are only looked up and cast. unbind undoes this once: it
 * nulls every field and detaches the four listeners, and it throws if called again.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class PayFailedActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeated unbind call throw.
     */
    private PayFailedActivity target;
    /**
     * Views that carry click listeners, as assigned in the constructor: view2131230874 holds
     * bt_search, view2131231994 holds tv_data, view2131231218 holds iv_delete and view2131231903
     * holds back_button.
     */
    private View view2131230874;
    private View view2131231994;
    private View view2131231218;
    private View view2131231903;

    @UiThread
    public PayFailedActivity_ViewBinding(PayFailedActivity target) {
        // Looks views up under the window's decor view, so the activity must already have set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayFailedActivity_ViewBinding(final PayFailedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted description names the field in the error.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        // tv_data is both a field and a click source: it is found once, cast for mTvData, kept for
        // unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
        target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
        view2131231994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWav = Utils.findRequiredViewAsType(source, R.id.tv_wav, "field 'mTvWav'", EditText.class);
        target.mLl_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLl_list'", LinearLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", EditText.class);
        // bt_search is bound the same way, so the activity's callOnClick on mBtSearch reaches
        // onViewClicked through this listener.
        view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
        target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
        view2131230874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopAccount = Utils.findRequiredViewAsType(source, R.id.top_account, "field 'mTopAccount'", TextView.class);
        target.mTopNum = Utils.findRequiredViewAsType(source, R.id.top_num, "field 'mTopNum'", TextView.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", LinearLayout.class);
        target.mSearchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'mSearchTop'", LinearLayout.class);
        target.mTransList = Utils.findRequiredViewAsType(source, R.id.trans_list, "field 'mTransList'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view2131231218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back_button has no field; it is looked up only so that clicks on it reach onViewClicked,
        // which finishes the activity.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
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
        PayFailedActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw here rather than work on
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mTvData = null;
        target.mTvWav = null;
        target.mLl_list = null;
        target.mTvType = null;
        target.mBtSearch = null;
        target.mTopAccount = null;
        target.mTopNum = null;
        target.mEmpty = null;
        target.mSearchTop = null;
        target.mTransList = null;
        target.mIvDelete = null;

        // Each listener holds the activity, so detaching all four stops the views from keeping it
        // reachable after unbind.
        view2131231994.setOnClickListener(null);
        view2131231994 = null;
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
        view2131231218.setOnClickListener(null);
        view2131231218 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
    }
}
