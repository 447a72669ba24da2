/*
 * Robolectric tests for DataBusinessDetailActivity. It asks the detail endpoint with the signed-in
 * agent number and the merchant number from the intent, then shows the trade amount and one row
 * per entry of posList. A row without an activation time reads "无" and "未激活". An empty posList
 * raises a no-data toast, and an error code shows its msg.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DataBusinessDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as DataBusinessActivity's rows start it. */
    private DataBusinessDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataBusinessDetailActivity.class)
                .putExtra("mercNum", "M330100000001").putExtra("name", "杭州西湖便利店");
        DataBusinessDetailActivity screen = Robolectric.buildActivity(DataBusinessDetailActivity.class, intent).setup().get();
        Host.settle();
        return screen;
    }

    @Test
    public void showsTheMerchantsTradeAndTerminals() throws Exception {
        DataBusinessDetailActivity screen = start();
        JSONObject sent = Backend.last("datamanager/merchantDetails").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("M330100000001", sent.getString("mercNum"));
        RecyclerView list = Touch.layout((RecyclerView) screen.findViewById(R.id.rl_list));
        // One row per terminal in posList, with no footer row unlike the list screens.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("商户详情", "杭州西湖便利店", "23600.00",
                "SN：SN20261101001", "激活时间：2026-11-06", "已激活", "SN：SN20261101002", "激活时间：无", "未激活")));
    }

    @Test
    public void noTerminalsOrAnotherCodeIsSaid() {
        Backend.answer("datamanager/merchantDetails", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"mercTransAmount\":\"0.00\",\"posList\":[]}}");
        // The success reply has an empty posList, which gives the no-data toast rather than the
        // reply's msg.
        start();
        assertEquals("没有查询到数据", Host.toast());
        Backend.answer("datamanager/merchantDetails", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        // A second screen is started after the answer is changed, and the check reads the latest
        // toast.
        start();
        assertEquals("商户不存在", Host.toast());
    }
}
