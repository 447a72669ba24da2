/*
 * Binds a CollectJoinActivity's form to its fields: text tags and inputs, images and frames,
 * layout containers, the ReboundScrollView and the top bar. Clicks on eight of these views are
 * sent to the activity's onViewClicked. Lookups run in the order written and every one is
 * required, so a missing id or a wrong view type stops the constructor at that point with only the
 * earlier fields set. The clickable views are also kept in this object for unbind, which nulls
 * every bound field, detaches the eight listeners and may run only once.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.cs.ldms.utils.ReboundScrollView;

public class CollectJoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets this to null, and a second unbind sees that and throws.
   */
  private CollectJoinActivity target;

  /**
   * Holder for select_business_area, kept only so unbind can remove its click listener. Each
   * following View field does the same for one clickable view.
   */
  private View view2131231793;

  private View view2131231250;

  private View view2131231698;

  private View view2131231735;

  private View view2131231753;

  private View view2131231834;

  private View view2131231904;

  private View view2131231903;

  @UiThread
  public CollectJoinActivity_ViewBinding(CollectJoinActivity target) {
    // Uses the decor view as the search root, so every id below must be in the layout already set
    // on the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectJoinActivity_ViewBinding(final CollectJoinActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Plain lookups skip it and call findRequiredViewAsType
    // directly.
    View view;
    // The top-bar right controls are bound first here, while the back controls and title come
    // last. This order matters only for which fields are already set when a lookup throws.
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mScanBusinessLicense = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'mScanBusinessLicense'", ImageView.class);
    // Each *_tag id is bound as a TextView, separate from the EditText bound after it, and both
    // are required.
    target.mEtShortNameTag = Utils.findRequiredViewAsType(source, R.id.et_short_name_tag, "field 'mEtShortNameTag'", TextView.class);
    target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
    target.mBusinessAreaTag = Utils.findRequiredViewAsType(source, R.id.business_area_tag, "field 'mBusinessAreaTag'", TextView.class);
    // select_business_area is bound as a TextView that takes clicks, routed to the shared
    // onViewClicked, rather than typed input.
    view = Utils.findRequiredView(source, R.id.select_business_area, "field 'mSelectBusinessArea' and method 'onViewClicked'");
    target.mSelectBusinessArea = Utils.castView(view, R.id.select_business_area, "field 'mSelectBusinessArea'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAreaDetailTag = Utils.findRequiredViewAsType(source, R.id.et_area_detail_tag, "field 'mEtAreaDetailTag'", TextView.class);
    target.mEtAreaDetail = Utils.findRequiredViewAsType(source, R.id.et_area_detail, "field 'mEtAreaDetail'", EditText.class);
    target.mScanId = Utils.findRequiredViewAsType(source, R.id.scan_id, "field 'mScanId'", ImageView.class);
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    target.mIdNumberTag = Utils.findRequiredViewAsType(source, R.id.id_number_tag, "field 'mIdNumberTag'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mNameTag = Utils.findRequiredViewAsType(source, R.id.name_tag, "field 'mNameTag'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mValidTermTag = Utils.findRequiredViewAsType(source, R.id.valid_term_tag, "field 'mValidTermTag'", TextView.class);
    // mValidKaishi and mValidJieshu are bound as TextViews without listeners, unlike
    // select_business_area above.
    target.mValidKaishi = Utils.findRequiredViewAsType(source, R.id.valid_kaishi, "field 'mValidKaishi'", TextView.class);
    target.mValidJieshu = Utils.findRequiredViewAsType(source, R.id.valid_jieshu, "field 'mValidJieshu'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRelaSfzFan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'mRelaSfzFan'", RelativeLayout.class);
    // The front and back image frames get no listener. Through this class, taps reach the activity
    // only from views that went through findRequiredView and setOnClickListener.
    target.mIvIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'mIvIdFront'", ImageView.class);
    target.mFlIdFront = Utils.findRequiredViewAsType(source, R.id.fl_id_front, "field 'mFlIdFront'", FrameLayout.class);
    target.mIvIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'mIvIdBack'", ImageView.class);
    target.mFlIdBack = Utils.findRequiredViewAsType(source, R.id.fl_id_back, "field 'mFlIdBack'", FrameLayout.class);
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'mTvBusinessType'", TextView.class);
    // iv_select, rl_business_type, rl_sd and rl_yd each get their own debounced listener, but all
    // four call onViewClicked, which therefore has to branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_type, "field 'mRlBusinessType' and method 'onViewClicked'");
    target.mRlBusinessType = Utils.castView(view, R.id.rl_business_type, "field 'mRlBusinessType'", RelativeLayout.class);
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sd, "field 'mRlSd' and method 'onViewClicked'");
    target.mRlSd = Utils.castView(view, R.id.rl_sd, "field 'mRlSd'", RelativeLayout.class);
    view2131231735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yd, "field 'mRlYd' and method 'onViewClicked'");
    target.mRlYd = Utils.castView(view, R.id.rl_yd, "field 'mRlYd'", RelativeLayout.class);
    view2131231753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit shares the handler as well. ButterKnife's debouncing is shared among its listeners,
    // so a tap right after another bound tap is dropped before it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
    // Throws during construction if the view at fast_scrllview is not a ReboundScrollView.
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    target.mActivityMerchantsJoin = Utils.findRequiredViewAsType(source, R.id.activity_merchants_join, "field 'mActivityMerchantsJoin'", LinearLayout.class);
    target.mEtLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'mEtLinkman'", EditText.class);
    target.mEtLinkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'mEtLinkphone'", EditText.class);
    // mSdLight and mYdLight are bound as plain images. The rl_sd and rl_yd rows above carry the
    // listeners.
    target.mSdLight = Utils.findRequiredViewAsType(source, R.id.sd_light, "field 'mSdLight'", ImageView.class);
    target.mYdLight = Utils.findRequiredViewAsType(source, R.id.yd_light, "field 'mYdLight'", ImageView.class);
    // Both back controls get listeners like the other clickable views. Their holders are filled
    // last, so an earlier failed lookup leaves them unset.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_title is the last lookup. A layout missing it fails only after every other field and all
    // eight listeners have been set.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectJoinActivity target = this.target;
    // Clearing target before the nulling below means a second call throws here and does not touch
    // the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty bound fields are nulled in binding order. Activity code that reads any of them
    // after unbind will get null.
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mScanBusinessLicense = null;
    target.mEtShortNameTag = null;
    target.mEtShortName = null;
    target.mBusinessAreaTag = null;
    target.mSelectBusinessArea = null;
    target.mEtAreaDetailTag = null;
    target.mEtAreaDetail = null;
    target.mScanId = null;
    target.mCardBianji = null;
    target.mIdNumberTag = null;
    target.mEtIdNumber = null;
    target.mNameTag = null;
    target.mEtName = null;
    target.mValidTermTag = null;
    target.mValidKaishi = null;
    target.mValidJieshu = null;
    target.mLinearLayout = null;
    target.mRelaSfzFan = null;
    target.mIvIdFront = null;
    target.mFlIdFront = null;
    target.mIvIdBack = null;
    target.mFlIdBack = null;
    target.mTvBusinessType = null;
    target.mIvSelect = null;
    target.mRlBusinessType = null;
    target.mRlSd = null;
    target.mRlYd = null;
    target.mSubmit = null;
    target.mLlChecked = null;
    target.mFastScrllview = null;
    target.mActivityMerchantsJoin = null;
    target.mEtLinkman = null;
    target.mEtLinkphone = null;
    target.mSdLight = null;
    target.mYdLight = null;
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;

    // Listener removal goes through the holders, because the activity fields were just nulled.
    // Each removal frees an anonymous listener that captured target.
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131231753.setOnClickListener(null);
    view2131231753 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
