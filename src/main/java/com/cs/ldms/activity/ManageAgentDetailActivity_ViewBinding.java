/*
 * Connects a ManageAgentDetailActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in a field of
 * the activity. It also attaches a click listener to ten of those views, and every listener
 * forwards to the activity's single onViewClicked(View) method with the clicked view. The binding
 * keeps the activity and the ten clickable views in its own fields, so unbind() can later null the
 * activity's view fields and detach those listeners. The constructor must run once the layout is
 * in place, and unbind() may be called only once per binding.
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
 * Holds the link between one activity instance and its views. Implementing Unbinder lets a caller
 * release every binding through a single unbind() call.
 */
public class ManageAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), which sets it to null and
   * then treats that null as the sign that the bindings were already cleared.
   */
  private ManageAgentDetailActivity target;

  /**
   * Each view field from here down keeps one view that received a click listener, so unbind() can
   * remove exactly those listeners. The activity's fields cannot serve for this: unbind() nulls
   * them before detaching listeners, and the iv_add view has no activity field at all. This one
   * holds the view found by R.id.top_back_tv.
   */
  private View view2131231904;

  /**
   * Clickable view found by R.id.top_back_btn, kept for listener removal in unbind().
   */
  private View view2131231903;

  /**
   * Clickable view found by R.id.top_right_btn, kept for listener removal.
   */
  private View view2131231908;

  /**
   * Clickable view found by R.id.info_set, kept for listener removal.
   */
  private View view2131231188;

  /**
   * Clickable view found by R.id.card_set, kept for listener removal.
   */
  private View view2131230925;

  /**
   * Clickable view found by R.id.tv_province, kept for listener removal.
   */
  private View view2131232100;

  /**
   * Clickable view found by R.id.tv_city, kept for listener removal.
   */
  private View view2131231984;

  /**
   * Clickable view found by R.id.tv_head_bank, kept for listener removal.
   */
  private View view2131232016;

  /**
   * Clickable view found by R.id.tv_branch_bank, kept for listener removal.
   */
  private View view2131231972;

  /**
   * Clickable view found by R.id.iv_add. It is the only reference to that view, because no
   * activity field receives it.
   */
  private View view2131231202;

  /**
   * Binds against the window's decor view, so every id below is searched in the whole window
   * hierarchy. If this runs before the activity has set its content view, the first required
   * lookup finds nothing and throws.
   */
  @UiThread
  public ManageAgentDetailActivity_ViewBinding(ManageAgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target against an explicit root view. Every lookup is required. If an id is missing
   * under source, or the view found is not an instance of the expected class, the Butter Knife
   * Utils helpers throw IllegalStateException naming the quoted field. Binding then stops at that
   * lookup, with the fields before it already assigned.
   */
  @UiThread
  public ManageAgentDetailActivity_ViewBinding(final ManageAgentDetailActivity target,
      View source) {
    // Stored before any lookup, so the binding knows its activity even though the view searches
    // below can throw part way.
    this.target = target;

    // Scratch variable reused for each clickable view. The raw View is needed both to attach the
    // listener and to keep in a view field, while the activity field gets a separately cast copy
    // of the same reference.
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    // castView rejects any view that is not an ImageView or a subclass of it.
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    // Kept here because unbind() nulls target.topBackTv before it removes listeners.
    view2131231904 = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run
    // on the main thread. Its enabled flag is shared by all such listeners, so a fast double tap,
    // or taps on two of these views at once, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method with the clicked view as its argument.
        // For example, a tap on tv_city passes the same TextView stored in target.tvCity, so the
        // activity can tell the source apart by identity or by getId().
        target.onViewClicked(p0);
      }
    });
    // top_back_tv and top_back_btn each get their own listener, so onViewClicked must handle
    // either id, depending on which view handled the touch.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in one step. It
    // keeps no extra reference because there is no listener to detach later.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The right-hand icon is clickable, while topRightTv, bound after it, has no listener.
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
    // infoSet follows the same find, cast, store and listen pattern as the top bar icons.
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
    // businessPhone must be an EditText in the layout, while the name and id card views only need
    // to be TextViews. A plain TextView under business_phone would fail this cast.
    target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", EditText.class);
    // cardSet is clickable, but cardBianji, bound next, is only looked up as a TextView with no
    // listener.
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
    // cardNumber is bound as an EditText, like businessPhone. Any TextView that is not an EditText
    // fails the cast.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
    // The four selector texts (province, city, head bank, branch bank) are the clickable views.
    // Each surrounding RelativeLayout (province, city, bankSelect, branchSelect) is bound without
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RelativeLayout.class);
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
    // tvBranchBank must be the app's MarqueTextView or a subclass of it. A plain TextView in the
    // layout fails this cast even though the lookup by id succeeds.
    target.tvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'tvBranchBank'", MarqueTextView.class);
    view2131231972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.branchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'branchSelect'", RelativeLayout.class);
    // From here on, views are bound for display and input only. None of the remaining lookups
    // except iv_add attach a listener.
    target.llCtsd = Utils.findRequiredViewAsType(source, R.id.ll_ctsd, "field 'llCtsd'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.cardMobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'cardMobile'", CardView.class);
    target.llChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'llChecked'", LinearLayout.class);
    // fastScrllview must be the app's ReboundScrollView type, not a stock ScrollView.
    target.fastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'fastScrllview'", ReboundScrollView.class);
    // The one-prefixed inputs form seven rows (No, Order1, Order2, Sign, Rebound, Move, Self).
    // Each row has four EditTexts suffixed Jjk, JjkTop, Djk and Profit, making 28 lookups bound in
    // row order.
    target.oneNoJjk = Utils.findRequiredViewAsType(source, R.id.one_no_jjk, "field 'oneNoJjk'", EditText.class);
    target.oneNoJjkTop = Utils.findRequiredViewAsType(source, R.id.one_no_jjk_top, "field 'oneNoJjkTop'", EditText.class);
    target.oneNoDjk = Utils.findRequiredViewAsType(source, R.id.one_no_djk, "field 'oneNoDjk'", EditText.class);
    target.oneNoProfit = Utils.findRequiredViewAsType(source, R.id.one_no_profit, "field 'oneNoProfit'", EditText.class);
    target.oneOrder1Jjk = Utils.findRequiredViewAsType(source, R.id.one_order1_jjk, "field 'oneOrder1Jjk'", EditText.class);
    target.oneOrder1JjkTop = Utils.findRequiredViewAsType(source, R.id.one_order1_jjk_top, "field 'oneOrder1JjkTop'", EditText.class);
    target.oneOrder1Djk = Utils.findRequiredViewAsType(source, R.id.one_order1_djk, "field 'oneOrder1Djk'", EditText.class);
    target.oneOrder1Profit = Utils.findRequiredViewAsType(source, R.id.one_order1_profit, "field 'oneOrder1Profit'", EditText.class);
    target.oneOrder2Jjk = Utils.findRequiredViewAsType(source, R.id.one_order2_jjk, "field 'oneOrder2Jjk'", EditText.class);
    target.oneOrder2JjkTop = Utils.findRequiredViewAsType(source, R.id.one_order2_jjk_top, "field 'oneOrder2JjkTop'", EditText.class);
    target.oneOrder2Djk = Utils.findRequiredViewAsType(source, R.id.one_order2_djk, "field 'oneOrder2Djk'", EditText.class);
    target.oneOrder2Profit = Utils.findRequiredViewAsType(source, R.id.one_order2_profit, "field 'oneOrder2Profit'", EditText.class);
    target.oneSignJjk = Utils.findRequiredViewAsType(source, R.id.one_sign_jjk, "field 'oneSignJjk'", EditText.class);
    target.oneSignJjkTop = Utils.findRequiredViewAsType(source, R.id.one_sign_jjk_top, "field 'oneSignJjkTop'", EditText.class);
    target.oneSignDjk = Utils.findRequiredViewAsType(source, R.id.one_sign_djk, "field 'oneSignDjk'", EditText.class);
    target.oneSignProfit = Utils.findRequiredViewAsType(source, R.id.one_sign_profit, "field 'oneSignProfit'", EditText.class);
    target.oneReboundJjk = Utils.findRequiredViewAsType(source, R.id.one_rebound_jjk, "field 'oneReboundJjk'", EditText.class);
    target.oneReboundJjkTop = Utils.findRequiredViewAsType(source, R.id.one_rebound_jjk_top, "field 'oneReboundJjkTop'", EditText.class);
    target.oneReboundDjk = Utils.findRequiredViewAsType(source, R.id.one_rebound_djk, "field 'oneReboundDjk'", EditText.class);
    target.oneReboundProfit = Utils.findRequiredViewAsType(source, R.id.one_rebound_profit, "field 'oneReboundProfit'", EditText.class);
    target.oneMoveJjk = Utils.findRequiredViewAsType(source, R.id.one_move_jjk, "field 'oneMoveJjk'", EditText.class);
    target.oneMoveJjkTop = Utils.findRequiredViewAsType(source, R.id.one_move_jjk_top, "field 'oneMoveJjkTop'", EditText.class);
    target.oneMoveDjk = Utils.findRequiredViewAsType(source, R.id.one_move_djk, "field 'oneMoveDjk'", EditText.class);
    target.oneMoveProfit = Utils.findRequiredViewAsType(source, R.id.one_move_profit, "field 'oneMoveProfit'", EditText.class);
    target.oneSelfJjk = Utils.findRequiredViewAsType(source, R.id.one_self_jjk, "field 'oneSelfJjk'", EditText.class);
    target.oneSelfJjkTop = Utils.findRequiredViewAsType(source, R.id.one_self_jjk_top, "field 'oneSelfJjkTop'", EditText.class);
    target.oneSelfDjk = Utils.findRequiredViewAsType(source, R.id.one_self_djk, "field 'oneSelfDjk'", EditText.class);
    target.oneSelfProfit = Utils.findRequiredViewAsType(source, R.id.one_self_profit, "field 'oneSelfProfit'", EditText.class);
    // The normal-prefixed block mirrors the one-prefixed block: the same seven rows and four
    // suffixes, again 28 EditTexts. Adding a row to either block means four more lookups here and
    // four more nulls in unbind().
    target.normalNoJjk = Utils.findRequiredViewAsType(source, R.id.normal_no_jjk, "field 'normalNoJjk'", EditText.class);
    target.normalNoJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_no_jjk_top, "field 'normalNoJjkTop'", EditText.class);
    target.normalNoDjk = Utils.findRequiredViewAsType(source, R.id.normal_no_djk, "field 'normalNoDjk'", EditText.class);
    target.normalNoProfit = Utils.findRequiredViewAsType(source, R.id.normal_no_profit, "field 'normalNoProfit'", EditText.class);
    target.normalOrder1Jjk = Utils.findRequiredViewAsType(source, R.id.normal_order1_jjk, "field 'normalOrder1Jjk'", EditText.class);
    target.normalOrder1JjkTop = Utils.findRequiredViewAsType(source, R.id.normal_order1_jjk_top, "field 'normalOrder1JjkTop'", EditText.class);
    target.normalOrder1Djk = Utils.findRequiredViewAsType(source, R.id.normal_order1_djk, "field 'normalOrder1Djk'", EditText.class);
    target.normalOrder1Profit = Utils.findRequiredViewAsType(source, R.id.normal_order1_profit, "field 'normalOrder1Profit'", EditText.class);
    target.normalOrder2Jjk = Utils.findRequiredViewAsType(source, R.id.normal_order2_jjk, "field 'normalOrder2Jjk'", EditText.class);
    target.normalOrder2JjkTop = Utils.findRequiredViewAsType(source, R.id.normal_order2_jjk_top, "field 'normalOrder2JjkTop'", EditText.class);
    target.normalOrder2Djk = Utils.findRequiredViewAsType(source, R.id.normal_order2_djk, "field 'normalOrder2Djk'", EditText.class);
    target.normalOrder2Profit = Utils.findRequiredViewAsType(source, R.id.normal_order2_profit, "field 'normalOrder2Profit'", EditText.class);
    target.normalSignJjk = Utils.findRequiredViewAsType(source, R.id.normal_sign_jjk, "field 'normalSignJjk'", EditText.class);
    target.normalSignJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_sign_jjk_top, "field 'normalSignJjkTop'", EditText.class);
    target.normalSignDjk = Utils.findRequiredViewAsType(source, R.id.normal_sign_djk, "field 'normalSignDjk'", EditText.class);
    target.normalSignProfit = Utils.findRequiredViewAsType(source, R.id.normal_sign_profit, "field 'normalSignProfit'", EditText.class);
    target.normalReboundJjk = Utils.findRequiredViewAsType(source, R.id.normal_rebound_jjk, "field 'normalReboundJjk'", EditText.class);
    target.normalReboundJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_rebound_jjk_top, "field 'normalReboundJjkTop'", EditText.class);
    target.normalReboundDjk = Utils.findRequiredViewAsType(source, R.id.normal_rebound_djk, "field 'normalReboundDjk'", EditText.class);
    target.normalReboundProfit = Utils.findRequiredViewAsType(source, R.id.normal_rebound_profit, "field 'normalReboundProfit'", EditText.class);
    target.normalMoveJjk = Utils.findRequiredViewAsType(source, R.id.normal_move_jjk, "field 'normalMoveJjk'", EditText.class);
    target.normalMoveJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_move_jjk_top, "field 'normalMoveJjkTop'", EditText.class);
    target.normalMoveDjk = Utils.findRequiredViewAsType(source, R.id.normal_move_djk, "field 'normalMoveDjk'", EditText.class);
    target.normalMoveProfit = Utils.findRequiredViewAsType(source, R.id.normal_move_profit, "field 'normalMoveProfit'", EditText.class);
    target.normalSelfJjk = Utils.findRequiredViewAsType(source, R.id.normal_self_jjk, "field 'normalSelfJjk'", EditText.class);
    target.normalSelfJjkTop = Utils.findRequiredViewAsType(source, R.id.normal_self_jjk_top, "field 'normalSelfJjkTop'", EditText.class);
    target.normalSelfDjk = Utils.findRequiredViewAsType(source, R.id.normal_self_djk, "field 'normalSelfDjk'", EditText.class);
    target.normalSelfProfit = Utils.findRequiredViewAsType(source, R.id.normal_self_profit, "field 'normalSelfProfit'", EditText.class);
    // doubleFee and doubleProfit are single EditTexts with no row structure.
    target.doubleFee = Utils.findRequiredViewAsType(source, R.id.double_fee, "field 'doubleFee'", EditText.class);
    target.doubleProfit = Utils.findRequiredViewAsType(source, R.id.double_profit, "field 'doubleProfit'", EditText.class);
    // The amaze, hard and kill rows use the same four suffixes but are bound as TextView. The
    // activity sees only the TextView API on these 12 fields. An EditText in the layout would
    // still pass the cast, because EditText extends TextView.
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
    // The four fee fields and matchProfit are EditTexts, so each id must point at an EditText or a
    // subclass.
    target.alipayFee = Utils.findRequiredViewAsType(source, R.id.alipay_fee, "field 'alipayFee'", EditText.class);
    target.wechatFee = Utils.findRequiredViewAsType(source, R.id.wechat_fee, "field 'wechatFee'", EditText.class);
    target.thunderFee = Utils.findRequiredViewAsType(source, R.id.thunder_fee, "field 'thunderFee'", EditText.class);
    target.matchFee = Utils.findRequiredViewAsType(source, R.id.match_fee, "field 'matchFee'", EditText.class);
    target.matchProfit = Utils.findRequiredViewAsType(source, R.id.match_profit, "field 'matchProfit'", EditText.class);
    // Row containers for the two seven-row blocks, one LinearLayout per row, listed in the same
    // row order as the inputs above. Holding them separately lets a whole row be addressed as one
    // view.
    target.oneLlNo = Utils.findRequiredViewAsType(source, R.id.one_ll_no, "field 'oneLlNo'", LinearLayout.class);
    target.oneLlOne = Utils.findRequiredViewAsType(source, R.id.one_ll_one, "field 'oneLlOne'", LinearLayout.class);
    target.oneLlTwo = Utils.findRequiredViewAsType(source, R.id.one_ll_two, "field 'oneLlTwo'", LinearLayout.class);
    target.oneLlSign = Utils.findRequiredViewAsType(source, R.id.one_ll_sign, "field 'oneLlSign'", LinearLayout.class);
    target.oneLlRebound = Utils.findRequiredViewAsType(source, R.id.one_ll_rebound, "field 'oneLlRebound'", LinearLayout.class);
    target.oneLlMove = Utils.findRequiredViewAsType(source, R.id.one_ll_move, "field 'oneLlMove'", LinearLayout.class);
    target.oneLlSelf = Utils.findRequiredViewAsType(source, R.id.one_ll_self, "field 'oneLlSelf'", LinearLayout.class);
    target.normalLlNo = Utils.findRequiredViewAsType(source, R.id.normal_ll_no, "field 'normalLlNo'", LinearLayout.class);
    target.normalLlOne = Utils.findRequiredViewAsType(source, R.id.normal_ll_one, "field 'normalLlOne'", LinearLayout.class);
    target.normalLlTwo = Utils.findRequiredViewAsType(source, R.id.normal_ll_two, "field 'normalLlTwo'", LinearLayout.class);
    target.normalLlSign = Utils.findRequiredViewAsType(source, R.id.normal_ll_sign, "field 'normalLlSign'", LinearLayout.class);
    target.normalLlRebound = Utils.findRequiredViewAsType(source, R.id.normal_ll_rebound, "field 'normalLlRebound'", LinearLayout.class);
    target.normalLlMove = Utils.findRequiredViewAsType(source, R.id.normal_ll_move, "field 'normalLlMove'", LinearLayout.class);
    target.normalLlSelf = Utils.findRequiredViewAsType(source, R.id.normal_ll_self, "field 'normalLlSelf'", LinearLayout.class);
    // Section containers follow, with a CardView bound beside some of them (cardSmart, cardMatch,
    // cardDuble, cardCtsd). The activity receives both the outer card and the inner LinearLayout
    // as separate fields.
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llThunder = Utils.findRequiredViewAsType(source, R.id.ll_thunder, "field 'llThunder'", LinearLayout.class);
    target.llSmart = Utils.findRequiredViewAsType(source, R.id.ll_smart, "field 'llSmart'", LinearLayout.class);
    target.cardSmart = Utils.findRequiredViewAsType(source, R.id.card_smart, "field 'cardSmart'", CardView.class);
    target.llAmaze = Utils.findRequiredViewAsType(source, R.id.ll_amaze, "field 'llAmaze'", LinearLayout.class);
    target.llHard = Utils.findRequiredViewAsType(source, R.id.ll_hard, "field 'llHard'", LinearLayout.class);
    target.llKill = Utils.findRequiredViewAsType(source, R.id.ll_kill, "field 'llKill'", LinearLayout.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    target.cardMatch = Utils.findRequiredViewAsType(source, R.id.card_match, "field 'cardMatch'", CardView.class);
    target.llDuble = Utils.findRequiredViewAsType(source, R.id.ll_duble, "field 'llDuble'", LinearLayout.class);
    target.cardDuble = Utils.findRequiredViewAsType(source, R.id.card_duble, "field 'cardDuble'", CardView.class);
    target.llOneyard = Utils.findRequiredViewAsType(source, R.id.ll_oneyard, "field 'llOneyard'", LinearLayout.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.cardCtsd = Utils.findRequiredViewAsType(source, R.id.card_ctsd, "field 'cardCtsd'", CardView.class);
    // Field names here differ from their ids: mTvAgentNum comes from R.id.agent_num and
    // mTvAgentName from R.id.agent_name. When tracing a layout view, search by the id.
    target.mTvAgentNum = Utils.findRequiredViewAsType(source, R.id.agent_num, "field 'mTvAgentNum'", TextView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'mTvAgentName'", TextView.class);
    target.inTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Fourteen label TextViews, seven per block in row order. The one-block label after
    // tvOneRebound is the field tvNoRemove, bound from R.id.tv_no_remove.
    target.tvOneNo = Utils.findRequiredViewAsType(source, R.id.tv_one_no, "field 'tvOneNo'", TextView.class);
    target.tvOnePos1 = Utils.findRequiredViewAsType(source, R.id.tv_one_pos1, "field 'tvOnePos1'", TextView.class);
    target.tvOnePos2 = Utils.findRequiredViewAsType(source, R.id.tv_one_pos2, "field 'tvOnePos2'", TextView.class);
    target.tvOneSign = Utils.findRequiredViewAsType(source, R.id.tv_one_sign, "field 'tvOneSign'", TextView.class);
    target.tvOneRebound = Utils.findRequiredViewAsType(source, R.id.tv_one_rebound, "field 'tvOneRebound'", TextView.class);
    target.tvNoRemove = Utils.findRequiredViewAsType(source, R.id.tv_no_remove, "field 'tvNoRemove'", TextView.class);
    target.tvOneSelf = Utils.findRequiredViewAsType(source, R.id.tv_one_self, "field 'tvOneSelf'", TextView.class);
    target.tvNormalNo = Utils.findRequiredViewAsType(source, R.id.tv_normal_no, "field 'tvNormalNo'", TextView.class);
    target.tvNormalPos1 = Utils.findRequiredViewAsType(source, R.id.tv_normal_pos1, "field 'tvNormalPos1'", TextView.class);
    target.tvNormalPos2 = Utils.findRequiredViewAsType(source, R.id.tv_normal_pos2, "field 'tvNormalPos2'", TextView.class);
    target.tvNormalSign = Utils.findRequiredViewAsType(source, R.id.tv_normal_sign, "field 'tvNormalSign'", TextView.class);
    target.tvNormalRebound = Utils.findRequiredViewAsType(source, R.id.tv_normal_rebound, "field 'tvNormalRebound'", TextView.class);
    target.tvNormalRemove = Utils.findRequiredViewAsType(source, R.id.tv_normal_remove, "field 'tvNormalRemove'", TextView.class);
    target.tvNormalSelf = Utils.findRequiredViewAsType(source, R.id.tv_normal_self, "field 'tvNormalSelf'", TextView.class);
    // Only the RecyclerView itself is bound, with no adapter or layout manager set. Whatever
    // configures it has to run after this constructor has returned.
    target.rl_patch = Utils.findRequiredViewAsType(source, R.id.rl_patch, "field 'rl_patch'", RecyclerView.class);
    // iv_add is found only to attach a listener. The description names just the method, and no
    // activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131231202 = view;
    // Same forwarding as the other nine listeners. onViewClicked tells this view apart only by the
    // argument it receives.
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
    // Copied into a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    ManageAgentDetailActivity target = this.target;
    // A null field marks a finished unbind, so a second call throws IllegalStateException instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released. If anything below throws, a later unbind() still
    // fails fast rather than running a second time.
    this.target = null;

    // Nulls each of the 150 activity fields the constructor assigned, in the same order, so the
    // activity no longer holds views of the released layout. Activity code that reads these fields
    // after unbind() gets null.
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
    target.province = null;
    target.tvCity = null;
    target.city = null;
    target.tvHeadBank = null;
    target.bankSelect = null;
    target.tvBranchBank = null;
    target.branchSelect = null;
    target.llCtsd = null;
    target.llMobile = null;
    target.cardMobile = null;
    target.llChecked = null;
    target.fastScrllview = null;
    target.oneNoJjk = null;
    target.oneNoJjkTop = null;
    target.oneNoDjk = null;
    target.oneNoProfit = null;
    target.oneOrder1Jjk = null;
    target.oneOrder1JjkTop = null;
    target.oneOrder1Djk = null;
    target.oneOrder1Profit = null;
    target.oneOrder2Jjk = null;
    target.oneOrder2JjkTop = null;
    target.oneOrder2Djk = null;
    target.oneOrder2Profit = null;
    target.oneSignJjk = null;
    target.oneSignJjkTop = null;
    target.oneSignDjk = null;
    target.oneSignProfit = null;
    target.oneReboundJjk = null;
    target.oneReboundJjkTop = null;
    target.oneReboundDjk = null;
    target.oneReboundProfit = null;
    target.oneMoveJjk = null;
    target.oneMoveJjkTop = null;
    target.oneMoveDjk = null;
    target.oneMoveProfit = null;
    target.oneSelfJjk = null;
    target.oneSelfJjkTop = null;
    target.oneSelfDjk = null;
    target.oneSelfProfit = null;
    target.normalNoJjk = null;
    target.normalNoJjkTop = null;
    target.normalNoDjk = null;
    target.normalNoProfit = null;
    target.normalOrder1Jjk = null;
    target.normalOrder1JjkTop = null;
    target.normalOrder1Djk = null;
    target.normalOrder1Profit = null;
    target.normalOrder2Jjk = null;
    target.normalOrder2JjkTop = null;
    target.normalOrder2Djk = null;
    target.normalOrder2Profit = null;
    target.normalSignJjk = null;
    target.normalSignJjkTop = null;
    target.normalSignDjk = null;
    target.normalSignProfit = null;
    target.normalReboundJjk = null;
    target.normalReboundJjkTop = null;
    target.normalReboundDjk = null;
    target.normalReboundProfit = null;
    target.normalMoveJjk = null;
    target.normalMoveJjkTop = null;
    target.normalMoveDjk = null;
    target.normalMoveProfit = null;
    target.normalSelfJjk = null;
    target.normalSelfJjkTop = null;
    target.normalSelfDjk = null;
    target.normalSelfProfit = null;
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
    target.matchFee = null;
    target.matchProfit = null;
    target.oneLlNo = null;
    target.oneLlOne = null;
    target.oneLlTwo = null;
    target.oneLlSign = null;
    target.oneLlRebound = null;
    target.oneLlMove = null;
    target.oneLlSelf = null;
    target.normalLlNo = null;
    target.normalLlOne = null;
    target.normalLlTwo = null;
    target.normalLlSign = null;
    target.normalLlRebound = null;
    target.normalLlMove = null;
    target.normalLlSelf = null;
    target.llZfb = null;
    target.llWx = null;
    target.llThunder = null;
    target.llSmart = null;
    target.cardSmart = null;
    target.llAmaze = null;
    target.llHard = null;
    target.llKill = null;
    target.llMatch = null;
    target.cardMatch = null;
    target.llDuble = null;
    target.cardDuble = null;
    target.llOneyard = null;
    target.llNormal = null;
    target.cardCtsd = null;
    target.mTvAgentNum = null;
    target.mTvAgentName = null;
    target.inTime = null;
    target.llRoot = null;
    target.tvOneNo = null;
    target.tvOnePos1 = null;
    target.tvOnePos2 = null;
    target.tvOneSign = null;
    target.tvOneRebound = null;
    target.tvNoRemove = null;
    target.tvOneSelf = null;
    target.tvNormalNo = null;
    target.tvNormalPos1 = null;
    target.tvNormalPos2 = null;
    target.tvNormalSign = null;
    target.tvNormalRebound = null;
    target.tvNormalRemove = null;
    target.tvNormalSelf = null;
    // Last activity field. From here on the method works only on this binding's own view fields.
    target.rl_patch = null;

    // Detaching listeners matters even though the activity fields are already null. Each listener
    // is an anonymous class that captured the constructor's final target, so any view still
    // holding its listener would keep a reference to the activity. Each view field is nulled right
    // after, so the binding holds no views either.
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
    // The four selector views are detached in the same order they were bound in the constructor.
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131231984.setOnClickListener(null);
    view2131231984 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231972.setOnClickListener(null);
    view2131231972 = null;
    // iv_add can be reached only through this field, so this is the one place its listener can be
    // removed.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
