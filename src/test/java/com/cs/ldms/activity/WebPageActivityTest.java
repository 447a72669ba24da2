/*
 * Checks the in-app web page screen. The url extra must be loaded into its WebView, and the title
 * extra shown in a visible title bar whose back button finishes the screen. A head extra of false
 * must hide the bar. The pages come from URLManager constants, and no backend is set up since
 * nothing is posted.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cs.ldms.R;
import com.cs.ldms.config.URLManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void opensTheGivenPageUnderItsTitleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("url", URLManager.SERVICE_URL)
                .putExtra("title", "用户协议");
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric does not render pages, so the WebView shadow's last loaded URL stands as
        // proof that the extra was loaded.
        assertEquals(URLManager.SERVICE_URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_layout).getVisibility());
        // The back button is expected to finish the screen rather than navigate back inside the
        // page.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headFalseHidesTheTitleBar() {
        // No title extra is given here; only the head flag decides whether the title bar shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("url", URLManager.PRIVATE_URL)
                .putExtra("head", false);
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.title_layout).getVisibility());
    }
}
