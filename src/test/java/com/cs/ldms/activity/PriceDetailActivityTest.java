/*
 * Robolectric tests for PriceDetailActivity, started with the same extras its caller passes. They
 * check the selectActivateDetail request, the rows of the expandable list and the screens those
 * rows open. start() settles, then measures and lays out the list at 1080x1920 so that its child
 * views exist. With the default answer the list shows an own-merchant row, a sub-agent count row
 * and one row per sub-agent record. Other tests swap in an empty list or a failing code.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PriceDetailActivityTest {

    /**
     * Kept as a field so that start() can return the list while the tests still reach the
     * activity.
     */
    private PriceDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as Price1Fragment's "激活明细" starts it. */
    private ExpandableListView start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceDetailActivity.class)
                .putExtra("type", "EV2026001")
                .putExtra("posi", "0")
                .putExtra("eventNum", "EV2026001")
                .putExtra("withdrawType", "reward");
        activity = Robolectric.buildActivity(PriceDetailActivity.class, intent).setup().get();
        Host.settle();
        ExpandableListView list = activity.findViewById(R.id.price_list);
        // Without a measure and layout pass the list builds no children, and getChildAt would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsOwnAndSubAgentRecordsAndOpensTheirTerminals() throws Exception {
        ExpandableListView list = start();
        JSONObject sent = Backend.last("PosActivation/selectActivateDetail").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("EV2026001", sent.getString("eventNum"));
        assertEquals("reward", sent.getString("withdrawType"));
        assertTrue(Host.texts(activity).contains("激活明细"));
        assertTrue(Host.texts(activity).contains("86"));

        // With the default answer, child 0 is the own-merchant row, child 1 holds the sub-agent
        // count, and children 2 and 3 are sub-agent records.
        View own = list.getChildAt(0);
        assertTrue(Host.texts(own).contains("直属商户"));
        assertTrue(Host.texts(own).contains("30台"));
        assertTrue(Host.texts(list.getChildAt(1)).contains("2台"));
        assertTrue(Host.texts(list.getChildAt(2)).contains("杭州宏达商贸"));

        // The own row opens ActiveDetailActivity with the agent's number, the withdrawType passed
        // as position and the event passed as type.
        own.performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("A0001", mine.getStringExtra("agentNum"));
        assertEquals("reward", mine.getStringExtra("position"));
        assertEquals("EV2026001", mine.getStringExtra("type"));
        // A sub-agent row opens the same screen for that sub-agent's number, A0102.
        list.getChildAt(3).performClick();
        assertEquals("A0102", shadowOf(activity).getNextStartedActivity().getStringExtra("agentNum"));
    }

    @Test
    public void noSubAgentsShowsItsRowThatOpensNothing() {
        // With listSize 0 and an empty list, child 1 reads 0 units and child 2 is a placeholder
        // row with no click listener.
        Backend.answer("PosActivation/selectActivateDetail", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":"
                + "{\"ActivateTotal\":\"30\",\"mercAc\":\"30\",\"listSize\":0,\"list\":[]}}");
        ExpandableListView list = start();
        assertTrue(Host.texts(list.getChildAt(1)).contains("0台"));
        View none = list.getChildAt(2);
        assertTrue(Host.texts(none).contains("暂无下级代理明细"));
        assertFalse(none.hasOnClickListeners());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("PosActivation/selectActivateDetail", "{\"code\":\"0001\",\"msg\":\"活动不存在\"}");
        start();
        // A failing code shows in a dialog, not a toast, so the dialog's view tree is searched.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("活动不存在"));
    }
}
