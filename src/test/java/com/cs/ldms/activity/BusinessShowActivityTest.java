/*
 * Tests BusinessShowActivity, which looks up the activities of one merchant by number. setUp
 * starts it with the type extra event for user A0001. search types a number and taps bt_search,
 * which sends findActivitySubByMercNum with the agent, the type and the number. The tests check
 * the two rendered rows, the refusal of a blank number before any request, and the dialog showing
 * a non-success msg.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BusinessShowActivityTest {

    private BusinessShowActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // as Activity1Fragment's "商户活动查询" starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessShowActivity.class).putExtra("type", "event");
        // The type extra given here is the one the query later sends as type.
        activity = Robolectric.buildActivity(BusinessShowActivity.class, intent).setup().get();
    }

    /**
     * The request goes out only on the button tap, not while typing.
     */
    private void search(String mercNum) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(mercNum);
        Touch.tap(activity.findViewById(R.id.bt_search));
    }

    @Test
    public void listsTheMerchantsActivities() {
        search("M88600001");
        // This endpoint's values are read from request params rather than from a JSON body.
        Backend.Request request = Backend.last("merController/findActivitySubByMercNum");
        assertEquals("A0001", request.params.get("agentNum"));
        assertEquals("event", request.params.get("type"));
        assertEquals("M88600001", request.params.get("mercNum"));

        RecyclerView list = activity.findViewById(R.id.buniss_list);
        Touch.layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // After layout each row is taken by adapter position. The first shows its activity name
        // and the reached label, and the last shows the not-reached label plus the no-more footer
        // text.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Host.texts(first).contains("定制机激活返现活动"));
        assertTrue(Host.texts(first).contains("达标"));
        View last = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Host.texts(last).contains("未达标"));
        assertTrue(Host.texts(last).contains("没有更多了"));
    }

    @Test
    public void anEmptyMerchantNumberIsRefused() {
        // A single space counts as empty, so the number is trimmed before the check, and no
        // request is recorded.
        search(" ");
        assertEquals("商户号不能为空", Host.toast());
        assertNull(Backend.last("merController/findActivitySubByMercNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("merController/findActivitySubByMercNum", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        search("M00000000");
        // A non-success msg is shown in a dialog, so it is searched for in the dialog's decor
        // view.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("商户不存在"));
    }
}
