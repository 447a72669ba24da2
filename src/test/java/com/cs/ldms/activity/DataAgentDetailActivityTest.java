/*
 * Robolectric tests for DataAgentDetailActivity. It asks the detail endpoint with the signed-in
 * agent number and the selected agent number taken from the intent. It shows the agent's figures
 * and a progress bar, and hands the merchant block and the device block to DADetailActivity as
 * type "1" and type "2" with three values each. An error code's msg is shown as a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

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
public class DataAgentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    /** Started as DataAgentActivity's sheet starts it. */
    private DataAgentDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataAgentDetailActivity.class)
                .putExtra("selectAgentNum", "A0002").putExtra("name", "杭州星辰科技");
        // Settled before returning, so the request and its reply are done when callers assert.
        DataAgentDetailActivity screen = Robolectric.buildActivity(DataAgentDetailActivity.class, intent).setup().get();
        Host.settle();
        return screen;
    }

    @Test
    public void showsTheAgentsFiguresAndHandsThemToTheirDetail() throws Exception {
        DataAgentDetailActivity screen = start();
        JSONObject sent = Backend.last("datamanager/agentDetails").json();
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals("A0002", sent.getString("selectAgentNum"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("杭州星辰科技", "56800.00", "3", "12", "40%", "进度：4/10", "120", "45", "75")));
        ProgressBar bar = screen.findViewById(R.id.pb_bar);
        // The bar takes max 10 and progress 4 from the reply, and the same figures show as
        // "进度：4/10" and 40%.
        assertEquals(10, bar.getMax());
        assertEquals(4, bar.getProgress());

        Touch.tap(screen.findViewById(R.id.ll_shanghu));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DADetailActivity.class.getName(), next.getComponent().getClassName());
        // The merchant block sends the trade total and two counts as "a", "b" and "c", in the
        // order DADetailActivity labels them.
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("56800.00", next.getStringExtra("a"));
        assertEquals("9", next.getStringExtra("b"));
        assertEquals("3", next.getStringExtra("c"));
        Touch.tap(screen.findViewById(R.id.ll_jiju));
        next = shadowOf(screen).getNextStartedActivity();
        // The device block reuses the same three keys for purchased, in-stock and handed-down
        // counts.
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("120", next.getStringExtra("a"));
        assertEquals("45", next.getStringExtra("b"));
        assertEquals("75", next.getStringExtra("c"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("datamanager/agentDetails", "{\"code\":\"0001\",\"msg\":\"无权查看该代理\"}");
        start();
        // No wait is needed, as start() already settles.
        assertEquals("无权查看该代理", Host.toast());
    }
}
