/*
 * Drives the retrieval-record query screen under Robolectric against the local backend. Each test
 * sets the logged-in user, starts the screen, lets pending work settle, and then checks the
 * request the screen sent and the views it filled. One test covers a filled list; the other covers
 * an empty answer and then a non-success code.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private SearchOrderActivity start() {
        // setup() runs create, start and resume, so the query goes out during start-up. The settle
        // afterwards lets its reply reach the views before any assertion reads them.
        SearchOrderActivity screen = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        Host.settle();
        return screen;
    }

    @Test
    public void listsTheRetrievalRecordsOfEachBatch() {
        SearchOrderActivity screen = start();
        Backend.Request sent = Backend.last("pmssysexamineinfo/selectExaminrInfo");
        assertEquals("A0001", sent.params.get("agentNum"));
        assertEquals("0", sent.params.get("flag"));
        // The scroll content is measured and laid out at 1080 by 1920 by hand, so the rows inside
        // it are laid out before their texts are collected.
        screen.findViewById(R.id.scroll_content).measure(0, 0);
        screen.findViewById(R.id.scroll_content).layout(0, 0, 1080, 1920);
        // the batch, its records' card and amount, and the first record opened
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("调单查询", "批次号：DD20261201",
                "622202******0123", "1200.00", "436742******5678", "860.00",
                "杭州西湖便利店", "M330100000001", "A0002", "2026-11-28", "2026-12-10")));
    }

    @Test
    public void noRecordsShowTheEmptyStateAndAnotherCodeItsMsg() {
        Backend.answer("pmssysexamineinfo/selectExaminrInfo", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        SearchOrderActivity screen = start();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.scroll_content).getVisibility());

        // After the answer is changed to code 0001, a second screen is started, and its msg is
        // read from the dialog that screen shows, not from a toast.
        Backend.answer("pmssysexamineinfo/selectExaminrInfo", "{\"code\":\"0001\",\"msg\":\"登录已失效\"}");
        start();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("登录已失效"));
    }
}
