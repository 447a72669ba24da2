/*
 * Connects a ManageUploadPicActivity to the views of its layout. The constructor finds each
 * required view under a source view, casts it into the matching activity field, and for eleven
 * clickable views also keeps the view in a private field and attaches a debouncing listener that
 * forwards the click to target.onViewClicked. unbind reverses this: it nulls every activity field
 * it filled, then detaches and drops each stored clickable view. Bound fields are usable only
 * after the constructor has run, and unbind may run just once, since a second call finds target
 * already null and throws.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class ManageUploadPicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private ManageUploadPicActivity target;

  /**
   * Each of these view fields keeps one clicked view from the constructor, so unbind can still
   * remove its listener after the activity's own field for that view has been nulled.
   */
  private View view2131231234;

  private View view2131231220;

  private View view2131231236;

  private View view2131231222;

  private View view2131231235;

  private View view2131231221;

  private View view2131231216;

  private View view2131231233;

  private View view2131231219;

  private View view2131231203;

  private View view2131231204;

  /**
   * Searches from the window's decor view, so the whole activity layout is covered; the content
   * view must already be set, otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ManageUploadPicActivity_ViewBinding(ManageUploadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageUploadPicActivity_ViewBinding(final ManageUploadPicActivity target, View source) {
    this.target = target;

    // view is reused for every clickable id: one findRequiredView result is cast into the field,
    // stored, and given a listener, so the field and the listener always refer to the same view
    // object.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    // The description string is used only in the exception message if the id is missing or has the
    // wrong type, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_image_one, "field 'mIvImageOne' and method 'onViewClicked'");
    target.mIvImageOne = Utils.castView(view, R.id.iv_image_one, "field 'mIvImageOne'", ImageView.class);
    view2131231234 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once; every
    // listener here calls the same method, which must tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_one, "field 'mIvDeleteOne' and method 'onViewClicked'");
    target.mIvDeleteOne = Utils.castView(view, R.id.iv_delete_one, "field 'mIvDeleteOne'", ImageView.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image_two, "field 'mIvImageTwo' and method 'onViewClicked'");
    target.mIvImageTwo = Utils.castView(view, R.id.iv_image_two, "field 'mIvImageTwo'", ImageView.class);
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_two, "field 'mIvDeleteTwo' and method 'onViewClicked'");
    target.mIvDeleteTwo = Utils.castView(view, R.id.iv_delete_two, "field 'mIvDeleteTwo'", ImageView.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    // mIvAdd is only looked up; no listener is attached, so taps on it never reach onViewClicked,
    // unlike mIvAddOne and mIvAddTwo further down.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_image_three, "field 'mIvImageThree' and method 'onViewClicked'");
    target.mIvImageThree = Utils.castView(view, R.id.iv_image_three, "field 'mIvImageThree'", ImageView.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_three, "field 'mIvDeleteThree' and method 'onViewClicked'");
    target.mIvDeleteThree = Utils.castView(view, R.id.iv_delete_three, "field 'mIvDeleteThree'", ImageView.class);
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mLlSecondInfo = Utils.findRequiredViewAsType(source, R.id.ll_second_info, "field 'mLlSecondInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClicked'");
    // iv_confirm is cast as a TextView, so the layout must declare a TextView or a subclass under
    // that id, or castView throws.
    target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", TextView.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_four, "field 'mIvImageFour' and method 'onViewClicked'");
    target.mIvImageFour = Utils.castView(view, R.id.iv_image_four, "field 'mIvImageFour'", ImageView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_four, "field 'mIvDeleteFour' and method 'onViewClicked'");
    target.mIvDeleteFour = Utils.castView(view, R.id.iv_delete_four, "field 'mIvDeleteFour'", ImageView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    // These two cards and the containers below are bound without listeners; they are required, so
    // a layout without any of them fails here.
    target.mInfoThree = Utils.findRequiredViewAsType(source, R.id.info_three, "field 'mInfoThree'", CardView.class);
    target.mInfoFour = Utils.findRequiredViewAsType(source, R.id.info_four, "field 'mInfoFour'", CardView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mCardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'mCardTwo'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_one, "field 'mIvAddOne' and method 'onViewClicked'");
    target.mIvAddOne = Utils.castView(view, R.id.iv_add_one, "field 'mIvAddOne'", ImageView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_two, "field 'mIvAddTwo' and method 'onViewClicked'");
    target.mIvAddTwo = Utils.castView(view, R.id.iv_add_two, "field 'mIvAddTwo'", ImageView.class);
    view2131231204 = view;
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
    // The target is copied to a local and the field cleared before any other work, so a second
    // call fails at once with IllegalStateException instead of clearing fields again.
    ManageUploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views.
    target.mTopTitle = null;
    target.mIvImageOne = null;
    target.mIvDeleteOne = null;
    target.mTvOne = null;
    target.mIvImageTwo = null;
    target.mIvDeleteTwo = null;
    target.mTvTwo = null;
    target.mIvAdd = null;
    target.mIvImageThree = null;
    target.mIvDeleteThree = null;
    target.mTvThree = null;
    target.mLlSecondInfo = null;
    target.mIvConfirm = null;
    target.mIvImageFour = null;
    target.mIvDeleteFour = null;
    target.mTvFour = null;
    target.mInfoThree = null;
    target.mInfoFour = null;
    target.mLlContent = null;
    target.mGridView = null;
    target.mCardTwo = null;
    target.mIvAddOne = null;
    target.mIvAddTwo = null;

    // Each listener is an anonymous class that captured the final target parameter, so it is
    // removed from its view before the view reference is dropped; otherwise the view would still
    // reach the activity.
    view2131231234.setOnClickListener(null);
    view2131231234 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
  }
}
