/*
 * Binds the views of a PersonFragment layout. The constructor looks up three text views and seven
 * clickable layouts and assigns them to the fragment's fields. It attaches a debouncing click
 * listener to nine views, and each one forwards to the fragment's single onViewClicked handler,
 * which tells them apart by the view it receives. Those nine views are also kept in this object's
 * own fields, so unbind can detach their listeners later. A binding is released once: unbind
 * clears the fragment's fields and listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.cs.ldms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PersonFragment target;

  /**
   * Held only so unbind can remove its click listener; the same holds for every other View field
   * here.
   */
  private View view2131231619;

  private View view2131231798;

  private View view2131231620;

  private View view2131230912;

  private View view2131231795;

  private View view2131231860;

  private View view2131231078;

  private View view2131231699;

  private View view2131230911;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mMercnum = Utils.findRequiredViewAsType(source, R.id.mercnum, "field 'mMercnum'", TextView.class);
    target.mMercname = Utils.findRequiredViewAsType(source, R.id.mercname, "field 'mMercname'", TextView.class);
    // The view is fetched untyped and then cast because the same view is both stored in a typed
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.person_info, "field 'mPersonInfo' and method 'onViewClicked'");
    target.mPersonInfo = Utils.castView(view, R.id.person_info, "field 'mPersonInfo'", LinearLayout.class);
    view2131231619 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", LinearLayout.class);
    view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message, "field 'mPersonMessage' and method 'onViewClicked'");
    target.mPersonMessage = Utils.castView(view, R.id.person_message, "field 'mPersonMessage'", LinearLayout.class);
    view2131231620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_someone, "field 'mCallSomeone' and method 'onViewClicked'");
    target.mCallSomeone = Utils.castView(view, R.id.call_someone, "field 'mCallSomeone'", LinearLayout.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", LinearLayout.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_us, "field 'mTalkUs' and method 'onViewClicked'");
    target.mTalkUs = Utils.castView(view, R.id.talk_us, "field 'mTalkUs'", LinearLayout.class);
    view2131231860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'mExit' and method 'onViewClicked'");
    target.mExit = Utils.castView(view, R.id.exit, "field 'mExit'", LinearLayout.class);
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_code and call_help have no field on the fragment; they are looked up only so they can
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_code, "method 'onViewClicked'");
    view2131231699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_help, "method 'onViewClicked'");
    view2131230911 = view;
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
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the fragment after this binding is marked as released.
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fields assigned in the constructor are cleared here, and the fragment must not
    // use them after unbind.
    target.mTopTitle = null;
    target.mMercnum = null;
    target.mMercname = null;
    target.mPersonInfo = null;
    target.mShare = null;
    target.mPersonMessage = null;
    target.mCallSomeone = null;
    target.mSetting = null;
    target.mTalkUs = null;
    target.mExit = null;

    // Setting each listener to null drops the listener's reference to the fragment, so the views
    // no longer keep it reachable.
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231798.setOnClickListener(null);
    view2131231798 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231860.setOnClickListener(null);
    view2131231860 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
