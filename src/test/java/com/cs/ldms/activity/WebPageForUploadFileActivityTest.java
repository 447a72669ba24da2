/*
 * Tests the screen that shows a web page in a WebView and hands a file the user picks to the
 * page's upload callback. setUp starts the fake backend, launches the activity with a URL and a
 * title extra, and takes its WebView. pickFile plays the WebView's part: it calls the installed
 * WebChromeClient's onShowFileChooser and returns the picker the activity started for a result.
 * The shadow of FileChooserParams replaces the platform's parseResult, so a result delivered to
 * the activity can become the Uri array passed to the callback. The chosen field points at the
 * slot the latest callback writes into.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebPageForUploadFileActivityTest.ShadowFileChooserParams.class)
public class WebPageForUploadFileActivityTest {

    /**
     * The host's part: the platform WebView turns the picker's result into the page's files
     * (nothing when the pick was cancelled); Robolectric has no WebView to do it.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        /**
         * Only an OK result that carries a data Uri gives a one-element array. A cancelled pick, a
         * missing intent or a missing Uri gives null.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                return null;
            }
            return new Uri[]{data.getData()};
        }
    }

    private String url;
    private WebPageForUploadFileActivity activity;
    private WebView webView;
    /**
     * Holds the one-slot array of the latest pickFile call. Each call replaces it, so an earlier
     * slot stays reachable only through a reference the test saved.
     */
    private Uri[][] chosen;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        url = Backend.start() + "agreement/service.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageForUploadFileActivity.class)
                .putExtra("url", url).putExtra("title", "服务协议");
        activity = Robolectric.buildActivity(WebPageForUploadFileActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
    }

    /** The page's file input asks for a file, as the WebView does. */
    private ShadowActivity.IntentForResult pickFile() {
        // The slot starts as a one-element array holding Uri.EMPTY. That keeps three states apart:
        // not answered yet, answered with null, and answered with a file.
        final Uri[][] answer = {{Uri.EMPTY}};
        chosen = answer;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        };
        ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answer[0] = value;
            }
        };
        // onShowFileChooser must return true, meaning the client takes over the callback. The
        // picker it launched is then read from the activity's shadow.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void showsThePageAndHandsThePickedFileToItsUploadField() {
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(Host.texts(activity).contains("服务协议"));

        ShadowActivity.IntentForResult picker = pickFile();
        assertEquals(WebPageForUploadFileActivity.REQUEST_SELECT_FILE, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri file = Uri.parse("content://media/external/images/media/7");
        // RESULT_OK with a data Uri makes the shadow parseResult return {file}, which the callback
        // stores in chosen[0].
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen[0]);
    }

    @Test
    public void aNewPickFirstReleasesTheUploadFieldStillWaiting() {
        // The first callback is left unanswered. The second pick must answer it with null, so
        // first[0] becomes null, while the new slot keeps its untouched Uri.EMPTY.
        pickFile();
        Uri[][] first = chosen;
        pickFile();
        assertNull(first[0]);
        assertArrayEquals(new Uri[]{Uri.EMPTY}, chosen[0]);
    }
}
