/*
 * Robolectric tests of the tutorial detail screen. It sends the "id" extra as tutorialNum, shows
 * the title and adds one image view per image of the reply into ll_detail. Images load after the
 * views exist, so the test waits for the second drawable. A reply with another code is toasted and
 * adds no images.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HelpDetailActivityTest {

    /**
     * Request path, which also names the JSON reply file read under stubs/backend/data.
     */
    private static final String PATH = "pmsagentinfo/getAgentTutorialDeteil";

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    /** Settles until done holds: on a busy machine an answer can come later than one settle waits. */
    private static void settleUntil(BooleanSupplier done) {
        // One settle, then up to 40 more while done is false; it never fails by itself.
        Host.settle();
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    private HelpDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class)
                .putExtra("id", "T11").putExtra("title", "如何为下级代理入网");
        HelpDetailActivity activity = Robolectric.buildActivity(HelpDetailActivity.class, intent).setup().get();
        LinearLayout images = activity.findViewById(R.id.ll_detail);
        // Waits until a toast appears or the reply has added at least one image view.
        settleUntil(() -> Host.toast() != null || images.getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsTheTutorialAsItsImages() throws Exception {
        // The document's image addresses name the stand-in's default port; here it runs on its own.
        String document = new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + PATH + ".json")), StandardCharsets.UTF_8);
        // The reply's image addresses are pointed at the base address Backend.start() returns, so
        // the image loads reach that same backend.
        Backend.answer(PATH, document.replace("http://127.0.0.1:8686/", Backend.start()));
        HelpDetailActivity activity = start();
        assertEquals("T11", Backend.last(PATH).json().getString("tutorialNum"));
        assertTrue(Host.texts(activity).contains("如何为下级代理入网"));
        LinearLayout images = activity.findViewById(R.id.ll_detail);
        // The reply yields two image views.
        assertEquals(2, images.getChildCount());
        // The images load after their views are added; waiting on the second drawable covers the
        // slower load.
        settleUntil(() -> ((ImageView) images.getChildAt(1)).getDrawable() != null);
        assertNotNull(((ImageView) images.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) images.getChildAt(1)).getDrawable());
        // A recorded request for img/help2.png shows the second image was fetched from the
        // backend.
        assertNotNull(Backend.last("img/help2.png"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer(PATH, "{\"code\":\"0001\",\"msg\":\"教程不存在\"}");
        HelpDetailActivity activity = start();
        assertEquals("教程不存在", Host.toast());
        // On failure the screen adds no image views.
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_detail)).getChildCount());
    }
}
