/*
 * Binds SignActivity's back button, title, the two party inputs and the submit button to the
 * activity's fields. Clicks on the back and submit buttons go to onViewClicked, where the switch
 * tells them apart by id. unbind clears the fields and detaches both listeners, and fails if it is
 * called a second time.
 */
package com.cs.ldms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cs.ldms.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Keeps the back button so that unbind can remove its listener.
   */
  private View view2131231903;

  /**
   * Keeps the submit button for the same purpose.
   */
  private View view2131230876;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // top_back_btn must be a LinearLayout here; castView throws if the layout supplies another
    // type.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'topBackBtn' and method 'onViewClicked'");
    target.topBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    view2131231903 = view;
    // Debouncing drops repeat taps, so a quick double tap on submit does not start
    // SignAgreementActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Missing inputs fail here, at bind time, rather than later when submit reads their text.
    target.etPayee = Utils.findRequiredViewAsType(source, R.id.et_payee, "field 'etPayee'", EditText.class);
    target.etDebtor = Utils.findRequiredViewAsType(source, R.id.et_debtor, "field 'etDebtor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131230876 = view;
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
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first both marks this binding as spent and releases the activity.
    this.target = null;

    target.topBackBtn = null;
    target.topTitle = null;
    target.etPayee = null;
    target.etDebtor = null;
    target.btSubmit = null;

    // Removing the listeners releases the anonymous objects that captured the activity.
    view2131231903.setOnClickListener(null);
    view2131231903 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
