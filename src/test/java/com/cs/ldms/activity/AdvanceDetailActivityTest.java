/*
 * Robolectric tests of AdvanceDetailActivity opened on the activation tab. The activity sends
 * advance/selectadvance only once a start date is picked, carrying the date range, withdraw type,
 * flag, event and agent. It then shows the total and a list that ends in a no-more row. Tapping a
 * row starts AdvanceDetailMoneyActivity with the withdrawal's id, the title and the amount. setUp
 * builds the activity without settling, and each test drives the date picker through
 * pickStartDate, reaching its dialog through Host.dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AdvanceDetailActivityTest {

    /**
     * Built fresh in setUp for every test.
     */
    private AdvanceDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The agentNum sent to advance/selectadvance is this value, as the first test checks.
        BaseApplication.set("user", "A0001");
        // as AgentPriceActivity's "detail" starts it on the activation tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceDetailActivity.class)
                .putExtra("posi", "0")
                .putExtra("title", "激活提现明细")
                .putExtra("flag", "activity")
                .putExtra("type", "EV2026001");
        // With posi "0" and flag "activity", the request checked below carries withdrawType
        // "reward".
        activity = Robolectric.buildActivity(AdvanceDetailActivity.class, intent).setup().get();
    }

    /** Opens the start date picker and takes the date it offers, today. */
    private void pickStartDate() {
        Touch.tap(activity.findViewById(R.id.start_time));
        // Confirming without moving the picker keeps today, so both beginDate and endDate come out
        // as today's date.
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void listsTheWithdrawalsSinceThePickedDate() throws Exception {
        assertTrue(Host.texts(activity).contains("激活提现总额(元)"));
        pickStartDate();
        // Computed when the test runs, so the check holds on any day, provided the pattern matches
        // the date format the activity sends.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject sent = Backend.last("advance/selectadvance").json();
        assertEquals(today, sent.getString("beginDate"));
        assertEquals(today, sent.getString("endDate"));
        assertEquals("reward", sent.getString("withdrawType"));
        assertEquals("activity", sent.getString("flag"));
        assertEquals("EV2026001", sent.getString("eventNum"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertTrue(Host.texts(activity).contains("900.00"));

        RecyclerView list = activity.findViewById(R.id.profit_detail_list);
        // Rows exist as views only after layout, so findViewHolderForAdapterPosition would find
        // nothing without it.
        Touch.layout(list);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Host.texts(first).contains("+600.00"));
        assertTrue(Host.texts(first).contains("6台"));
        // With one record in the reply, adapter position 1 is the footer that says there is no
        // more.
        assertTrue(Host.texts(list.findViewHolderForAdapterPosition(1).itemView).contains("没有更多了"));

        // The row click carries the record's id, the screen title and the amount without a sign.
        first.findViewById(R.id.rl_item).performClick();
        Intent money = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvanceDetailMoneyActivity.class.getName(), money.getComponent().getClassName());
        assertEquals("WD20261105001", money.getStringExtra("externalId"));
        assertEquals("激活提现明细", money.getStringExtra("title"));
        assertEquals("600.00", money.getStringExtra("money"));
    }

    @Test
    public void theEndDateWaitsForAStartDate() {
        Touch.tap(activity.findViewById(R.id.end_time));
        assertEquals("请先选择开始时间", Host.toast());
        // Backend.last gives null for a path never requested, so tapping the end date first sends
        // no query.
        assertNull(Backend.last("advance/selectadvance"));
    }

    @Test
    public void noWithdrawalsShowTheEmptyView() {
        Backend.answer("advance/selectadvance", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"moneySum\":\"0.00\",\"list\":[]}}");
        // The empty reply is set before the date is picked, because picking the date sends the
        // query.
        pickStartDate();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_empty).getVisibility());
        assertTrue(Host.texts(activity).contains("未查询到数据"));
    }
}
