// Generated code from Butter Knife. Do not modify!
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cs.ldms.R;
import com.cs.ldms.utils.MarqueTextView;
import com.cs.ldms.utils.MySwipeRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields. Once it is null, it marks the bindings as already
   * cleared.
   */
  private MainFragment target;

  /**
   * Each viewNNN field keeps one clickable view so unbind can detach its listener. The digits in
   * each name equal the id passed to findRequiredView for that view.
   */
  private View view2131231241;

  private View view2131231306;

  private View view2131232054;

  private View view2131232160;

  private View view2131231315;

  private View view2131231422;

  private View view2131231391;

  private View view2131231336;

  private View view2131231411;

  private View view2131231421;

  private View view2131231440;

  private View view2131231227;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs a listener. Each value is copied into its own
    // viewNNN field before the next lookup overwrites it.
    View view;
    // Each findRequiredViewAsType throws, naming the field, when the id is missing from the layout
    // or the view has a different class.
    target.mRlMainBusiness = Utils.findRequiredViewAsType(source, R.id.rl_main_business, "field 'mRlMainBusiness'", RecyclerView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.mViewOne = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'mViewOne'", View.class);
    target.mViewTwo = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'mViewTwo'", View.class);
    target.mViewThree = Utils.findRequiredViewAsType(source, R.id.view_three, "field 'mViewThree'", View.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    // A view that is both a field and a click target is found once untyped. castView then checks
    // its class, so the same object serves as the field and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_trans, "field 'tv_trans' and method 'onViewClicked'");
    target.tv_trans = Utils.castView(view, R.id.tv_trans, "field 'tv_trans'", TextView.class);
    view2131232160 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view routes to the single target.onViewClicked, which must tell the twelve
        // views apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.view_vp = Utils.findRequiredViewAsType(source, R.id.view_vp, "field 'view_vp'", ViewPager.class);
    target.sl_fresh = Utils.findRequiredViewAsType(source, R.id.sl_fresh, "field 'sl_fresh'", MySwipeRefreshLayout.class);
    target.function_vp = Utils.findRequiredViewAsType(source, R.id.function_vp, "field 'function_vp'", ViewPager.class);
    target.tv2AgentCount = Utils.findRequiredViewAsType(source, R.id.tv2AgentCount, "field 'tv2AgentCount'", TextView.class);
    target.tv2MerchantCount = Utils.findRequiredViewAsType(source, R.id.tv2MerchantCount, "field 'tv2MerchantCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onViewClicked'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDotNow = Utils.findRequiredViewAsType(source, R.id.iv_dot_now, "field 'mIvDotNow'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", MarqueTextView.class);
    // Views found only by raw integer id get a listener but no field on MainFragment. If the
    // layout lacks the id, binding throws here.
    view = Utils.findRequiredView(source, 2131231241, "method 'onViewClicked'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231306, "method 'onViewClicked'");
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232054, "method 'onViewClicked'");
    view2131232054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231315, "method 'onViewClicked'");
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231422, "method 'onViewClicked'");
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231391, "method 'onViewClicked'");
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231336, "method 'onViewClicked'");
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231411, "method 'onViewClicked'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231421, "method 'onViewClicked'");
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231440, "method 'onViewClicked'");
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set up: the nineteen fields are nulled and the twelve
   * listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released even while the MainFragment
    // instance itself stays alive.
    target.mRlMainBusiness = null;
    target.tv_month = null;
    target.tv_profit = null;
    target.tv_detail = null;
    target.mViewOne = null;
    target.mViewTwo = null;
    target.mViewThree = null;
    target.llNone = null;
    target.tv_trans = null;
    target.mLlContainer = null;
    target.mMainVp = null;
    target.view_vp = null;
    target.sl_fresh = null;
    target.function_vp = null;
    target.tv2AgentCount = null;
    target.tv2MerchantCount = null;
    target.iv_eye = null;
    target.mIvDotNow = null;
    target.tvTop = null;

    // Each listener is removed before its view reference is dropped. Each anonymous listener holds
    // target, so a view keeping one would keep the fragment reachable.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131232054.setOnClickListener(null);
    view2131232054 = null;
    view2131232160.setOnClickListener(null);
    view2131232160 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
  }
}
