/*
 * Drives ManageAddActivity under Robolectric as agent A0001 and checks four things: the merchant
 * lookup it sends on start, adding terminals through a confirm dialog, a manual search, and how a
 * non-success response code is shown. Each test starts the screen through start(), which passes
 * the merchant number extra and settles before the assertions read the requests recorded by
 * Backend. A Backend.answer call made before start() replaces the response that the screen's first
 * lookup gets.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.settle;
import static com.cs.ldms.activity.ScreenActions.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ManageAddActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // The stored user is what the lookup later sends as agentNum, so the assertions on A0001
        // depend on this line.
        BaseApplication.set("user", "A0001");
    }

    /** Started as the merchant detail's terminal page starts it. */
    private ManageAddActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageAddActivity.class);
        intent.putExtra("mercNum", "M430100000101");
        // setup() takes the activity through its start-up lifecycle, and settle() runs before
        // returning so callers see the screen after its start-up work.
        ManageAddActivity activity = Robolectric.buildActivity(ManageAddActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void addsATerminalToTheMerchant() {
        ManageAddActivity activity = start();
        Map<String, String> sent = Backend.last("pmsposmodel/findMercInfoByMercNum").params;
        assertEquals("M430100000101", sent.get("mercNum"));
        assertEquals("A0001", sent.get("agentNum"));
        assertTrue(Host.texts(activity).contains("长沙市芙蓉区百味餐馆"));
        assertTrue(Host.texts(activity).contains("王**"));
        assertTrue(Host.texts(activity).contains("138****5678"));

        RecyclerView list = activity.findViewById(R.id.add_list);
        // The RecyclerView is measured and laid out by hand at 1080 by 1920 so that getChildAt
        // returns bound rows, because without a layout pass it has no children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row's add button is hidden. The second row (index 1) is the one clicked, and
        // its request carries posAmount 2.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bt_add).getVisibility());
        click(list.getChildAt(1).findViewById(R.id.bt_add));
        tap(Host.dialog(), "确定");
        sent = Backend.last("pmsposmodel/confirmIncrease").params;
        assertEquals("M430100000101", sent.get("mercNum"));
        assertEquals("1001", sent.get("mercId"));
        assertEquals("2", sent.get("posAmount"));
        assertEquals("增机成功", Host.toast());
        // A count of 2 means the lookup made on start plus one more after the successful add.
        assertEquals(2, countFinds());
    }

    @Test
    public void aSearchLooksUpTheTypedMerchant() {
        ManageAddActivity activity = start();
        ((EditText) activity.findViewById(R.id.et_search)).setText("M430100000202");
        click(activity.findViewById(R.id.bt_search));
        assertEquals("M430100000202", Backend.last("pmsposmodel/findMercInfoByMercNum").params.get("mercNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Answering before start() makes the very first lookup fail. Its msg appears in a dialog
        // and the content area stays gone.
        Backend.answer("pmsposmodel/findMercInfoByMercNum", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        ManageAddActivity activity = start();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("商户不存在"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
    }

    /**
     * Counts every recorded request to the lookup path during the test, so the one made on start
     * is included.
     */
    private static int countFinds() {
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals("pmsposmodel/findMercInfoByMercNum")) {
                n++;
            }
        }
        return n;
    }
}
