/*
 * Robolectric tests of AddFanActivity, opened with a JSON "data" extra holding cash-back events,
 * each with its nodes and amounts. Node rows sit in ll_content after one leading child. Tapping
 * the top-right text checks every node amount, writes the edits into the static
 * NewManageAgentDetailActivity.eventCashBackList and finishes. A later opening reads those saved
 * values back, and tearDown clears the list so the state stays within one test.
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
public class AddFanActivityTest {
    /**
     * One event with two nodes whose amounts are 80 and 40.
     */
    private static final String DATA = "{\"code\":\"0000\",\"response\":{\"eventCashBackList\":[{\"eventName\":\"激活返现活动\",\"eventNum\":\"E201\","
            + "\"eventNoteBeans\":[{\"cashAmount\":\"80\",\"eventNodeName\":\"首次激活\",\"eventNodeNum\":\"N1\"},{\"cashAmount\":\"40\",\"eventNodeName\":\"交易达标\",\"eventNodeNum\":\"N2\"}]}]}}";

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @After
    public void tearDown() {
        NewManageAgentDetailActivity.eventCashBackList.clear();
    }

    private AddFanActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFanActivity.class).putExtra("data", DATA);
        return Robolectric.buildActivity(AddFanActivity.class, intent).setup().get();
    }

    private EditText amount(AddFanActivity a, int row) {
        LinearLayout content = a.findViewById(R.id.ll_content);
        // The offset of 1 skips the first child of ll_content, so node n is child n+1; for example
        // row 1 (amount 40) is child 2.
        return (EditText) ((LinearLayout) content.getChildAt(1 + row)).getChildAt(1);
    }

    @Test
    public void theEditedCashBacksGoBackToTheDetail() {
        AddFanActivity a = open();
        assertTrue(Host.texts(a).contains("激活返现活动"));
        assertEquals("80", amount(a, 0).getText().toString());
        amount(a, 1).setText("55");
        Touch.tap(a.findViewById(R.id.top_right_tv));
        assertTrue(a.isFinishing());
        // The edit lands in node 1 of event 0 of the static list.
        assertEquals("55", NewManageAgentDetailActivity.eventCashBackList.get(0).getEventNoteBeans().get(1).getCashAmount());
        assertEquals("55", amount(open(), 1).getText().toString());
    }

    @Test
    public void anEmptyAmountIsRefused() {
        AddFanActivity a = open();
        amount(a, 0).setText("");
        Touch.tap(a.findViewById(R.id.top_right_tv));
        // The refusal message names the node whose amount is empty.
        assertEquals("请输入首次激活返现金额", Host.toast());
        // Nothing is copied to the static list when a check fails.
        assertTrue(NewManageAgentDetailActivity.eventCashBackList.isEmpty());
    }
}
