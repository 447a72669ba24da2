/*
 * Tests the promotional material screen. setUp serves the list document with its image addresses
 * rewritten to the backend's current base. Each test starts the screen and waits on conditions
 * rather than a fixed number of settles, then checks the posted filters, the grid, image opening,
 * sharing, and the empty and error branches. The grid and filter lists are laid out by hand before
 * their children are read. Requests are counted per path to tell when a new list fetch or image
 * download has happened.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Path of the material list request, and also the name of its canned document under
     * stubs/backend/data.
     */
    private static final String LIST = "pmsdrumbeatingimage/getDrumbeatingImage";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // The document's image addresses name the stand-in's default port; here it runs on its own.
        String document = new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + LIST + ".json")), StandardCharsets.UTF_8);
        Backend.answer(LIST, document.replace("http://127.0.0.1:8686/", Backend.start()));
    }

    /** Settles until done holds: on a busy machine an answer can come later than one settle waits. */
    private static void settleUntil(BooleanSupplier done) {
        Host.settle();
        // At most 41 settles in all. If done never holds, the loop just ends and the next
        // assertion reports the failure.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    private static int requests(String path) {
        // Counts every request made so far to exactly this path; callers compare it with a count
        // taken before an action.
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private static ShareActivity start() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Waits for whichever outcome of the list fetch shows first: a toast, the empty
        // placeholder, or the grid's adapter. It then waits separately for the one_list filter
        // adapter.
        settleUntil(() -> Host.toast() != null || activity.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE
                || ((GridView) activity.findViewById(R.id.share_gv)).getAdapter() != null);
        settleUntil(() -> ((RecyclerView) activity.findViewById(R.id.one_list)).getAdapter() != null);
        return activity;
    }

    private static GridView grid(ShareActivity activity) {
        GridView grid = activity.findViewById(R.id.share_gv);
        grid.measure(0, 0);
        // Laid out at 1080 by 1920 so the grid creates its item views and getChildAt can return
        // them; the filter lists below use an 840 width.
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static RecyclerView filter(ShareActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 840, 1920);
        return list;
    }

    @Test
    public void listsTheMaterialAndAnImageOpensIt() throws Exception {
        ShareActivity activity = start();
        JSONObject request = Backend.last(LIST).json();
        assertEquals("A0001", request.getString("agentNum"));
        // The first fetch is unfiltered: isNew is the string "false" and no subject key is sent.
        assertEquals("false", request.getString("isNew"));
        assertFalse(request.has("subject"));
        assertEquals("A0001", Backend.last("pmsdrumbeatingimage/getScreenList").json().getString("agentNum"));
        GridView grid = grid(activity);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(Host.texts(activity).contains("宣传物料"));
        assertTrue(Host.texts(activity).contains("招募代理海报"));

        grid.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the second item passes its image address, already rewritten to Backend.start()
        // in setUp, as the url extra.
        assertEquals(Backend.start() + "img/poster2.png", next.getStringExtra("url"));
    }

    @Test
    public void theFilterSendsTheCheckedKeysAndNewOnly() throws Exception {
        ShareActivity activity = start();
        activity.findViewById(R.id.ll_select).performClick();
        Host.settle();
        RecyclerView subjects = filter(activity, R.id.one_list);
        assertEquals(2, subjects.getAdapter().getItemCount());
        ((CheckBox) subjects.getChildAt(1).findViewById(R.id.cb_item)).setChecked(true);
        ((CheckBox) filter(activity, R.id.three_list).getChildAt(0).findViewById(R.id.cb_item)).setChecked(true);
        activity.findViewById(R.id.tv_confirm).performClick();
        settleUntil(() -> requests(LIST) == 2);
        // Confirm posts a second list request. Each checked key is followed by a comma, giving
        // "2," and "1,", and a group with nothing checked is an empty string.
        JSONObject filtered = Backend.last(LIST).json();
        assertEquals("2,", filtered.getString("subject"));
        assertEquals("", filtered.getString("materiel"));
        assertEquals("1,", filtered.getString("color"));
        assertEquals("false", filtered.getString("isNew"));

        // Tapping rl_new sends a third request with isNew "true" and keeps the subject already
        // chosen.
        activity.findViewById(R.id.rl_new).performClick();
        settleUntil(() -> requests(LIST) == 3);
        assertEquals("true", Backend.last(LIST).json().getString("isNew"));
        assertEquals("2,", Backend.last(LIST).json().getString("subject"));
    }

    @Test
    public void anImageGoesToTheWeChatTimeline() {
        ShareActivity activity = start();
        GridView grid = grid(activity);
        int before = requests("img/poster1.png");
        grid.getChildAt(0).findViewById(R.id.rl_share).performClick();
        // After the share tap, the wait ends once the image path's request count rises above the
        // earlier one. The extra settle then lets the share dialog appear.
        settleUntil(() -> requests("img/poster1.png") > before);
        Host.settle();
        // The log is cleared so the check below sees only what the circle tap produces.
        ShadowLog.clear();
        Host.dialog().findViewById(R.id.ll_circle).performClick();
        // No WeChat on this device: the WeChat SDK says so, and the screen shows no failure.
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            reported |= item.msg.contains("sendReq failed");
        }
        assertTrue(reported);
        assertFalse("分享失败".equals(Host.toast()));
    }

    @Test
    public void anEmptyListShowsItsPlaceholder() {
        Backend.answer(LIST, "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        ShareActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.share_gv).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer(LIST, "{\"code\":\"0001\",\"msg\":\"暂无物料权限\"}");
        start();
        assertEquals("暂无物料权限", Host.toast());
    }
}
