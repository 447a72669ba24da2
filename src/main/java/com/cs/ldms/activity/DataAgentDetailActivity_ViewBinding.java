/*
 * Connects the views of DataAgentDetailActivity's layout to its fields, and clears them again. One
 * constructor searches the activity's window decor view. The other searches any root view it is
 * given. Each field is filled by Utils.findRequiredViewAsType, which throws if the id is missing
 * or the view has another class. unbind nulls every field and the stored activity, so calling it
 * twice throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class DataAgentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which marks the bindings as cleared.
     */
    private DataAgentDetailActivity target;

    @UiThread
    public DataAgentDetailActivity_ViewBinding(DataAgentDetailActivity target) {
        // The decor view covers the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataAgentDetailActivity_ViewBinding(DataAgentDetailActivity target, View source) {
        // Stored before the lookups so unbind can reach the same fields later.
        this.target = target;

        // The quoted field name is used only in the error thrown for a missing or mistyped view.
        // Lookups stop at the first failure, leaving later fields unset.
        target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
        target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
        target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
        target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'mAllMoney'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'mTvNum1'", TextView.class);
        target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvCaigouo = Utils.findRequiredViewAsType(source, R.id.tv_caigouo, "field 'mTvCaigouo'", TextView.class);
        target.mTvKuncun = Utils.findRequiredViewAsType(source, R.id.tv_kuncun, "field 'mTvKuncun'", TextView.class);
        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        // The two clickable rows are RelativeLayouts despite their ll_ prefix; a layout giving
        // them another class makes this lookup throw.
        target.ll_shanghu = Utils.findRequiredViewAsType(source, R.id.ll_shanghu, "field 'll_shanghu'", RelativeLayout.class);
        target.ll_jiju = Utils.findRequiredViewAsType(source, R.id.ll_jiju, "field 'll_jiju'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the stored reference can be cleared first.
        DataAgentDetailActivity target = this.target;
        // A repeated unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, any click listener or callback touching these fields afterwards gets a
        // NullPointerException.
        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTvName = null;
        target.mTvMoney = null;
        target.mPbBar = null;
        target.mTvAgent = null;
        target.mTvStreet = null;
        target.mAllMoney = null;
        target.mTvNum = null;
        target.mTvNum1 = null;
        target.mTvPresent = null;
        target.mTvProgress = null;
        target.mTvCaigouo = null;
        target.mTvKuncun = null;
        target.mTvDownload = null;
        target.ll_shanghu = null;
        target.ll_jiju = null;
    }
}
