/*
 * Robolectric tests of AddCashActivity, opened with a JSON "data" extra listing fee events, one
 * row per fee in ll_content. Tapping the top-right text checks every amount, copies the edited
 * fees into the static NewManageAgentDetailActivity.AddFeeList and finishes. Reopening shows the
 * saved amount, so that static list carries state from one opening to the next; tearDown clears it
 * so one test cannot leak into the next.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddCashActivityTest {
    /**
     * Two fees with amounts 36 and 10, shown as rows 0 and 1 of the form.
     */
    private static final String DATA = "{\"code\":\"0000\",\"response\":{\"addFeeList\":[{\"eventName\":\"流量卡费用\",\"eventNum\":\"E301\",\"cashAmount\":\"36\"},"
            + "{\"eventName\":\"服务费\",\"eventNum\":\"E302\",\"cashAmount\":\"10\"}]}}";

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @After
    public void tearDown() {
        NewManageAgentDetailActivity.AddFeeList.clear();
    }

    private AddCashActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCashActivity.class).putExtra("data", DATA);
        return Robolectric.buildActivity(AddCashActivity.class, intent).setup().get();
    }

    private EditText amount(AddCashActivity a, int row) {
        LinearLayout content = a.findViewById(R.id.ll_content);
        // Child 1 of each row in ll_content is the editable amount.
        return (EditText) ((LinearLayout) content.getChildAt(row)).getChildAt(1);
    }

    @Test
    public void theEditedFeesGoBackToTheDetail() {
        AddCashActivity a = open();
        assertTrue(Host.texts(a).contains("流量卡费用"));
        assertEquals("36", amount(a, 0).getText().toString());
        amount(a, 1).setText("55");
        Touch.tap(a.findViewById(R.id.top_right_tv));
        assertTrue(a.isFinishing());
        assertEquals("55", NewManageAgentDetailActivity.AddFeeList.get(1).getCashAmount());
        // A fresh activity given the same DATA still shows 55 in row 1, so the form takes the
        // saved list over the extra.
        assertEquals("55", amount(open(), 1).getText().toString());
    }

    @Test
    public void anEmptyAmountIsRefused() {
        AddCashActivity a = open();
        amount(a, 0).setText("");
        Touch.tap(a.findViewById(R.id.top_right_tv));
        assertEquals("请输入流量卡费用费用金额", Host.toast());
        // A refused save leaves the static list empty.
        assertTrue(NewManageAgentDetailActivity.AddFeeList.isEmpty());
    }
}
