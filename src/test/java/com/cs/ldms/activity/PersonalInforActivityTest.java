/*
 * Robolectric tests for PersonalInforActivity, each run as user A0001. start() builds the activity
 * and waits until either a toast appears or both the registration-number and rate fields are
 * filled. The tests then check the findByOne and agentManageDetail requests and the profile,
 * settlement-card and rate views. Picking another rate goes through the dialog that tv_select
 * opens, found with withText. The last test swaps in a failing findByOne answer so that its msg
 * reaches a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PersonalInforActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the requests checked below carry agentNum A0001.
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Settles until done holds: on a busy machine an answer can come later than one settle waits. */
    private static void settleUntil(BooleanSupplier done) {
        Host.settle();
        // This makes at most 41 settles: the first one plus up to 40 more, stopping as soon as
        // done returns true. If done never holds, the loop simply ends and the test's own
        // assertions report what went wrong.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    private PersonalInforActivity start() {
        PersonalInforActivity activity = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        // Either outcome ends the wait. A toast covers the failing-answer test, while two filled
        // fields show that both the profile answer and the rate answer have been applied.
        settleUntil(() -> Host.toast() != null
                || text(activity, R.id.et_business_reg_number).length() > 0 && text(activity, R.id.tv_select).length() > 0);
        return activity;
    }

    private static String text(PersonalInforActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text
     * exactly, or null. A null here would make the caller's performClick throw.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheProfileSettlementAndRates() throws Exception {
        PersonalInforActivity activity = start();
        assertEquals("A0001", Backend.last("pmsagentinfo/findByOne").params.get("agentNum"));
        assertEquals("A0001", Backend.last("pmsagentinfo/agentManageDetail").json().getString("agentNum"));
        List<String> texts = Host.texts(activity);
        assertTrue(texts.contains("个人信息"));
        assertTrue(texts.contains("杭州联创商务服务有限公司"));
        assertEquals("110101********1234", text(activity, R.id.et_corporate_identification_number));
        assertEquals("138****5678", text(activity, R.id.et_contact_number));
        assertEquals("622202*********0123", text(activity, R.id.et_bank_card_number));
        assertEquals("浙江省杭州市", text(activity, R.id.bank_provinces_and_city));
        // With this profile ll_wx is shown with its fee and ll_pa is gone, so row visibility
        // follows the profile answer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wx).getVisibility());
        assertEquals("0.38", text(activity, R.id.wechat_fee));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pa).getVisibility());
        assertEquals("标准费率", text(activity, R.id.tv_select));
        assertEquals("0.60", text(activity, R.id.et_djk));
    }

    @Test
    public void pickingAnotherRateShowsItsFees() {
        PersonalInforActivity activity = start();
        // tv_select opens a dialog of rates. Picking one by its text updates the selection and the
        // fee and profit fields together.
        activity.findViewById(R.id.tv_select).performClick();
        withText(Host.dialog().getWindow().getDecorView(), "双免").performClick();
        assertEquals("双免", text(activity, R.id.tv_select));
        assertEquals("0.38", text(activity, R.id.et_djk));
        assertEquals("90", text(activity, R.id.et_profit));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Replaced before start(), so the very first request gets a non-success code and its msg
        // is toasted.
        Backend.answer("pmsagentinfo/findByOne", "{\"code\":\"0002\",\"msg\":\"代理商不存在\"}");
        start();
        assertEquals("代理商不存在", Host.toast());
    }
}
