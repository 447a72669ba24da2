/*
 * Looks up the fragment's child views in an inflated layout and stores them in the fragment's
 * fields. It also connects ten clickable views to the fragment's single onViewClicked handler and
 * later undoes all of this. The constructor runs once per inflated view tree. It fills the
 * target's fields in layout-lookup order and keeps each clickable view in its own field. unbind
 * must be called at most once after that. It clears the target's fields and detaches every
 * listener the constructor attached, using the views it kept.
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
 * Implements butterknife's Unbinder, so the fragment can hold this object and call unbind when its
 * view hierarchy goes away without knowing which fields were bound.
 */
public class BusinessDetailInfoFragmet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it for null to tell whether the
   * bindings were already cleared.
   */
  private BusinessDetailInfoFragmet target;

  /**
   * Each view2131... field keeps one clickable view found in the constructor. unbind needs these
   * references to remove the click listener again, because the target's own fields are nulled
   * first.
   */
  private View view2131231259;

  private View view2131231793;

  private View view2131231244;

  private View view2131232224;

  private View view2131232223;

  private View view2131232100;

  private View view2131231984;

  private View view2131232016;

  private View view2131231972;

  private View view2131231209;

  @UiThread
  public BusinessDetailInfoFragmet_ViewBinding(final BusinessDetailInfoFragmet target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views first, so the same reference can be cast into the
    // typed field and also kept untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_upload_business, "field 'iv_upload_business' and method 'onViewClicked'");
    target.iv_upload_business = Utils.castView(view, R.id.iv_upload_business, "field 'iv_upload_business'", ImageView.class);
    view2131231259 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call this same method. The View argument is the only thing that
        // tells the fragment which one was tapped, so it must not be replaced by the captured
        // field.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the single-step typed lookup and are not kept in a field
    // here, since unbind only has to null the target's field for them.
    target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_business_area, "field 'mSelectBusinessArea' and method 'onViewClicked'");
    target.mSelectBusinessArea = Utils.castView(view, R.id.select_business_area, "field 'mSelectBusinessArea'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtAreaDetail = Utils.findRequiredViewAsType(source, R.id.et_area_detail, "field 'mEtAreaDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_person_save, "field 'mIvPersonSave' and method 'onViewClicked'");
    target.mIvPersonSave = Utils.castView(view, R.id.iv_person_save, "field 'mIvPersonSave'", ImageView.class);
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.valid_kaishi, "field 'mValidKaishi' and method 'onViewClicked'");
    target.mValidKaishi = Utils.castView(view, R.id.valid_kaishi, "field 'mValidKaishi'", TextView.class);
    view2131232224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.valid_jieshu, "field 'mValidJieshu' and method 'onViewClicked'");
    target.mValidJieshu = Utils.castView(view, R.id.valid_jieshu, "field 'mValidJieshu'", TextView.class);
    view2131232223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRelaSfzFan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'mRelaSfzFan'", RelativeLayout.class);
    target.mShipinText = Utils.findRequiredViewAsType(source, R.id.shipin_text, "field 'mShipinText'", TextView.class);
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // Province, city, head bank and branch bank each bind a clickable TextView and, right after
    // it, a non-clickable RelativeLayout container. Only the TextViews get listeners.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131231984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'mTvHeadBank' and method 'onViewClicked'");
    target.mTvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'mTvBranchBank' and method 'onViewClicked'");
    target.mTvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view2131231972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBranchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
    // ReboundScrollView is one of the app's own classes, so the type check here is against that
    // class and not a platform scroll view.
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    target.mEtContectPeople = Utils.findRequiredViewAsType(source, R.id.et_contect_people, "field 'mEtContectPeople'", EditText.class);
    target.mEtContectPhone = Utils.findRequiredViewAsType(source, R.id.et_contect_phone, "field 'mEtContectPhone'", EditText.class);
    // The field mEtSettlementname is bound to the view with id bank_card_name. The lookup goes by
    // id, so renaming either side alone changes what ends up in the field.
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'mEtSettlementname'", EditText.class);
    // This is the last listener attached. Each of the ten listeners set up in this constructor has
    // a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_card_save, "field 'mIvCardSave' and method 'onViewClicked'");
    target.mIvCardSave = Utils.castView(view, R.id.iv_card_save, "field 'mIvCardSave'", ImageView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the fragment after this binding has let go of it.
    BusinessDetailInfoFragmet target = this.target;
    // For example, a first unbind call finds the target, clears it and returns. A second call
    // finds null here and throws IllegalStateException instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first puts the object in its unbound state even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views of a destroyed hierarchy. The
    // fragment's code must not read these fields after unbind.
    target.iv_upload_business = null;
    target.mEtShortName = null;
    target.mSelectBusinessArea = null;
    target.mEtAreaDetail = null;
    target.mIvPersonSave = null;
    target.mCardBianji = null;
    target.mEtIdNumber = null;
    target.mEtName = null;
    target.mValidKaishi = null;
    target.mValidJieshu = null;
    target.mLinearLayout = null;
    target.mRelaSfzFan = null;
    target.mShipinText = null;
    target.mBankBianji = null;
    target.mEtBankCardNumber = null;
    target.mEtPhone = null;
    target.mTvProvince = null;
    target.mProvince = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mLlChecked = null;
    target.mFastScrllview = null;
    target.mEtContectPeople = null;
    target.mEtContectPhone = null;
    target.mEtSettlementname = null;
    target.mIvCardSave = null;

    // Each anonymous listener captured the fragment, so removing it breaks the link from the view
    // back to the fragment. Then the kept view reference is dropped as well.
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131232224.setOnClickListener(null);
    view2131232224 = null;
    view2131232223.setOnClickListener(null);
    view2131232223 = null;
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131231984.setOnClickListener(null);
    view2131231984 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231972.setOnClickListener(null);
    view2131231972 = null;
    // After this last pair, no reference created by the constructor is left in either this object
    // or the target.
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
  }
}
