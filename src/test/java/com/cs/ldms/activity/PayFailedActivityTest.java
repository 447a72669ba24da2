/*
 * Tests the failed-payout search. setUp builds the screen for agent A0001 before each test, and
 * search() fills the date and merchant fields and clicks search. The screen sends
 * posptransinfo/failureToPay with the agent, merchant, date and an optional amount, then shows
 * totals and an expandable list of failures. An empty date or merchant is refused before any
 * request, an empty result shows the empty state, and a non-success code keeps the totals header
 * hidden.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PayFailedActivityTest {

    private PayFailedActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // Building the activity here means each test starts from a fresh screen with empty fields.
        activity = Robolectric.buildActivity(PayFailedActivity.class).setup().get();
    }

    /**
     * The date goes into tv_data and the merchant number into tv_type; any other field, such as
     * the amount, must be set before calling this.
     */
    private void search(String date, String mercNum) {
        ((TextView) activity.findViewById(R.id.tv_data)).setText(date);
        ((EditText) activity.findViewById(R.id.tv_type)).setText(mercNum);
        click(activity.findViewById(R.id.bt_search));
    }

    @Test
    public void listsTheFailedPayoutsOfAMerchantOnADay() {
        ((EditText) activity.findViewById(R.id.tv_wav)).setText("500");
        search("2019-05-20", "M430100000101");
        Map<String, String> sent = Backend.last("posptransinfo/failureToPay").params;
        assertEquals("A0001", sent.get("agentNum"));
        assertEquals("M430100000101", sent.get("mercNum"));
        assertEquals("2019-05-20", sent.get("sendDate"));
        // The amount typed into tv_wav is sent under the TansAmount key as typed.
        assertEquals("500", sent.get("TansAmount"));
        assertEquals("总金额：1520.50", ((TextView) activity.findViewById(R.id.top_account)).getText().toString());
        assertEquals("总笔数：2", ((TextView) activity.findViewById(R.id.top_num)).getText().toString());

        ExpandableListView list = activity.findViewById(R.id.trans_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The first group is already expanded without any tap.
        assertTrue(list.isGroupExpanded(0));
        assertTrue(Host.texts(list).contains("+1020.50"));
        assertTrue(Host.texts(list).contains("E102 收款账户状态异常"));
    }

    @Test
    public void theDateAndTheMerchantAreRequired() {
        search("", "M430100000101");
        assertEquals("查询日期不可为空", Host.toast());
        search("2019-05-20", "");
        assertEquals("商户号不可为空", Host.toast());
        // Neither refusal sent a request.
        assertNull(Backend.last("posptransinfo/failureToPay"));
    }

    @Test
    public void noFailureShowsTheEmptyState() {
        // A null balamtAmount with a count of "0" shows the total as 0 and reveals the empty view.
        Backend.answer("posptransinfo/failureToPay", "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":{\"balamtAmount\":null,\"balamtCount\":\"0\",\"list\":[]}}");
        search("2019-05-20", "M430100000101");
        assertEquals("总金额：0", ((TextView) activity.findViewById(R.id.top_account)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("posptransinfo/failureToPay", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        search("2019-05-20", "M430100000999");
        assertEquals("商户不存在", Host.toast());
        // On a non-success code the totals header stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search_top).getVisibility());
    }
}
