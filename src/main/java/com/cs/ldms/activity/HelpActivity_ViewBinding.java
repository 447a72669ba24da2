/*
 * Connects HelpActivity to its layout. Each view id is looked up under a root view and stored in
 * the matching field, and the lookup fails if the view is missing or of another type. The two back
 * views also get a debounced click listener that forwards to onViewClicked, and the binder keeps
 * those views so unbind() can detach the listeners. unbind() may be called only once: it nulls the
 * target first and throws on a second call.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View topBackTvView;

  private View topBackBtnView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the search root, so setContentView must already have run. HelpActivity
    // binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and cast afterwards, because the same instance is needed both
    // for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'topBackTv' and method 'onViewClicked'");
    target.topBackTv = Utils.castView(view, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    topBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTopList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'mTopList'", RecyclerView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.mTopList = null;
    target.mContentList = null;

    // Detaching the listeners stops the views from keeping the activity reachable. This relies on
    // the views saved in the constructor, since the activity's fields were nulled just above.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}
