/*
 * Checks the sub-agent management screen. On start it fetches summary counts and a filtered list
 * of sub-agents. A filter panel can resend the search with new fields or with cleared ones.
 * Tapping a row opens the agent's detail screen with that agent's number and the parent's number.
 * The "num" value set in setUp is the agent number both requests carry and the parent number the
 * detail screen receives.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentManageActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
    }

    @Test
    public void listsTheSubAgentsAndARowOpensItsDetail() throws Exception {
        AgentManageActivity a = Robolectric.buildActivity(AgentManageActivity.class).setup().get();
        Host.settle();
        // Both figures come from the count reply and land in their own text views.
        assertEquals("28", ((TextView) a.findViewById(R.id.tv_partner)).getText().toString());
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_zhitui)).getText().toString());
        // The count request carries agentNum as a form parameter, while the search request is read
        // as a JSON body, so each is checked the way it is sent.
        assertEquals("A0001", Backend.last("pmsagentinfo/agentManageCount").params.get("agentNum"));
        assertEquals("true", Backend.last("pmsagentinfo/agentManageSearch").json().getString("isParent"));
        // Touch.layout is needed so the RecyclerView creates child views; without it getChildAt
        // would have no rows to tap.
        RecyclerView list = Touch.layout((RecyclerView) a.findViewById(R.id.agent_manage_list));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(a).contains("宁波捷通商务有限公司"));
        // The second row is the agent A0003. The parent number passed on is the stored "num"
        // value, not a value from the row.
        Touch.tap(list.getChildAt(1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewManageAgentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A0003", next.getStringExtra("agentNum"));
        assertEquals("A0001", next.getStringExtra("parentNum"));
    }

    @Test
    public void theFilterSearchesWithItsFieldsAndResetClearsThem() throws Exception {
        AgentManageActivity a = Robolectric.buildActivity(AgentManageActivity.class).setup().get();
        Host.settle();
        Touch.tap(a.findViewById(R.id.top_right_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search).getVisibility());
        ((TextView) a.findViewById(R.id.busi_type)).setText("A0003");
        // Confirming sends a new search with the typed agent number and closes the filter panel.
        Touch.tap(a.findViewById(R.id.tv_confirm));
        JSONObject sent = Backend.last("pmsagentinfo/agentManageSearch").json();
        assertEquals("A0003", sent.getString("searchAgentNum"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_search).getVisibility());
        Touch.tap(a.findViewById(R.id.top_right_btn));
        // Reset followed by confirm must send empty strings for the cleared fields. isParent stays
        // "true", so the search stays limited to the signed-in agent's own sub-agents.
        Touch.tap(a.findViewById(R.id.tv_reset));
        Touch.tap(a.findViewById(R.id.tv_confirm));
        sent = Backend.last("pmsagentinfo/agentManageSearch").json();
        assertEquals("", sent.getString("searchAgentNum"));
        assertEquals("", sent.getString("startTime"));
        assertEquals("true", sent.getString("isParent"));
    }

    @Test
    public void anEmptyResultShowsTheEmptyStateAndAnotherCodeItsMsg() {
        // Both endpoints are given replies before the build, so one start covers the empty list
        // and the failed count together.
        Backend.answer("pmsagentinfo/agentManageSearch", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        Backend.answer("pmsagentinfo/agentManageCount", "{\"code\":\"0001\",\"msg\":\"代理商不存在\"}");
        AgentManageActivity a = Robolectric.buildActivity(AgentManageActivity.class).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.agent_manage_list).getVisibility());
        assertEquals("代理商不存在", Host.toast());
    }
}
