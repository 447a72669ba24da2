/*
 * Connects NewAgentShowActivity's layout to its fields and sends clicks on the delete icon and the
 * back button to the activity's onViewClicked. The constructor looks up each view by id, stores it
 * on the activity and keeps the two clickable views in its own fields. unbind later reverses this:
 * it clears the activity's fields and removes both listeners. It must be called once, after
 * construction, and not again.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class NewAgentShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is also how a second unbind call
   * is detected.
   */
  private NewAgentShowActivity target;

  /**
   * Holds the back-button view so that unbind can remove its click listener.
   */
  private View view2131231903;

  /**
   * Holds the delete-icon view, for the same purpose as view2131231903.
   */
  private View view2131231218;

  @UiThread
  public NewAgentShowActivity_ViewBinding(NewAgentShowActivity target) {
    // Searches the window's decor view, so setContentView must already have run or every required
    // lookup will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAgentShowActivity_ViewBinding(final NewAgentShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // iv_delete is fetched as a plain View first because it is needed twice: as the mIvDelete
    // field and as a click target.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131231218 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    target.mAgentIn = Utils.findRequiredViewAsType(source, R.id.agent_in, "field 'mAgentIn'", TextView.class);
    target.mAgentActived = Utils.findRequiredViewAsType(source, R.id.agent_actived, "field 'mAgentActived'", TextView.class);
    target.mAgentRate = Utils.findRequiredViewAsType(source, R.id.agent_rate, "field 'mAgentRate'", TextView.class);
    target.mAgentDone = Utils.findRequiredViewAsType(source, R.id.agent_done, "field 'mAgentDone'", TextView.class);
    target.mAgentTai = Utils.findRequiredViewAsType(source, R.id.agent_tai, "field 'mAgentTai'", TextView.class);
    target.mAgentTrans = Utils.findRequiredViewAsType(source, R.id.agent_trans, "field 'mAgentTrans'", TextView.class);
    // top_back_btn is only a click target here; no field receives it, so only view2131231903 keeps
    // it.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "method 'onViewClicked'");
    view2131231903 = view;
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
    NewAgentShowActivity target = this.target;
    // A second unbind call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding itself no longer holds the
    // activity.
    this.target = null;

    target.mTopTitle = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mAgentList = null;
    target.mAgentIn = null;
    target.mAgentActived = null;
    target.mAgentRate = null;
    target.mAgentDone = null;
    target.mAgentTai = null;
    target.mAgentTrans = null;

    // Removing the listeners drops the anonymous objects that captured target, so the views no
    // longer reach the activity through them.
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
  }
}
