/*
 * Binds the views of ManageDetailInfoFragment's layout into the fragment's fields and sends clicks
 * on seventeen of them to the fragment's single onViewClicked method. The constructor needs the
 * inflated root view and runs all lookups at once, so any missing or wrongly typed view fails
 * there. Views that take clicks are also kept in this object's own fields, because unbind must
 * later remove their listeners. The fragment is expected to build one instance per inflated view
 * and call unbind exactly once when that view is torn down.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.cs.ldms.utils.ReboundScrollView;

/**
 * Implements Unbinder so the fragment can keep one handle and release every binding through it
 * when its view goes away.
 */
public class ManageDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which also marks the binding as used up.
   */
  private ManageDetailInfoFragment target;

  /**
   * Holds the card_set view so unbind can detach its click listener; each view7f field below does
   * the same for one clickable view.
   */
  private View view7f0800cd;

  /**
   * Holds the tv_province view.
   */
  private View view7f080564;

  /**
   * Holds the tv_city view.
   */
  private View view7f0804f0;

  /**
   * Holds the tv_head_bank view.
   */
  private View view7f080510;

  /**
   * Holds the tv_branch_bank view.
   */
  private View view7f0804e4;

  /**
   * Holds the sd_set view.
   */
  private View view7f080421;

  /**
   * Holds the tv_jjk view.
   */
  private View view7f080521;

  /**
   * Holds the tv_jjk_top view.
   */
  private View view7f080522;

  /**
   * Holds the tv_djk view.
   */
  private View view7f080501;

  /**
   * Holds the erweima view.
   */
  private View view7f080134;

  /**
   * Holds the double_cards_fees view.
   */
  private View view7f080115;

  /**
   * Holds the mobile_set view.
   */
  private View view7f0802fd;

  /**
   * Holds the alipay view.
   */
  private View view7f080059;

  /**
   * Holds the prefer view.
   */
  private View view7f08038f;

  /**
   * Holds the gf view.
   */
  private View view7f080193;

  /**
   * Holds the pa view.
   */
  private View view7f080374;

  /**
   * Holds the thunderpay view.
   */
  private View view7f080488;

  @UiThread
  public ManageDetailInfoFragment_ViewBinding(final ManageDetailInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType finds and casts in one call and throws if the view is missing or is
    // not an ImageView.
    target.mIvUploadBusiness = Utils.findRequiredViewAsType(source, R.id.iv_upload_business, "field 'mIvUploadBusiness'", ImageView.class);
    target.mBusinessNumber = Utils.findRequiredViewAsType(source, R.id.business_number, "field 'mBusinessNumber'", TextView.class);
    target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'mBusinessName'", EditText.class);
    target.mBusinessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'mBusinessPhone'", EditText.class);
    target.mBusinessPersonName = Utils.findRequiredViewAsType(source, R.id.business_person_name, "field 'mBusinessPersonName'", TextView.class);
    target.mBusinessIdCard = Utils.findRequiredViewAsType(source, R.id.business_id_card, "field 'mBusinessIdCard'", TextView.class);
    // Clickable views take two steps, a plain find followed by castView, because the same untyped
    // view must also receive a listener. That is why the description mentions both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.card_set, "field 'mCardSet' and method 'onViewClicked'");
    target.mCardSet = Utils.castView(view, R.id.card_set, "field 'mCardSet'", ImageView.class);
    // Stored here and not only on the fragment, because unbind clears the fragment's fields before
    // it detaches listeners.
    view7f0800cd = view;
    // DebouncingOnClickListener drops a repeat tap that comes in before the previous click has
    // finished dispatching. Every clickable view calls the same fragment method, so the fragment
    // has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on unchanged; the listener captures the final target, so the
        // view holds the fragment for as long as the listener stays attached.
        target.onViewClicked(p0);
      }
    });
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", EditText.class);
    // Province field and its clickable text follow the same find, cast, store and listen pattern
    // as card_set.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view7f080564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'mTvHeadBank' and method 'onViewClicked'");
    target.mTvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain containers bound without listeners get no view7f field and need only their fragment
    // field cleared in unbind.
    target.mBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'mTvBranchBank' and method 'onViewClicked'");
    target.mTvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view7f0804e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sd_set, "field 'mSdSet' and method 'onViewClicked'");
    target.mSdSet = Utils.castView(view, R.id.sd_set, "field 'mSdSet'", ImageView.class);
    view7f080421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mLiquidationType = Utils.findRequiredViewAsType(source, R.id.liquidation_type, "field 'mLiquidationType'", TextView.class);
    target.mTvLiquidationType = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_type, "field 'mTvLiquidationType'", TextView.class);
    target.mRelaLiquidationType = Utils.findRequiredViewAsType(source, R.id.rela_liquidation_type, "field 'mRelaLiquidationType'", RelativeLayout.class);
    target.mIndustryNumber = Utils.findRequiredViewAsType(source, R.id.industry_number, "field 'mIndustryNumber'", TextView.class);
    target.mEtIndustryNumber = Utils.findRequiredViewAsType(source, R.id.et_industry_number, "field 'mEtIndustryNumber'", TextView.class);
    target.mRelaIndustryNumber = Utils.findRequiredViewAsType(source, R.id.rela_industry_number, "field 'mRelaIndustryNumber'", RelativeLayout.class);
    target.mCategoryType = Utils.findRequiredViewAsType(source, R.id.category_type, "field 'mCategoryType'", TextView.class);
    target.mTvCategoryType = Utils.findRequiredViewAsType(source, R.id.tv_category_type, "field 'mTvCategoryType'", TextView.class);
    target.mRelaCategoryType = Utils.findRequiredViewAsType(source, R.id.rela_category_type, "field 'mRelaCategoryType'", RelativeLayout.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mRelaHuodongType = Utils.findRequiredViewAsType(source, R.id.rela_huodong_type, "field 'mRelaHuodongType'", TextView.class);
    target.mRelaBType = Utils.findRequiredViewAsType(source, R.id.rela_b_type, "field 'mRelaBType'", RelativeLayout.class);
    target.mDebitCardFees = Utils.findRequiredViewAsType(source, R.id.debit_card_fees, "field 'mDebitCardFees'", TextView.class);
    // tv_jjk and tv_jjk_top are separate views that both go to the same handler, so the fragment
    // must check the id to tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_jjk, "field 'mTvJjk' and method 'onViewClicked'");
    target.mTvJjk = Utils.castView(view, R.id.tv_jjk, "field 'mTvJjk'", TextView.class);
    view7f080521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk_top, "field 'mTvJjkTop' and method 'onViewClicked'");
    target.mTvJjkTop = Utils.castView(view, R.id.tv_jjk_top, "field 'mTvJjkTop'", TextView.class);
    view7f080522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDebitCardsFees = Utils.findRequiredViewAsType(source, R.id.debit_cards_fees, "field 'mDebitCardsFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_djk, "field 'mTvDjk' and method 'onViewClicked'");
    target.mTvDjk = Utils.castView(view, R.id.tv_djk, "field 'mTvDjk'", TextView.class);
    view7f080501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUseCost = Utils.findRequiredViewAsType(source, R.id.use_cost, "field 'mUseCost'", TextView.class);
    target.mEtUseCost = Utils.findRequiredViewAsType(source, R.id.et_use_cost, "field 'mEtUseCost'", EditText.class);
    // The field name is used exactly as the fragment declares it; the description string has to
    // match that spelling.
    target.jjk_fee = Utils.findRequiredViewAsType(source, R.id.jjk_fee, "field 'jjk_fee'", EditText.class);
    target.mRelaTO = Utils.findRequiredViewAsType(source, R.id.rela_TO, "field 'mRelaTO'", RelativeLayout.class);
    target.mDCardsFees = Utils.findRequiredViewAsType(source, R.id.d_cards_fees, "field 'mDCardsFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.erweima, "field 'erweima' and method 'onViewClicked'");
    target.erweima = Utils.castView(view, R.id.erweima, "field 'erweima'", TextView.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.double_cards_fees, "field 'mDoubleCardsFees' and method 'onViewClicked'");
    target.mDoubleCardsFees = Utils.castView(view, R.id.double_cards_fees, "field 'mDoubleCardsFees'", TextView.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQianyueContent = Utils.findRequiredViewAsType(source, R.id.ll_qianyue_content, "field 'mLlQianyueContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_set, "field 'mMobileSet' and method 'onViewClicked'");
    target.mMobileSet = Utils.castView(view, R.id.mobile_set, "field 'mMobileSet'", ImageView.class);
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
    // The cast needs the layout's view to be this project's ReboundScrollView or a subclass of it;
    // a plain ScrollView in the layout would throw here.
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    view = Utils.findRequiredView(source, R.id.alipay, "field 'mAlipay' and method 'onViewClicked'");
    target.mAlipay = Utils.castView(view, R.id.alipay, "field 'mAlipay'", TextView.class);
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'mWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prefer, "field 'mPrefer' and method 'onViewClicked'");
    target.mPrefer = Utils.castView(view, R.id.prefer, "field 'mPrefer'", TextView.class);
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gf and pa are fragment fields with two-letter names, bound like the other clickable text
    // views.
    view = Utils.findRequiredView(source, R.id.gf, "field 'gf' and method 'onViewClicked'");
    target.gf = Utils.castView(view, R.id.gf, "field 'gf'", TextView.class);
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pa, "field 'pa' and method 'onViewClicked'");
    target.pa = Utils.castView(view, R.id.pa, "field 'pa'", TextView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; seventeen listeners are attached in all, matching the seventeen view7f
    // fields.
    view = Utils.findRequiredView(source, R.id.thunderpay, "field 'mThunderpay' and method 'onViewClicked'");
    target.mThunderpay = Utils.castView(view, R.id.thunderpay, "field 'mThunderpay'", TextView.class);
    view7f080488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining layouts are only toggled by the fragment, so no listener is attached.
    target.mLlMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'mLlMobile'", LinearLayout.class);
    target.ll_alipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    target.ll_prefer = Utils.findRequiredViewAsType(source, R.id.ll_prefer, "field 'll_prefer'", LinearLayout.class);
    target.ll_gf = Utils.findRequiredViewAsType(source, R.id.ll_gf, "field 'll_gf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDetailInfoFragment target = this.target;
    // A second call finds target already null and throws, so calling unbind twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding itself drops its reference to the fragment even if a later
    // step fails.
    this.target = null;

    // Every field the constructor set is reset to null, so the fragment must null-check these
    // before touching them after its view is destroyed.
    target.mIvUploadBusiness = null;
    target.mBusinessNumber = null;
    target.mBusinessName = null;
    target.mBusinessPhone = null;
    target.mBusinessPersonName = null;
    target.mBusinessIdCard = null;
    target.mCardSet = null;
    target.mCardBianji = null;
    target.mCardName = null;
    target.mCardNumber = null;
    target.mTvProvince = null;
    target.mProvince = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mSdSet = null;
    target.mBankBianji = null;
    target.mLiquidationType = null;
    target.mTvLiquidationType = null;
    target.mRelaLiquidationType = null;
    target.mIndustryNumber = null;
    target.mEtIndustryNumber = null;
    target.mRelaIndustryNumber = null;
    target.mCategoryType = null;
    target.mTvCategoryType = null;
    target.mRelaCategoryType = null;
    target.mTag = null;
    target.mRelaHuodongType = null;
    target.mRelaBType = null;
    target.mDebitCardFees = null;
    target.mTvJjk = null;
    target.mTvJjkTop = null;
    target.mDebitCardsFees = null;
    target.mTvDjk = null;
    target.mUseCost = null;
    target.mEtUseCost = null;
    target.jjk_fee = null;
    target.mRelaTO = null;
    target.mDCardsFees = null;
    target.erweima = null;
    target.mDoubleCardsFees = null;
    target.mLlQianyueContent = null;
    target.mMobileSet = null;
    target.mLlChecked = null;
    target.mFastScrllview = null;
    target.mAlipay = null;
    target.mWechat = null;
    target.mPrefer = null;
    target.gf = null;
    target.pa = null;
    target.mThunderpay = null;
    target.mLlMobile = null;
    target.ll_alipay = null;
    target.ll_prefer = null;
    target.ll_gf = null;

    // Removing each listener drops the anonymous object that captured target, so the detached
    // views no longer keep the fragment reachable.
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f080564.setOnClickListener(null);
    view7f080564 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f0804e4.setOnClickListener(null);
    view7f0804e4 = null;
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f080521.setOnClickListener(null);
    view7f080521 = null;
    view7f080522.setOnClickListener(null);
    view7f080522 = null;
    view7f080501.setOnClickListener(null);
    view7f080501 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080488.setOnClickListener(null);
    // The last stored view is released, leaving no reference from this object to the view tree.
    view7f080488 = null;
  }
}
