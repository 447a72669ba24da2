/*
 * Checks the activation reward screen. It has two tabs: the first is the activation reward and the
 * second is the target reward. Each tab asks for its fee display and its reward figures by the
 * event number in the "type" extra, with a tab-specific msgType and withdrawType. Withdrawals, the
 * rules dialog and the detail screens follow the current tab. start builds the activity and
 * settles it. page finds a tab's fragment view, and sent finds the request that was sent for a
 * tab.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.fragment.Price1Fragment;
import com.cs.ldms.fragment.Price2Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentPriceActivityTest {

    private AgentPriceActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentPriceActivity.class)
                .putExtra("type", "EV2026001");
        activity = Robolectric.buildActivity(AgentPriceActivity.class, intent).setup().get();
        Host.settle();
    }

    /**
     * Only fragments the manager currently holds are searched. If none matches, the test fails
     * with the fragment's name.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Walks the request log from newest to oldest and returns the latest body for the path with
     * this withdrawType, or null if there is none. Because the path is compared first, only bodies
     * of that path are parsed for withdrawType.
     */
    private static JSONObject sent(String path, String withdrawType) throws Exception {
        List<Backend.Request> requests = Backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path) && requests.get(i).json().getString("withdrawType").equals(withdrawType)) {
                return requests.get(i).json();
            }
        }
        return null;
    }

    @Test
    public void theActivationRewardIsShownAndWithdrawn() throws Exception {
        start();
        View page = page(Price1Fragment.class);
        List<String> texts = Host.texts(page);
        assertTrue(texts.contains("激活总数量"));
        assertTrue(texts.contains("86"));
        assertTrue(texts.contains("¥ 600.00 元"));
        assertTrue(texts.contains("6 台"));
        assertTrue(texts.contains("0.60%"));
        // The first fee display request is taken, because switching tabs sends a later one. The
        // first tab's msgType is the event number followed by "-1".
        assertEquals("EV2026001-1", Backend.requests().stream()
                .filter(r -> r.path.equals("PosActivation/agentFeeShow")).findFirst().get().params.get("msgType"));
        assertEquals("EV2026001", sent("PosActivation/selectActivationward", "reward").getString("eventNum"));

        // Withdrawing first asks for confirmation. The amount sent is the withdrawable amount
        // shown on the page, "600.00", with the tab's withdrawType and the stored user as
        // agentNum.
        Touch.tap(page.findViewById(R.id.bt_out));
        Dialog confirm = Host.dialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("确定要提现吗？"));
        Touch.tap(confirm.findViewById(R.id.color_dialog_positive));
        JSONObject withdraw = Backend.last("PosActivation/withdraw").json();
        assertEquals("600.00", withdraw.getString("money"));
        assertEquals("reward", withdraw.getString("withdrawType"));
        assertEquals("EV2026001", withdraw.getString("eventNum"));
        assertEquals("A0001", withdraw.getString("agentNum"));
        assertEquals("提现申请已提交", Host.toast());

        // The reward detail screen gets the tab index as the string "0" along with the
        // withdrawType and event number.
        Touch.tap(page.findViewById(R.id.tv_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0", detail.getStringExtra("posi"));
        assertEquals("reward", detail.getStringExtra("withdrawType"));
        assertEquals("EV2026001", detail.getStringExtra("type"));
    }

    @Test
    public void theTargetRewardTabAsksForTheStandardReward() throws Exception {
        start();
        ((ViewPager) activity.findViewById(R.id.order_pager)).setCurrentItem(1);
        // The tab switch sends the second tab's requests, with "-2" in msgType and "standard" as
        // withdrawType, and they must be settled before the page is read.
        Host.settle();
        assertEquals("EV2026001-2", Backend.last("PosActivation/agentFeeShow").params.get("msgType"));
        assertEquals("EV2026001", sent("PosActivation/selectActivationward", "standard").getString("eventNum"));
        View page = page(Price2Fragment.class);
        assertTrue(Host.texts(page).contains("达标总数量"));
        assertTrue(Host.texts(page).contains("¥ 600.00 元"));

        Touch.tap(page.findViewById(R.id.tv_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("posi"));
        assertEquals("standard", detail.getStringExtra("withdrawType"));
    }

    @Test
    public void theRulesAndTheWithdrawalsFollowTheTab() {
        start();
        Touch.tap(activity.findViewById(R.id.question));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("激活奖励提现说明"));
        // The first rules dialog is closed before the test moves on to the withdrawals screen.
        Host.dialog().dismiss();
        Touch.tap(activity.findViewById(R.id.detail));
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvanceDetailActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("0", first.getStringExtra("posi"));
        assertEquals("激活提现明细", first.getStringExtra("title"));
        assertEquals("activity", first.getStringExtra("flag"));
        assertEquals("EV2026001", first.getStringExtra("type"));

        ((ViewPager) activity.findViewById(R.id.order_pager)).setCurrentItem(1);
        // After the switch, the same detail button opens the target reward withdrawals with posi
        // "1" and its own title. The rules dialog also shows the target reward text.
        Host.settle();
        Touch.tap(activity.findViewById(R.id.detail));
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", second.getStringExtra("posi"));
        assertEquals("达标提现明细", second.getStringExtra("title"));
        Touch.tap(activity.findViewById(R.id.question));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("达标奖励提现说明"));
    }

    @Test
    public void nothingToWithdrawIsRefused() {
        // With both withdrawable amounts at zero, the withdraw button is refused by a toast and no
        // withdraw request is sent.
        Backend.answer("PosActivation/selectActivationward", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":"
                + "{\"activateTotal\":\"3\",\"cashStandard\":\"100\",\"cashBackM\":\"0\",\"cashBackT\":\"0\",\"withdrawal\":\"0\",\"withdrawalT\":\"0\"}}");
        start();
        Touch.tap(page(Price1Fragment.class).findViewById(R.id.bt_out));
        assertEquals("没有可提现金额", Host.toast());
        assertNull(Backend.last("PosActivation/withdraw"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // An error code on the reward request shows the msg in a dialog rather than a toast.
        Backend.answer("PosActivation/selectActivationward", "{\"code\":\"0001\",\"msg\":\"活动未开始\"}");
        start();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("活动未开始"));
    }
}
