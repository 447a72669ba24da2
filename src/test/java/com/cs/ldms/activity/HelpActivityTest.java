/*
 * Robolectric tests of the help screen. It requests the tutorial list, fills top_list with
 * categories and content_list with articles, and a tapped article opens HelpDetailActivity with
 * that article's id and title. A reply with another code has its msg toasted.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    /** Settles until done holds: on a busy machine an answer can come later than one settle waits. */
    private static void settleUntil(BooleanSupplier done) {
        // One settle always runs. Up to 40 more run while done is false, and the method returns
        // without failing if done never holds, so the assertions that follow report it.
        Host.settle();
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    private static HelpActivity start() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Waits for either outcome: a toast on the error path, or an adapter set on content_list
        // once the list arrived.
        settleUntil(() -> Host.toast() != null || ((RecyclerView) activity.findViewById(R.id.content_list)).getAdapter() != null);
        return activity;
    }

    /**
     * RecyclerView creates child views only when measured and laid out. measure(0, 0) passes
     * UNSPECIFIED specs, and the 1080x1920 bounds leave room for every row.
     */
    private static RecyclerView laidOut(HelpActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsTheTutorialsAndAnArticleOpensItsDetail() {
        HelpActivity activity = start();
        // The screen's first request is the tutorial list.
        assertEquals("pmsagentinfo/agentTutorial", Backend.requests().get(0).path);
        assertEquals(2, laidOut(activity, R.id.top_list).getAdapter().getItemCount());
        RecyclerView articles = laidOut(activity, R.id.content_list);
        assertEquals(3, articles.getAdapter().getItemCount());
        assertTrue(Host.texts(activity).contains("使用教程"));
        assertTrue(Host.texts(activity).contains("新手入门"));
        assertTrue(Host.texts(activity).contains("分润提现说明"));

        // Child 1 is the second article; its id T12 and title travel as extras to the detail
        // screen.
        articles.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T12", next.getStringExtra("id"));
        assertEquals("如何下发终端", next.getStringExtra("title"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsagentinfo/agentTutorial", "{\"code\":\"0001\",\"msg\":\"暂无教程\"}");
        start();
        assertEquals("暂无教程", Host.toast());
    }
}
