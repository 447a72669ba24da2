/*
 * Binds the views of BusinessDetailFeeFragmet from its layout and sends clicks on sixteen of them
 * to the fragment's single onViewClicked handler. The constructor looks each id up and stores the
 * cast view in the matching fragment field. For clickable views it also keeps the raw view in a
 * private field and attaches a debouncing listener. unbind runs once: it nulls all twenty-two
 * fragment fields, then uses the stored views to detach each listener. Views bound only as fields,
 * namely the two card items, the two arrows, mTvT0 and ll_t0, get no listener and no stored
 * reference.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class BusinessDetailFeeFragmet_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as gone.
   */
  private BusinessDetailFeeFragmet target;

  /**
   * Each of these holds a view that received a click listener, kept so unbind can remove the
   * listener after the fragment field has been nulled.
   */
  private View rlSdClick;
  private View rlYdClick;
  private View tvQxlxClick;
  private View tvHybmClick;
  private View tvHdlxClick;
  private View tvJjkClick;
  private View tvDjkClick;
  private View tvDoubleClick;
  private View tvJjkTopClick;
  private View tvWechatClick;
  private View tvAlipayClick;
  private View tvThunderClick;
  private View ivWechatClick;
  private View ivAlipayClick;
  private View ivThunderClick;
  private View ivSdClick;

  @UiThread
  public BusinessDetailFeeFragmet_ViewBinding(final BusinessDetailFeeFragmet target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, then cast into the fragment field, then given a
    // listener.
    View view;
    // Field-only bindings are looked up and cast in one step, with no listener.
    target.mSdItem = Utils.findRequiredViewAsType(source, R.id.sd_item, "field 'mSdItem'", CardView.class);
    target.mYdItem = Utils.findRequiredViewAsType(source, R.id.yd_item, "field 'mYdItem'", CardView.class);
    // The description names both the field and onViewClicked and goes into the error thrown if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.rl_sd, "field 'mRlSd' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.mRlSd = Utils.castView(view, R.id.rl_sd, "field 'mRlSd'", RelativeLayout.class);
    // Stored so unbind can detach the listener.
    rlSdClick = view;
    // DebouncingOnClickListener ignores a click that comes before its re-enable step has run after
    // the previous one, so near-simultaneous taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same handler, so that view is the only
        // thing telling the handler which control was tapped.
        target.onViewClicked(v);
      }
    });
    // rl_yd is wired the same way as rl_sd.
    view = Utils.findRequiredView(source, R.id.rl_yd, "field 'mRlYd' and method 'onViewClicked'");
    target.mRlYd = Utils.castView(view, R.id.rl_yd, "field 'mRlYd'", RelativeLayout.class);
    rlYdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each text control from here through tv_djk is wired to onViewClicked the same way.
    view = Utils.findRequiredView(source, R.id.tv_qxlx, "field 'mTvQxlx' and method 'onViewClicked'");
    target.mTvQxlx = Utils.castView(view, R.id.tv_qxlx, "field 'mTvQxlx'", TextView.class);
    tvQxlxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hybm, "field 'mTvHybm' and method 'onViewClicked'");
    target.mTvHybm = Utils.castView(view, R.id.tv_hybm, "field 'mTvHybm'", TextView.class);
    tvHybmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdlx, "field 'mTvHdlx' and method 'onViewClicked'");
    target.mTvHdlx = Utils.castView(view, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
    tvHdlxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk, "field 'mTvJjk' and method 'onViewClicked'");
    target.mTvJjk = Utils.castView(view, R.id.tv_jjk, "field 'mTvJjk'", TextView.class);
    tvJjkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_djk, "field 'mTvDjk' and method 'onViewClicked'");
    target.mTvDjk = Utils.castView(view, R.id.tv_djk, "field 'mTvDjk'", TextView.class);
    tvDjkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvT0 and ll_t0 are bound as fields only; no clicks are wired for them here.
    target.mTvT0 = Utils.findRequiredViewAsType(source, R.id.tv_t0, "field 'mTvT0'", TextView.class);
    target.ll_t0 = Utils.findRequiredViewAsType(source, R.id.ll_t0, "field 'll_t0'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_double, "field 'mTvDouble' and method 'onViewClicked'");
    target.mTvDouble = Utils.castView(view, R.id.tv_double, "field 'mTvDouble'", TextView.class);
    tvDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_jjk_top is separate from tv_jjk, with its own field and stored view.
    view = Utils.findRequiredView(source, R.id.tv_jjk_top, "field 'mTvJjkTop' and method 'onViewClicked'");
    target.mTvJjkTop = Utils.castView(view, R.id.tv_jjk_top, "field 'mTvJjkTop'", TextView.class);
    tvJjkTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wechat, alipay and thunder controls are wired twice each, once as text views here and
    // once as image views below, and both send clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    tvWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    tvAlipayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thunder, "field 'mTvThunder' and method 'onViewClicked'");
    target.mTvThunder = Utils.castView(view, R.id.tv_thunder, "field 'mTvThunder'", TextView.class);
    tvThunderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow images are fields only.
    target.mSdArrow = Utils.findRequiredViewAsType(source, R.id.sd_arrow, "field 'mSdArrow'", ImageView.class);
    target.mYdArrow = Utils.findRequiredViewAsType(source, R.id.yd_arrow, "field 'mYdArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onViewClicked'");
    target.mIvWechat = Utils.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    ivWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'mIvAlipay' and method 'onViewClicked'");
    target.mIvAlipay = Utils.castView(view, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    ivAlipayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thunder, "field 'mIvThunder' and method 'onViewClicked'");
    target.mIvThunder = Utils.castView(view, R.id.iv_thunder, "field 'mIvThunder'", ImageView.class);
    ivThunderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_sd is the last clickable view; it and rl_sd both send clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_sd, "field 'mIvSd' and method 'onViewClicked'");
    target.mIvSd = Utils.castView(view, R.id.iv_sd, "field 'mIvSd'", ImageView.class);
    ivSdClick = view;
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
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws.
    BusinessDetailFeeFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; the listeners stay on the stored views until the block
    // below.
    target.mSdItem = null;
    target.mYdItem = null;
    target.mRlSd = null;
    target.mRlYd = null;
    target.mTvQxlx = null;
    target.mTvHybm = null;
    target.mTvHdlx = null;
    target.mTvJjk = null;
    target.mTvDjk = null;
    target.mTvT0 = null;
    target.ll_t0 = null;
    target.mTvDouble = null;
    target.mTvJjkTop = null;
    target.mTvWechat = null;
    target.mTvAlipay = null;
    target.mTvThunder = null;
    target.mSdArrow = null;
    target.mYdArrow = null;
    target.mIvWechat = null;
    target.mIvAlipay = null;
    target.mIvThunder = null;
    target.mIvSd = null;

    // Detaching each listener stops a click on a view that outlives the binding from calling into
    // the fragment.
    rlSdClick.setOnClickListener(null);
    // The stored view is dropped too, so the binding holds no views afterwards.
    rlSdClick = null;
    rlYdClick.setOnClickListener(null);
    rlYdClick = null;
    tvQxlxClick.setOnClickListener(null);
    tvQxlxClick = null;
    tvHybmClick.setOnClickListener(null);
    tvHybmClick = null;
    tvHdlxClick.setOnClickListener(null);
    tvHdlxClick = null;
    tvJjkClick.setOnClickListener(null);
    tvJjkClick = null;
    tvDjkClick.setOnClickListener(null);
    tvDjkClick = null;
    tvDoubleClick.setOnClickListener(null);
    tvDoubleClick = null;
    tvJjkTopClick.setOnClickListener(null);
    tvJjkTopClick = null;
    tvWechatClick.setOnClickListener(null);
    tvWechatClick = null;
    tvAlipayClick.setOnClickListener(null);
    tvAlipayClick = null;
    tvThunderClick.setOnClickListener(null);
    tvThunderClick = null;
    ivWechatClick.setOnClickListener(null);
    ivWechatClick = null;
    ivAlipayClick.setOnClickListener(null);
    ivAlipayClick = null;
    ivThunderClick.setOnClickListener(null);
    ivThunderClick = null;
    ivSdClick.setOnClickListener(null);
    ivSdClick = null;
  }
}
