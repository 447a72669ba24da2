/*
 * Connects an AgentShowActivity to its layout. The constructor looks up each view by id under the
 * given root, checks its type and stores it in the matching activity field, and wires two of those
 * views to the activity's onViewClicked. unbind reverses this, nulling every assigned field and
 * detaching both click listeners. The one-argument constructor searches the window's decor view,
 * so it must run after the activity has set its content view, or the required lookups fail. unbind
 * can succeed only once per instance.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class AgentShowActivity_ViewBinding implements Unbinder {
  private AgentShowActivity target;

  /**
   * Holds the back button view so unbind can still detach its listener after the activity's own
   * field for it has been cleared.
   */
  private View view7f08049f;

  /**
   * Holds the delete icon view for the same reason: unbind needs it to remove the listener.
   */
  private View view7f0801f2;

  @UiThread
  public AgentShowActivity_ViewBinding(AgentShowActivity target) {
    // Uses the decor view as the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentShowActivity_ViewBinding(final AgentShowActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Looked up without a type first because the same view must be both stored in a field and
    // given a listener; castView then checks it is a LinearLayout and throws using the quoted
    // description if it is not.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view7f08049f = view;
    // The anonymous listener captures target, which is why the constructor parameter is final; the
    // debouncing listener suppresses rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The delete icon shares onViewClicked with the back button, so that method has to tell them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'mBtSearch'", Button.class);
    target.mAgentIn = Utils.findRequiredViewAsType(source, R.id.agent_in, "field 'mAgentIn'", TextView.class);
    target.mAgentActived = Utils.findRequiredViewAsType(source, R.id.agent_actived, "field 'mAgentActived'", TextView.class);
    target.mAgentRate = Utils.findRequiredViewAsType(source, R.id.agent_rate, "field 'mAgentRate'", TextView.class);
    target.mAgentDone = Utils.findRequiredViewAsType(source, R.id.agent_done, "field 'mAgentDone'", TextView.class);
    target.mAgentTrans = Utils.findRequiredViewAsType(source, R.id.agent_trans, "field 'mAgentTrans'", TextView.class);
    target.mAgentTai = Utils.findRequiredViewAsType(source, R.id.agent_tai, "field 'mAgentTai'", TextView.class);
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentShowActivity target = this.target;
    // A second call throws here instead of doing nothing, because a null target is the only record
    // that binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the listener removal below
    // stops the views from holding listeners that capture the activity.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mImageView = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mBtSearch = null;
    target.mAgentIn = null;
    target.mAgentActived = null;
    target.mAgentRate = null;
    target.mAgentDone = null;
    target.mAgentTrans = null;
    target.mAgentTai = null;
    target.mAgentList = null;

    // Uses the saved view references, since the activity fields pointing at these views were
    // nulled above.
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
  }
}
