package com.cs.ldms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.OkHttpClient;

/**
 * The host's part for tests and the start command: starts the backend stand-in, runs the main
 * looper until the app's requests have been answered, and reads what the screen shows.
 */
public final class Host {

    private Host() {
    }

    /** Starts the stand-in (once) with no requests kept and no answers set. */
    public static void backend() throws Exception {
        Backend.start();
        Backend.reset();
        // ButterKnife ignores clicks until the main looper has run after the last one; a test
        // that ended right after a click must not leave that guard closed for the next.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The HTTP calls of the app's clients (OkGo, xUtils) that have not called back yet. */
    private static int callsInFlight() {
        int calls = 0;
        for (String owner : new String[]{"com.lzy.okgo.request.PostRequest", "com.lidroid.xutils.HttpUtils", "com.lidroid.xutils.BitmapUtils"}) {
            try {
                Field field = Class.forName(owner).getDeclaredField("CLIENT");
                field.setAccessible(true);
                calls += ((OkHttpClient) field.get(null)).dispatcher().runningCallsCount();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return calls;
    }

    /**
     * Runs the main looper until no HTTP call is in flight and it has had nothing to do, and the
     * stand-in no new request, for a while (the app's HTTP runs on worker threads and answers on
     * the main thread).
     */
    public static void settle() {
        int quiet = 0;
        int seen = -1;
        for (int i = 0; i < 800 && quiet < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = Backend.requests().size();
            quiet = now == seen && callsInFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews (buttons and fields too) of a view tree. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog if it is showing, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
