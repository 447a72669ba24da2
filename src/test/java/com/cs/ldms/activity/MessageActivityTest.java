/*
 * Drives the message screen against the test backend's answers for tsysnoticeinfo/selectlist. The
 * answer used when a test sets none holds two notices. An empty response array swaps the list for
 * the empty-state text. A code other than 0000 shows its msg as a toast. Each test sets its answer
 * before building the activity, because the screen asks for the list as it starts.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void listsTheNoticesOfTheBackend() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Host.settle();
        RecyclerView list = activity.findViewById(R.id.message_list);
        // The RecyclerView makes no rows until it is measured and laid out, so without these two
        // calls the notice titles would not be in the view tree for the text check.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.texts(activity).contains("系统升级通知"));
        assertEquals("tsysnoticeinfo/selectlist", Backend.requests().get(0).path);
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        Backend.answer("tsysnoticeinfo/selectlist", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":[]}");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.message_list).getVisibility());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("tsysnoticeinfo/selectlist", "{\"code\":\"9999\",\"msg\":\"系统繁忙\"}");
        Robolectric.buildActivity(MessageActivity.class).setup();
        Host.settle();
        assertEquals("系统繁忙", Host.toast());
    }
}
