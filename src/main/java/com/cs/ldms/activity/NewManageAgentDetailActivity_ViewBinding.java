/*
 * Connects the widgets of NewManageAgentDetailActivity's layout to the activity's fields, and
 * sends clicks on ten of those widgets to the activity's single onViewClicked(View) handler. The
 * constructor looks up each widget by resource id under a root view, checks it against the field's
 * declared type and assigns it on the activity. For a clickable widget it also keeps the view in a
 * private field here and attaches a DebouncingOnClickListener. unbind() reverses both steps: it
 * nulls every activity field it set and detaches every listener, and it may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.ReboundScrollView;

/**
 * Holds the bound activity and the clicked widgets from construction until unbind(). Implementing
 * Unbinder lets callers release the bindings through that interface without knowing this class.
 */
public class NewManageAgentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind(). unbind() reads a null value
     * here as bindings that were already released.
     */
    private NewManageAgentDetailActivity target;

    /**
     * These ten fields keep the widgets that got a click listener in the constructor, one per
     * widget. unbind() uses them to call setOnClickListener(null) on exactly those views.
     */
    private View view2131231904;
    private View view2131231903;
    private View view2131231908;
    private View view2131231188;
    private View view2131230925;
    private View view2131232100;
    private View view2131231984;
    private View view2131232016;
    private View view2131231972;
    /**
     * Holds the iv_add widget, which has no field on the activity. This reference is the only way
     * unbind() can reach it to detach its listener.
     */
    private View view2131231202;

    @UiThread
    public NewManageAgentDetailActivity_ViewBinding(NewManageAgentDetailActivity target) {
        // Uses the window's decor view as the search root, so widgets are found only after the
        // activity has set its content view. If it is called earlier, the first required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, and every lookup below searches only within source. If source
     * lacks one of these ids, construction stops with an exception at that lookup, and the fields
     * before it are left assigned.
     */
    @UiThread
    public NewManageAgentDetailActivity_ViewBinding(final NewManageAgentDetailActivity target, View source) {
        // The listeners below capture the final parameter target, not this field. Clearing this
        // field in unbind() therefore does not stop them, so unbind() also detaches each listener.
        this.target = target;

        // Reused scratch variable: each clickable widget is found once into it, cast for the
        // activity field, stored for unbind() and given its listener.
        View view;
        // findRequiredView throws if no view under source has this id. The description string only
        // appears in that error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
        // castView checks that the view is an ImageView before assigning it, so a layout that uses
        // another widget type for this id fails here rather than at later use.
        target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
        // Kept so unbind() can remove this listener; the activity field topBackTv is nulled
        // separately.
        view2131231904 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same method with the clicked view,
                // so onViewClicked must tell the ten sources apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        // top_back_btn is bound as a LinearLayout, so both the back icon above and this container
        // report their clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
        target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
        view2131231903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field binding: findRequiredViewAsType does the lookup and the type check together.
        // No listener or reference is kept, so unbind() only nulls the activity field.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // top_right_btn is clickable, but top_right_tv, bound just below, is not, so taps on that
        // text reach no handler from this class.
        view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'topRightBtn' and method 'onViewClicked'");
        target.topRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
        view2131231908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.info_set, "field 'infoSet' and method 'onViewClicked'");
        target.infoSet = Utils.castView(view, R.id.info_set, "field 'infoSet'", ImageView.class);
        view2131231188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.businessPersonName = Utils.findRequiredViewAsType(source, R.id.business_person_name, "field 'businessPersonName'", TextView.class);
        target.businessIdCard = Utils.findRequiredViewAsType(source, R.id.business_id_card, "field 'businessIdCard'", TextView.class);
        target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", EditText.class);
        // card_set follows the same pattern as info_set: an ImageView field plus a click reported
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.card_set, "field 'cardSet' and method 'onViewClicked'");
        target.cardSet = Utils.castView(view, R.id.card_set, "field 'cardSet'", ImageView.class);
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'cardBianji'", TextView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
        // tv_province, tv_city, tv_head_bank and tv_branch_bank each fill an activity field and
        // also report clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        view2131232100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_oneyard is cast to LinearLayout and tv_prefer to RelativeLayout despite their tv
        // prefix. The cast goes by the declared class, so the layout must use those container
        // types.
        target.tv_oneyard = Utils.findRequiredViewAsType(source, R.id.tv_oneyard, "field 'tv_oneyard'", LinearLayout.class);
        target.tv_prefer = Utils.findRequiredViewAsType(source, R.id.tv_prefer, "field 'tv_prefer'", RelativeLayout.class);
        target.tv_prefer_fee = Utils.findRequiredViewAsType(source, R.id.tv_prefer_fee, "field 'tv_prefer_fee'", LinearLayout.class);
        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view2131231984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'tvHeadBank' and method 'onViewClicked'");
        target.tvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'tvHeadBank'", TextView.class);
        view2131232016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'bankSelect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'tvBranchBank' and method 'onViewClicked'");
        // tvBranchBank is cast to the app's MarqueTextView rather than a plain TextView, so the
        // widget for tv_branch_bank must be that class or a subclass of it.
        target.tvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'tvBranchBank'", MarqueTextView.class);
        view2131231972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // branch_select and bank_select are bound as RelativeLayouts with no listener. Only
        // tv_head_bank and tv_branch_bank have listeners, not these two rows.
        target.branchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'branchSelect'", RelativeLayout.class);
        target.llCtsd = Utils.findRequiredViewAsType(source, R.id.ll_ctsd, "field 'llCtsd'", LinearLayout.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.cardMobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'cardMobile'", CardView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.prefer_select = Utils.findRequiredViewAsType(source, R.id.prefer_select, "field 'prefer_select'", TextView.class);
        target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
        // The fast_scrllview widget must be the app's ReboundScrollView for this cast to pass.
        target.fastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'fastScrllview'", ReboundScrollView.class);
        target.doubleFee = Utils.findRequiredViewAsType(source, R.id.double_fee, "field 'doubleFee'", EditText.class);
        target.doubleProfit = Utils.findRequiredViewAsType(source, R.id.double_profit, "field 'doubleProfit'", EditText.class);
        target.amazeJjk = Utils.findRequiredViewAsType(source, R.id.amaze_jjk, "field 'amazeJjk'", TextView.class);
        target.amazeJjkTop = Utils.findRequiredViewAsType(source, R.id.amaze_jjk_top, "field 'amazeJjkTop'", TextView.class);
        target.amazeDjk = Utils.findRequiredViewAsType(source, R.id.amaze_djk, "field 'amazeDjk'", TextView.class);
        target.amazeProfit = Utils.findRequiredViewAsType(source, R.id.amaze_profit, "field 'amazeProfit'", TextView.class);
        target.hardJjk = Utils.findRequiredViewAsType(source, R.id.hard_jjk, "field 'hardJjk'", TextView.class);
        target.hardJjkTop = Utils.findRequiredViewAsType(source, R.id.hard_jjk_top, "field 'hardJjkTop'", TextView.class);
        target.hardDjk = Utils.findRequiredViewAsType(source, R.id.hard_djk, "field 'hardDjk'", TextView.class);
        target.hardProfit = Utils.findRequiredViewAsType(source, R.id.hard_profit, "field 'hardProfit'", TextView.class);
        target.killJjk = Utils.findRequiredViewAsType(source, R.id.kill_jjk, "field 'killJjk'", TextView.class);
        target.killJjkTop = Utils.findRequiredViewAsType(source, R.id.kill_jjk_top, "field 'killJjkTop'", TextView.class);
        target.killDjk = Utils.findRequiredViewAsType(source, R.id.kill_djk, "field 'killDjk'", TextView.class);
        target.killProfit = Utils.findRequiredViewAsType(source, R.id.kill_profit, "field 'killProfit'", TextView.class);
        target.alipayFee = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFee'", EditText.class);
        target.wechatFee = Utils.findRequiredViewAsType(source, R.id.wechat_fee, "field 'wechatFee'", EditText.class);
        target.thunderFee = Utils.findRequiredViewAsType(source, R.id.thunder_fee, "field 'thunderFee'", EditText.class);
        target.gfFee = Utils.findRequiredViewAsType(source, R.id.gf_fee, "field 'gfFee'", EditText.class);
        target.pa_fee = Utils.findRequiredViewAsType(source, R.id.pa_fee, "field 'pa_fee'", EditText.class);
        target.matchFee = Utils.findRequiredViewAsType(source, R.id.match_fee, "field 'matchFee'", EditText.class);
        target.matchProfit = Utils.findRequiredViewAsType(source, R.id.match_profit, "field 'matchProfit'", EditText.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.ll_fan = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'll_fan'", LinearLayout.class);
        target.ll_cash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'll_cash'", LinearLayout.class);
        target.llGf = Utils.findRequiredViewAsType(source, R.id.ll_gf, "field 'llGf'", LinearLayout.class);
        target.ll_pa = Utils.findRequiredViewAsType(source, R.id.ll_pa, "field 'll_pa'", LinearLayout.class);
        target.llThunder = Utils.findRequiredViewAsType(source, R.id.ll_thunder, "field 'llThunder'", LinearLayout.class);
        target.ll_prefer = Utils.findRequiredViewAsType(source, R.id.ll_prefer, "field 'll_prefer'", LinearLayout.class);
        target.llSmart = Utils.findRequiredViewAsType(source, R.id.ll_smart, "field 'llSmart'", LinearLayout.class);
        target.cardSmart = Utils.findRequiredViewAsType(source, R.id.card_smart, "field 'cardSmart'", CardView.class);
        target.llAmaze = Utils.findRequiredViewAsType(source, R.id.ll_amaze, "field 'llAmaze'", LinearLayout.class);
        target.llHard = Utils.findRequiredViewAsType(source, R.id.ll_hard, "field 'llHard'", LinearLayout.class);
        target.llKill = Utils.findRequiredViewAsType(source, R.id.ll_kill, "field 'llKill'", LinearLayout.class);
        target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
        target.cardMatch = Utils.findRequiredViewAsType(source, R.id.card_match, "field 'cardMatch'", CardView.class);
        target.llDuble = Utils.findRequiredViewAsType(source, R.id.ll_duble, "field 'llDuble'", LinearLayout.class);
        target.cardDuble = Utils.findRequiredViewAsType(source, R.id.card_duble, "field 'cardDuble'", CardView.class);
        // Field names here differ from their ids, for example agent_num is stored in mTvAgentNum.
        // The id decides which widget is found, and the field name only decides where it is
        // stored.
        target.mTvAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mTvAgentNum'", TextView.class);
        target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mTvAgentName'", TextView.class);
        target.inTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // rl_patch, rl_onyard and rl_prefer are RecyclerView fields; this class only assigns them
        // and sets no adapter or layout manager.
        target.rl_patch = Utils.findRequiredViewAsType(source, R.id.rl_patch, "field 'rl_patch'", RecyclerView.class);
        target.ll_patch = Utils.findRequiredViewAsType(source, R.id.ll_patch, "field 'll_patch'", LinearLayout.class);
        target.rl_onyard = Utils.findRequiredViewAsType(source, R.id.rl_onyard, "field 'rl_onyard'", RecyclerView.class);
        target.rl_prefer = Utils.findRequiredViewAsType(source, R.id.rl_prefer, "field 'rl_prefer'", RecyclerView.class);
        target.et_djk = Utils.findRequiredViewAsType(source, R.id.et_djk, "field 'et_djk'", EditText.class);
        target.et_jjk = Utils.findRequiredViewAsType(source, R.id.et_jjk, "field 'et_jjk'", EditText.class);
        target.et_top = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'et_top'", EditText.class);
        target.et_profit = Utils.findRequiredViewAsType(source, R.id.et_profit, "field 'et_profit'", EditText.class);
        target.prefer_djk = Utils.findRequiredViewAsType(source, R.id.prefer_djk, "field 'prefer_djk'", EditText.class);
        target.prefer_jjk = Utils.findRequiredViewAsType(source, R.id.prefer_jjk, "field 'prefer_jjk'", EditText.class);
        target.prefer_top = Utils.findRequiredViewAsType(source, R.id.prefer_top, "field 'prefer_top'", EditText.class);
        target.prefer_profit = Utils.findRequiredViewAsType(source, R.id.prefer_profit, "field 'prefer_profit'", EditText.class);
        target.prefer_fee = Utils.findRequiredViewAsType(source, R.id.prefer_fee, "field 'prefer_fee'", EditText.class);
        // iv_add is looked up only for its click and has no activity field, so its description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view2131231202 = view;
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
        // Read into a local so the field can be cleared first while the activity's fields stay
        // reachable through the local.
        NewManageAgentDetailActivity target = this.target;
        // A second call finds target null and throws, so callers must call unbind() once per
        // binding; it is not idempotent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, so the activity keeps no widget
        // references after unbind. Code in the activity that reads these fields afterwards gets
        // null.
        target.topBackTv = null;
        target.topBackBtn = null;
        target.topTitle = null;
        target.topRightBtn = null;
        target.topRightTv = null;
        target.toolbar = null;
        target.infoSet = null;
        target.businessPersonName = null;
        target.businessIdCard = null;
        target.businessPhone = null;
        target.cardSet = null;
        target.cardBianji = null;
        target.cardName = null;
        target.cardNumber = null;
        target.tvProvince = null;
        target.tv_oneyard = null;
        target.tv_prefer = null;
        target.tv_prefer_fee = null;
        target.province = null;
        target.tvCity = null;
        target.iv_delete = null;
        target.city = null;
        target.ll_pay = null;
        target.tvHeadBank = null;
        target.bankSelect = null;
        target.tvBranchBank = null;
        target.branchSelect = null;
        target.llCtsd = null;
        target.llMobile = null;
        target.cardMobile = null;
        target.tv_select = null;
        target.prefer_select = null;
        target.llChecked = null;
        target.fastScrllview = null;
        target.doubleFee = null;
        target.doubleProfit = null;
        target.amazeJjk = null;
        target.amazeJjkTop = null;
        target.amazeDjk = null;
        target.amazeProfit = null;
        target.hardJjk = null;
        target.hardJjkTop = null;
        target.hardDjk = null;
        target.hardProfit = null;
        target.killJjk = null;
        target.killJjkTop = null;
        target.killDjk = null;
        target.killProfit = null;
        target.alipayFee = null;
        target.wechatFee = null;
        target.thunderFee = null;
        target.gfFee = null;
        target.pa_fee = null;
        target.matchFee = null;
        target.matchProfit = null;
        target.llZfb = null;
        target.llWx = null;
        target.ll_fan = null;
        target.ll_cash = null;
        target.llGf = null;
        target.ll_pa = null;
        target.llThunder = null;
        target.ll_prefer = null;
        target.llSmart = null;
        target.cardSmart = null;
        target.llAmaze = null;
        target.llHard = null;
        target.llKill = null;
        target.llMatch = null;
        target.cardMatch = null;
        target.llDuble = null;
        target.cardDuble = null;
        target.mTvAgentNum = null;
        target.mTvAgentName = null;
        target.inTime = null;
        target.llRoot = null;
        target.rl_patch = null;
        target.ll_patch = null;
        target.rl_onyard = null;
        target.rl_prefer = null;
        target.et_djk = null;
        target.et_jjk = null;
        target.et_top = null;
        target.et_profit = null;
        target.prefer_djk = null;
        target.prefer_jjk = null;
        target.prefer_top = null;
        target.prefer_profit = null;
        target.prefer_fee = null;

        // Detaching each listener removes the link from the widget back to the activity that the
        // anonymous listeners hold through their captured target. Each view field is cleared after
        // its listener is removed.
        view2131231904.setOnClickListener(null);
        view2131231904 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131231908.setOnClickListener(null);
        view2131231908 = null;
        view2131231188.setOnClickListener(null);
        view2131231188 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
        view2131232100.setOnClickListener(null);
        view2131232100 = null;
        view2131231984.setOnClickListener(null);
        view2131231984 = null;
        view2131232016.setOnClickListener(null);
        view2131232016 = null;
        view2131231972.setOnClickListener(null);
        view2131231972 = null;
        // iv_add is released only here, since it was never assigned to the activity.
        view2131231202.setOnClickListener(null);
        view2131231202 = null;
    }
}
