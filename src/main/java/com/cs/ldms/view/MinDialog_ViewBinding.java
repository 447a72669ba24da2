// Generated code from Butter Knife. Do not modify!
package com.cs.ldms.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cs.ldms.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MinDialog_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which lets a second unbind be detected.
   */
  private MinDialog target;

  /**
   * view2131231085 holds the fee_title view so that unbind can remove its click listener.
   */
  private View view2131231085;

  private View view2131231084;

  @UiThread
  public MinDialog_ViewBinding(MinDialog target) {
    // The dialog's decor view is the root that the lookups below search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinDialog_ViewBinding(final MinDialog target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup fail instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.fee_title, "field 'mFeeTitle' and method 'onViewClicked'");
    target.mFeeTitle = Utils.castView(view, R.id.fee_title, "field 'mFeeTitle'", TextView.class);
    view2131231085 = view;
    // The debouncing listener filters out rapid repeated clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_list, "field 'mFeeList' and method 'onViewClicked'");
    target.mFeeList = Utils.castView(view, R.id.fee_list, "field 'mFeeList'", RecyclerView.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRl is only bound and gets no click listener.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeeTitle = null;
    target.mFeeList = null;
    target.mRl = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
