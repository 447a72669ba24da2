/*
 * Binds the views of the activity's layout to the fields of CollectPersonActivity and routes
 * clicks on seventeen of them to its single onViewClicked method. The constructor walks the layout
 * once, in a fixed order: each view is looked up by id and checked against its field's type, and
 * clickable views also get a debouncing listener and are remembered in a click field. unbind
 * reverses this: it clears every field on the activity, detaches each listener and empties the
 * click fields. It works only once per binding; a second call throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

/**
 * Holds the activity being bound plus one reference per clickable view, so that unbind can reach
 * the same views later without looking them up again.
 */
public class CollectPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it becoming null to detect a second
   * call.
   */
  private CollectPersonActivity target;

  /**
   * Each click field keeps the exact view that received a listener, so unbind can detach it even
   * after the activity's own field has been set to null.
   */
  private View clickTopBackTv;
  private View clickTopBackBtn;
  private View clickFlYyzz;
  private View clickFlSyt;
  private View clickFlDpz;
  private View clickRlMtz;
  private View clickRlProvince;
  private View clickCity;
  private View clickBankSelect;
  private View clickBranchSelect;
  private View clickFlJsk;
  private View clickRlWts;
  private View clickFlWtrFront;
  private View clickFlWtrBack;
  private View clickFlWtrSc;
  private View clickFlSqs;
  private View clickSubmit;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window; the activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public CollectPersonActivity_ViewBinding(CollectPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectPersonActivity_ViewBinding(final CollectPersonActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed twice: once for the cast into
    // the activity field and once for the listener.
    View view;
    // The description string appears only in the failure message when no view with this id exists
    // in the source tree; it names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView checks the found view against the declared type here, so a layout mismatch fails at
    // bind time with a named field rather than later at a use site.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    clickTopBackTv = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so
    // quick double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, which lets one handler serve all
        // seventeen clickable views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    clickTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call and get no click field, because
    // unbind has no listener to remove from them.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanBusinessLicense = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'mScanBusinessLicense'", ImageView.class);
    target.mEtBusinessRegName = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'mEtBusinessRegName'", EditText.class);
    target.mEtBusinessRegNumber = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'mEtBusinessRegNumber'", EditText.class);
    target.mIvYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'mIvYyzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_yyzz, "field 'mFlYyzz' and method 'onViewClicked'");
    target.mFlYyzz = Utils.castView(view, R.id.fl_yyzz, "field 'mFlYyzz'", FrameLayout.class);
    clickFlYyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSyt = Utils.findRequiredViewAsType(source, R.id.iv_syt, "field 'mIvSyt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_syt, "field 'mFlSyt' and method 'onViewClicked'");
    target.mFlSyt = Utils.castView(view, R.id.fl_syt, "field 'mFlSyt'", FrameLayout.class);
    clickFlSyt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDpz = Utils.findRequiredViewAsType(source, R.id.iv_dpz, "field 'mIvDpz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_dpz, "field 'mFlDpz' and method 'onViewClicked'");
    target.mFlDpz = Utils.castView(view, R.id.fl_dpz, "field 'mFlDpz'", FrameLayout.class);
    clickFlDpz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMtz = Utils.findRequiredViewAsType(source, R.id.iv_mtz, "field 'mIvMtz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mtz, "field 'mRlMtz' and method 'onViewClicked'");
    // The declared type here is FrameLayout, so the element with id rl_mtz in the layout must be a
    // FrameLayout or a subclass, or the cast check fails.
    target.mRlMtz = Utils.castView(view, R.id.rl_mtz, "field 'mRlMtz'", FrameLayout.class);
    clickRlMtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScanBankCard = Utils.findRequiredViewAsType(source, R.id.scan_bank_card, "field 'mScanBankCard'", ImageView.class);
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mBankNumberTag = Utils.findRequiredViewAsType(source, R.id.bank_number_tag, "field 'mBankNumberTag'", TextView.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mPhoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'mPhoneTag'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mProvinceTag = Utils.findRequiredViewAsType(source, R.id.province_tag, "field 'mProvinceTag'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    // Province, city, bank and branch rows are bound as RelativeLayout and share the same handler
    // as the photo frames.
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'mRlProvince' and method 'onViewClicked'");
    target.mRlProvince = Utils.castView(view, R.id.rl_province, "field 'mRlProvince'", RelativeLayout.class);
    clickRlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCityTag = Utils.findRequiredViewAsType(source, R.id.city_tag, "field 'mCityTag'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The lookup id here is plain R.id.city, with no prefix, so renaming the id in the layout
    // requires changing it here too.
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", RelativeLayout.class);
    clickCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadBankTag = Utils.findRequiredViewAsType(source, R.id.head_bank_tag, "field 'mHeadBankTag'", TextView.class);
    target.mTvHeadBank = Utils.findRequiredViewAsType(source, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_select, "field 'mBankSelect' and method 'onViewClicked'");
    target.mBankSelect = Utils.castView(view, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    clickBankSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchBankTag = Utils.findRequiredViewAsType(source, R.id.branch_bank_tag, "field 'mBranchBankTag'", TextView.class);
    target.mTvBranchBank = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.branch_select, "field 'mBranchSelect' and method 'onViewClicked'");
    target.mBranchSelect = Utils.castView(view, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    clickBranchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvJsk = Utils.findRequiredViewAsType(source, R.id.iv_jsk, "field 'mIvJsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_jsk, "field 'mFlJsk' and method 'onViewClicked'");
    target.mFlJsk = Utils.castView(view, R.id.fl_jsk, "field 'mFlJsk'", FrameLayout.class);
    clickFlJsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWts = Utils.findRequiredViewAsType(source, R.id.iv_wts, "field 'mIvWts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wts, "field 'mRlWts' and method 'onViewClicked'");
    // Like rl_mtz, this id is cast to FrameLayout even though the other rl_ rows bind as
    // RelativeLayout.
    target.mRlWts = Utils.castView(view, R.id.rl_wts, "field 'mRlWts'", FrameLayout.class);
    clickRlWts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrFront = Utils.findRequiredViewAsType(source, R.id.iv_wtr_front, "field 'mIvWtrFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_front, "field 'mFlWtrFront' and method 'onViewClicked'");
    target.mFlWtrFront = Utils.castView(view, R.id.fl_wtr_front, "field 'mFlWtrFront'", FrameLayout.class);
    clickFlWtrFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrBack = Utils.findRequiredViewAsType(source, R.id.iv_wtr_back, "field 'mIvWtrBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_back, "field 'mFlWtrBack' and method 'onViewClicked'");
    target.mFlWtrBack = Utils.castView(view, R.id.fl_wtr_back, "field 'mFlWtrBack'", FrameLayout.class);
    clickFlWtrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrSc = Utils.findRequiredViewAsType(source, R.id.iv_wtr_sc, "field 'mIvWtrSc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_sc, "field 'mFlWtrSc' and method 'onViewClicked'");
    target.mFlWtrSc = Utils.castView(view, R.id.fl_wtr_sc, "field 'mFlWtrSc'", FrameLayout.class);
    clickFlWtrSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSqs = Utils.findRequiredViewAsType(source, R.id.iv_sqs, "field 'mIvSqs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_sqs, "field 'mFlSqs' and method 'onViewClicked'");
    target.mFlSqs = Utils.castView(view, R.id.fl_sqs, "field 'mFlSqs'", FrameLayout.class);
    clickFlSqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern as the photo frames: one required lookup, a
    // Button cast, a stored click field and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    clickSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener; its position in the sequence has no effect, because each
    // lookup is independent of the others.
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.et_settlementname, "field 'mEtSettlementname'", EditText.class);
  }

  /**
   * Must run at most once per binding, and only after the constructor has completed; the CallSuper
   * annotation requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before any clearing, so a
    // repeated call throws here and touches nothing.
    CollectPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each activity field to null drops the binding's references into the view tree, so
    // the activity holds no views after unbind.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mScanBusinessLicense = null;
    target.mEtBusinessRegName = null;
    target.mEtBusinessRegNumber = null;
    target.mIvYyzz = null;
    target.mFlYyzz = null;
    target.mIvSyt = null;
    target.mFlSyt = null;
    target.mIvDpz = null;
    target.mFlDpz = null;
    target.mIvMtz = null;
    target.mRlMtz = null;
    target.mScanBankCard = null;
    target.mBankBianji = null;
    target.mBankNumberTag = null;
    target.mEtBankCardNumber = null;
    target.mPhoneTag = null;
    target.mEtPhone = null;
    target.mProvinceTag = null;
    target.mTvProvince = null;
    target.mRlProvince = null;
    target.mCityTag = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mHeadBankTag = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mBranchBankTag = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mIvJsk = null;
    target.mFlJsk = null;
    target.mIvWts = null;
    target.mRlWts = null;
    target.mIvWtrFront = null;
    target.mFlWtrFront = null;
    target.mIvWtrBack = null;
    target.mFlWtrBack = null;
    target.mIvWtrSc = null;
    target.mFlWtrSc = null;
    target.mIvSqs = null;
    target.mFlSqs = null;
    target.mSubmit = null;
    target.mEtSettlementname = null;

    // Removing each listener matters because the anonymous listeners capture the activity; a view
    // that outlives it would otherwise keep it reachable and could still call onViewClicked.
    clickTopBackTv.setOnClickListener(null);
    clickTopBackTv = null;
    clickTopBackBtn.setOnClickListener(null);
    clickTopBackBtn = null;
    clickFlYyzz.setOnClickListener(null);
    clickFlYyzz = null;
    clickFlSyt.setOnClickListener(null);
    clickFlSyt = null;
    clickFlDpz.setOnClickListener(null);
    clickFlDpz = null;
    clickRlMtz.setOnClickListener(null);
    clickRlMtz = null;
    clickRlProvince.setOnClickListener(null);
    clickRlProvince = null;
    clickCity.setOnClickListener(null);
    clickCity = null;
    clickBankSelect.setOnClickListener(null);
    clickBankSelect = null;
    clickBranchSelect.setOnClickListener(null);
    clickBranchSelect = null;
    clickFlJsk.setOnClickListener(null);
    clickFlJsk = null;
    clickRlWts.setOnClickListener(null);
    clickRlWts = null;
    clickFlWtrFront.setOnClickListener(null);
    clickFlWtrFront = null;
    clickFlWtrBack.setOnClickListener(null);
    clickFlWtrBack = null;
    clickFlWtrSc.setOnClickListener(null);
    clickFlWtrSc = null;
    clickFlSqs.setOnClickListener(null);
    clickFlSqs = null;
    // The submit listener is detached last, so every click field is null once unbind returns and
    // the binding keeps no views.
    clickSubmit.setOnClickListener(null);
    clickSubmit = null;
  }
}
