/*
 * Tests the screen with two tabs, cash-back and patch records. Each tab is a fragment with its own
 * RecyclerView, fed by walletmanager/eventPatchDatils. selectTypes turns the backend's request log
 * into selectType-plus-page strings, which is how tests see which tab asked for which page. list
 * finds a tab's list by its fragment class. The paging test answers with full pages of 30 rows and
 * then an empty page, to show that loading stops.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewTransActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private NewTransActivity start() {
        NewTransActivity screen = Robolectric.buildActivity(NewTransActivity.class).setup().get();
        Host.settle();
        return screen;
    }

    private static RecyclerView list(NewTransActivity screen, Class<?> page) {
        // Returns the first attached fragment of the given class's rl_list. If no fragment of that
        // class is attached, the test fails with an AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rl_list);
            }
        }
        throw new AssertionError("no page " + page);
    }

    private static List<String> selectTypes() throws Exception {
        List<String> types = new ArrayList<>();
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals("walletmanager/eventPatchDatils")) {
                // Joins the two fields, so selectType "patch" with page "2" gives "patch2".
                types.add(request.json().getString("selectType") + request.json().getString("page"));
            }
        }
        return types;
    }

    @Test
    public void showsTheCashBackAndThePatchRecordsOnTheirTabs() throws Exception {
        NewTransActivity screen = start();
        assertTrue(selectTypes().containsAll(Arrays.asList("event1", "patch1")));
        assertEquals("A0001", Backend.last("walletmanager/eventPatchDatils").json().getString("agentNum"));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("返现明细", "补贴明细")));
        for (Class<?> page : Arrays.asList(TransRepayFragment.class, TransPathFragment.class)) {
            RecyclerView list = Touch.layout(list(screen, page));
            // The two rows of the default answer plus one footer row, which shows the
            // load-finished text.
            assertEquals(2 + 1, list.getAdapter().getItemCount());
            assertTrue(Host.texts(list).containsAll(Arrays.asList("杭州西湖便利店", "类别：", "激活返现", "99.00",
                    "终端SN：SN20261101001", "日期: 2026-11-06", "加载完成")));
        }
    }

    @Test
    public void aFullPageLetsTheListLoadTheNextUntilNoneComes() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Thirty rows make one full page, which lets a scroll to the end ask for the next page.
        for (int i = 0; i < 30; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"mercName\":\"商户").append(i).append("\",\"posNum\":\"SN").append(i)
                    .append("\",\"withdrawType\":\"补贴\",\"cashAmount\":\"10.00\",\"eventDate\":\"2026-11-01\"}");
        }
        Backend.answer("walletmanager/eventPatchDatils", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[" + rows + "]}");
        NewTransActivity screen = start();
        RecyclerView list = list(screen, TransPathFragment.class);
        Touch.scrollToEnd(list);
        assertEquals("patch2", selectTypes().get(selectTypes().size() - 1));
        // Two pages of 30 rows plus the footer: 60 + 1.
        assertEquals(60 + 1, list.getAdapter().getItemCount());

        // Page 3 comes back empty. After that, another scroll to the end sends no request, so the
        // request count stays the same.
        Backend.answer("walletmanager/eventPatchDatils", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        Touch.scrollToEnd(list);
        assertEquals("patch3", selectTypes().get(selectTypes().size() - 1));
        int sent = Backend.requests().size();
        Touch.scrollToEnd(list);
        assertEquals(sent, Backend.requests().size());
        assertTrue(Host.texts(list).contains("加载完成"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // With a code other than 0000, the answer's msg is shown as a toast.
        Backend.answer("walletmanager/eventPatchDatils", "{\"code\":\"0001\",\"msg\":\"系统繁忙\"}");
        start();
        assertEquals("系统繁忙", Host.toast());
    }
}
