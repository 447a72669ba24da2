/*
 * Checks SysMsgActivity, the paged notice list. Requests are read through Backend.last(""). Each
 * is matched by its "code" field against URLManager.MSG_CENTER, with pageNum and pageSize inside
 * "request". Scrolling to an idle state appends the next page, and onRefresh starts again from
 * page 1. Replies arrive asynchronously, so the rows helpers keep settling until the list reaches
 * the expected count.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.ListView;

import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SysMsgActivityTest {

    /**
     * A second page holding one notice; added to the three of the first page, it gives four rows.
     */
    private static final String PAGE_TWO = "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"billList\":["
            + "{\"noticetype\":\"维护公告\",\"rechargeTime\":\"2026-11-01 09:00\",\"content\":\"客服热线夜间暂停服务。\",\"picurl\":\"\"}]}}";

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    /** Settles until the list shows this many notices (a busy machine answers slowly). */
    private static int rows(ListView list, int expected) {
        // The loop settles at most 40 times. If the count never arrives, it returns the last count
        // so the assertion shows what was there.
        for (int i = 0; i < 40 && rows(list) != expected; i++) {
            Host.settle();
        }
        return rows(list);
    }

    private static int rows(ListView list) {
        list.measure(0, 0);
        // The list is laid out at 1080 by 1920 so it creates its row views, whose text the checks
        // read.
        list.layout(0, 0, 1080, 1920);
        // The adapter's count includes footer views, so they are subtracted; a list with no
        // adapter yet counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void listsTheNoticesOfTheNoticeCentre() throws Exception {
        SysMsgActivity activity = Robolectric.buildActivity(SysMsgActivity.class).setup().get();
        assertEquals(3, rows((ListView) activity.findViewById(R.id.listView), 3));
        JSONObject request = Backend.last("").json();
        assertEquals(URLManager.MSG_CENTER, request.getString("code"));
        assertEquals("1", request.getJSONObject("request").getString("pageNum"));
        assertEquals("10", request.getJSONObject("request").getString("pageSize"));
        assertTrue(Host.texts(activity).contains("公告中心"));
        assertTrue(Host.texts(activity).contains("本周六凌晨0点至6点系统升级，届时暂停交易查询服务。"));
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageAndAPullStartsAgain() throws Exception {
        SysMsgActivity activity = Robolectric.buildActivity(SysMsgActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        rows(list, 3);
        // answer("") replaces the reply for the same empty path the requests are read from.
        Backend.answer("", PAGE_TWO);
        activity.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(4, rows(list, 4));
        assertEquals("2", Backend.last("").json().getJSONObject("request").getString("pageNum"));
        assertTrue(Host.texts(activity).contains("客服热线夜间暂停服务。"));

        // reset drops the page-two answer, so the refresh gets the first page's three notices
        // again.
        Backend.reset();
        activity.onRefresh();
        assertEquals(3, rows(list, 3));
        assertEquals("1", Backend.last("").json().getJSONObject("request").getString("pageNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("", "{\"code\":\"0001\",\"msg\":\"暂无权限\"}");
        Robolectric.buildActivity(SysMsgActivity.class).setup();
        // The toast appears only after the reply arrives, so the loop settles until one shows, at
        // most 40 times.
        for (int i = 0; i < 40 && Host.toast() == null; i++) {
            Host.settle();
        }
        assertEquals("暂无权限", Host.toast());
    }
}
