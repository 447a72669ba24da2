/*
 * Checks the negative-profit screen, whose ViewPager holds an agents page at index 0 and a
 * merchants page at index 1, each a RecyclerView filled from pmsagentinfo/negativeProfitDetails.
 * Tapping a row's iv_change icon starts a detail screen: the sub-agent's with agentNum and
 * parentNum, or the merchant's with mercNum, businessType and mercId. The logged-in num set in
 * setUp is what arrives as parentNum A0001. A failing code shows its msg and the empty-state text.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MinusProfitActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        BaseApplication.set("user", "A0001");
    }

    /**
     * Returns the laid-out list of the page at index. The pager keeps neighbouring pages as
     * children too, so the page on screen is the one whose left edge equals the pager's scroll
     * offset.
     */
    private static RecyclerView page(MinusProfitActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.minus_list);
        // Passing false skips the smooth scroll, so the page is already in place when settle
        // returns.
        pager.setCurrentItem(index, false);
        Host.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Each page's list reuses the pager's own id, so the lookup runs inside the child
            // rather than on the activity.
            RecyclerView list = child.findViewById(R.id.minus_list);
            if (list != null && ((ViewGroup) child).isShown() && child.getLeft() == pager.getScrollX()) {
                return Touch.layout(list);
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void anAgentAlertOpensTheSubAgentsDetail() throws Exception {
        MinusProfitActivity a = Robolectric.buildActivity(MinusProfitActivity.class).setup().get();
        Host.settle();
        assertTrue(Host.texts(a).contains("杭州鑫联支付服务部 (A0002)"));
        RecyclerView agents = page(a, 0);
        Touch.tap(agents.getChildAt(0).findViewById(R.id.iv_change));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewManageAgentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0002", next.getStringExtra("agentNum"));
        assertEquals("A0001", next.getStringExtra("parentNum"));
    }

    @Test
    public void aMerchantAlertOpensTheMerchantsDetail() throws Exception {
        MinusProfitActivity a = Robolectric.buildActivity(MinusProfitActivity.class).setup().get();
        Host.settle();
        RecyclerView merchants = page(a, 1);
        Touch.tap(merchants.getChildAt(0).findViewById(R.id.iv_change));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ManageBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0002", next.getStringExtra("mercNum"));
        assertEquals("直属商户", next.getStringExtra("businessType"));
        assertEquals("9002", next.getStringExtra("mercId"));
    }

    @Test
    public void anotherCodeShowsItsMsgAndTheEmptyState() {
        // The answer is set before the activity is built, since the screen sends this request as
        // it starts.
        Backend.answer("pmsagentinfo/negativeProfitDetails", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        MinusProfitActivity a = Robolectric.buildActivity(MinusProfitActivity.class).setup().get();
        Host.settle();
        assertEquals("查询失败", Host.toast());
        assertTrue(Host.texts(a).contains("暂无数据"));
    }
}
