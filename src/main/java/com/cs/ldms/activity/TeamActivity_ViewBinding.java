/*
 * Binds TeamActivity's 24 view fields by id and clears them again. The one-argument constructor
 * searches the window's decor view; the two-argument one searches the given source view. Each
 * field is looked up through Utils.findRequiredViewAsType, which requires the view to exist with
 * the expected type. unbind nulls every field and allows only one call.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class TeamActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set; unbind sets this to null to mark the bindings as cleared.
     */
    private TeamActivity target;

    @UiThread
    public TeamActivity_ViewBinding(TeamActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamActivity_ViewBinding(TeamActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a required view is
        // missing or has the wrong type.
        target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        target.mTopBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The tv1, tv2 and tv3 groups each bind five counters for one period.
        target.tv1Mount = Utils.findRequiredViewAsType(source, R.id.tv1_mount, "field 'tv1Mount'", TextView.class);
        target.tv1Profit = Utils.findRequiredViewAsType(source, R.id.tv1_profit, "field 'tv1Profit'", TextView.class);
        target.tv1Active = Utils.findRequiredViewAsType(source, R.id.tv1_active, "field 'tv1Active'", TextView.class);
        target.tv1MerchantCount = Utils.findRequiredViewAsType(source, R.id.tv1_merchantCount, "field 'tv1MerchantCount'", TextView.class);
        target.tv1AgentCount = Utils.findRequiredViewAsType(source, R.id.tv1_agentCount, "field 'tv1AgentCount'", TextView.class);
        target.tv2Mount = Utils.findRequiredViewAsType(source, R.id.tv2_mount, "field 'tv2Mount'", TextView.class);
        target.tv2Profit = Utils.findRequiredViewAsType(source, R.id.tv2_profit, "field 'tv2Profit'", TextView.class);
        target.tv2Active = Utils.findRequiredViewAsType(source, R.id.tv2_active, "field 'tv2Active'", TextView.class);
        target.tv2MerchantCount = Utils.findRequiredViewAsType(source, R.id.tv2_merchantCount, "field 'tv2MerchantCount'", TextView.class);
        target.tv2AgentCount = Utils.findRequiredViewAsType(source, R.id.tv2_agentCount, "field 'tv2AgentCount'", TextView.class);
        target.tv3Mount = Utils.findRequiredViewAsType(source, R.id.tv3_mount, "field 'tv3Mount'", TextView.class);
        target.tv3Profit = Utils.findRequiredViewAsType(source, R.id.tv3_profit, "field 'tv3Profit'", TextView.class);
        target.tv3Active = Utils.findRequiredViewAsType(source, R.id.tv3_active, "field 'tv3Active'", TextView.class);
        target.tv3MerchantCount = Utils.findRequiredViewAsType(source, R.id.tv3_merchantCount, "field 'tv3MerchantCount'", TextView.class);
        target.tv3AgentCount = Utils.findRequiredViewAsType(source, R.id.tv3_agentCount, "field 'tv3AgentCount'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamActivity target = this.target;
        // A second call to unbind fails here instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        // Every bound field is set back to null so that the activity no longer holds references to
        // its views.
        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.toolbar = null;
        target.tv1Mount = null;
        target.tv1Profit = null;
        target.tv1Active = null;
        target.tv1MerchantCount = null;
        target.tv1AgentCount = null;
        target.tv2Mount = null;
        target.tv2Profit = null;
        target.tv2Active = null;
        target.tv2MerchantCount = null;
        target.tv2AgentCount = null;
        target.tv3Mount = null;
        target.tv3Profit = null;
        target.tv3Active = null;
        target.tv3MerchantCount = null;
        target.tv3AgentCount = null;
        target.tv_day = null;
        target.tv_month = null;
        target.tv_year = null;
    }
}
