/*
 * Robolectric tests for ProfitDetailActivity, opened in pay-out mode with flag profit. Starting
 * the activity sends no query. pickToday clicks a date field, idles the main looper so the picker
 * shows, and taps its confirm button, which sends advance/selectadvance. The tests check the
 * request fields, the total and the list, the empty and failing answers, and that the end date is
 * refused until a start date is chosen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
public class ProfitDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as AdvanceProfitActivity's top_right_btn starts it in pay-out mode. */
    private static ProfitDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitDetailActivity.class);
        intent.putExtra("title", "发放明细");
        intent.putExtra("flag", "profit");
        ProfitDetailActivity a = Robolectric.buildActivity(ProfitDetailActivity.class, intent).setup().get();
        Host.settle();
        return a;
    }

    /** Picks today's date in the picker that view opens, and waits for the query. */
    private static void pickToday(View view) {
        view.performClick();
        // Idling the main looper runs the posted work that shows the picker, so Host.dialog() can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tapText(Host.dialog().getWindow().getDecorView(), "确定");
    }


    @Test
    public void listsThePayOutsBetweenTheDatesWithTheirTotal() throws Exception {
        ProfitDetailActivity a = start();
        // Computed at run time in the yyyy-MM-dd form that the screen shows and the request sends.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(Host.texts(a).contains("发放明细"));
        assertTrue(Host.texts(a).contains("发放总额(元)"));
        assertTrue(Host.texts(a).contains(today));
        // Starting the activity alone sends no query.
        assertNull(Backend.last("advance/selectadvance"));

        // Picking only the start date sends both dates as today, which matches the date already
        // shown.
        pickToday(a.findViewById(R.id.start_time));
        JSONObject sent = Backend.last("advance/selectadvance").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals(today, sent.getString("beginDate"));
        assertEquals(today, sent.getString("endDate"));
        assertEquals("profit", sent.getString("flag"));
        // This start passes only a title and flag, so withdrawType goes out empty and no eventNum
        // is sent.
        assertEquals("", sent.getString("withdrawType"));
        assertFalse(sent.has("eventNum"));

        assertEquals("900.00", ((TextView) a.findViewById(R.id.profit_all)).getText().toString());
        RecyclerView list = a.findViewById(R.id.profit_detail_list);
        // The RecyclerView needs a layout pass before its item views can be read; the default
        // answer has two records.
        Touch.layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).contains("+600.00"));
        assertTrue(Host.texts(list).contains("2026-10-08 16:45:00"));
    }

    @Test
    public void theEndDateWaitsForTheStartDate() {
        ProfitDetailActivity a = start();
        a.findViewById(R.id.end_time).performClick();
        // Clicking the end date first is refused with a toast, and no picker opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择开始时间", Host.toast());
        assertNull(Host.dialog());
    }

    @Test
    public void anEmptyListOrAnotherCode() {
        ProfitDetailActivity a = start();
        // Swapped after start() but before the pick, because the pick is what sends the request.
        Backend.answer("advance/selectadvance", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"moneySum\":\"0.00\",\"list\":[]}}");
        pickToday(a.findViewById(R.id.start_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lv_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.profit_detail_list).getVisibility());
        assertTrue(Host.texts(a).contains("未查询到数据"));

        Backend.answer("advance/selectadvance", "{\"code\":\"0001\",\"msg\":\"日期格式有误\"}");
        // The end date can now be picked because a start date was chosen; the failing code shows
        // in a dialog.
        pickToday(a.findViewById(R.id.end_time));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("日期格式有误"));
    }
}
