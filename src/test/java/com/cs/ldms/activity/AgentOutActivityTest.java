/*
 * Checks the terminal installation task list. It loads the tasks for the stored "username", and
 * tapping a task opens its detail screen with the task's id. It reloads the list on return only
 * when the static shouldRefresh flag is set. An error code shows the reply's msg as a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AgentOutActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("username", "A0001");
        // The flag is static, so it is reset here so that no earlier test can trigger a reload.
        AgentOutActivity.shouldRefresh = false;
    }

    @Test
    public void aTaskOpensItsDetail() {
        AgentOutActivity a = Robolectric.buildActivity(AgentOutActivity.class).setup().get();
        Host.settle();
        assertEquals("A0001", Backend.last("pmsmerchantpos/mercposData").params.get("username"));
        assertTrue(Host.texts(a).contains("滨江小吃店"));
        ListView list = a.findViewById(R.id.listView);
        // Position 1 is the second row, and its task id 3102 must be handed to the detail screen
        // as a long extra.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentOutDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3102L, next.getLongExtra("id", 0));
    }

    @Test
    public void theListLoadsAgainAfterAnInstallation() {
        ActivityController<AgentOutActivity> c = Robolectric.buildActivity(AgentOutActivity.class).setup();
        Host.settle();
        // A return without the flag set must not send a new request, so the log still holds only
        // the first load.
        c.pause().stop().restart().resume();
        Host.settle();
        assertEquals(1, Backend.requests().size());
        // With the flag set, the same cycle reloads the list and clears the flag again.
        AgentOutActivity.shouldRefresh = true;
        c.pause().stop().restart().resume();
        Host.settle();
        assertEquals(2, Backend.requests().size());
        assertFalse(AgentOutActivity.shouldRefresh);
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmerchantpos/mercposData", "{\"code\":\"0001\",\"msg\":\"登录已过期\"}");
        Robolectric.buildActivity(AgentOutActivity.class).setup();
        Host.settle();
        assertEquals("登录已过期", Host.toast());
    }
}
