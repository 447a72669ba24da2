/*
 * Checks the form that names the two parties of an agreement. With both fields filled, submit
 * opens SignAgreementActivity with payee and debtor extras. Otherwise a toast names the first
 * empty field, payee before debtor, and no screen starts.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Test
    public void opensTheAgreementBetweenTheNamedParties() {
        SignActivity a = Robolectric.buildActivity(SignActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_payee)).setText("湖南星联科技有限公司");
        ((EditText) a.findViewById(R.id.et_debtor)).setText("张三");
        a.findViewById(R.id.bt_submit).performClick();
        // Idling the main looper runs what the click posted, so the started intent is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("湖南星联科技有限公司", next.getStringExtra("payee"));
        assertEquals("张三", next.getStringExtra("debtor"));
    }

    @Test
    public void bothPartiesAreRequired() {
        SignActivity a = Robolectric.buildActivity(SignActivity.class).setup().get();
        a.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty payee is reported first; once it is filled, the empty debtor is reported.
        assertEquals("请输入甲方", Host.toast());
        ((EditText) a.findViewById(R.id.et_payee)).setText("湖南星联科技有限公司");
        a.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入乙方", Host.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
