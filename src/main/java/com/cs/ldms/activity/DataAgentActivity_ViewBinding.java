/*
 * Connects the views of a DataAgentActivity layout to the activity's fields, and clears them
 * again. One constructor searches the activity's window decor view. The other searches any root
 * view it is given. Each field is filled by Utils.findRequiredViewAsType, which throws if the id
 * is absent or the view has another class; the quoted field name appears in that error. unbind
 * clears the stored activity and nulls every field, so a second call throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataAgentActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private DataAgentActivity target;

    @UiThread
    public DataAgentActivity_ViewBinding(DataAgentActivity target) {
        // The decor view is the window's root, so ids anywhere in the activity, the toolbar
        // included, can be found. The activity must already have set its content view, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataAgentActivity_ViewBinding(DataAgentActivity target, View source) {
        // Kept so that unbind later reaches the same instance whose fields are assigned below.
        this.target = target;

        // Each line fills one field of the activity; the lookups run in field order and stop at
        // the first missing or mistyped view.
        target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
        target.mCbToday = Utils.findRequiredViewAsType(source, R.id.cb_today, "field 'mCbToday'", CheckBox.class);
        target.mCbWeek = Utils.findRequiredViewAsType(source, R.id.cb_week, "field 'mCbWeek'", CheckBox.class);
        target.mCbMonth = Utils.findRequiredViewAsType(source, R.id.cb_month, "field 'mCbMonth'", CheckBox.class);
        target.mCbYear = Utils.findRequiredViewAsType(source, R.id.cb_year, "field 'mCbYear'", CheckBox.class);
        target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
        target.mCbZhishu = Utils.findRequiredViewAsType(source, R.id.cb_zhishu, "field 'mCbZhishu'", CheckBox.class);
        target.mCbSuoshu = Utils.findRequiredViewAsType(source, R.id.cb_suoshu, "field 'mCbSuoshu'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the stored reference can be cleared before the fields are nulled.
        DataAgentActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field reads null, so any code touching these views after unbind
        // gets a NullPointerException.
        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mLlSearch = null;
        target.mRlList = null;
        target.mCbToday = null;
        target.mCbWeek = null;
        target.mCbMonth = null;
        target.mCbYear = null;
        target.mLlCheck = null;
        target.mCbZhishu = null;
        target.mCbSuoshu = null;
    }
}
