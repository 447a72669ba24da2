package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.Host;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the agent does on the aggregated-merchant forms, as the tests need it: tap a text, pick a
 * row of a picker dialog, take a photo with the camera.
 */
final class Forms {

    private Forms() {
    }

    /** The visible view showing exactly this text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text in the dialog on top, or in its row when the row takes the tap. */
    static void tap(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        layout(root);
        tap(root, text);
    }

    /** Taps the text in this view tree, or the row around it that takes the tap. */
    static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no " + text + " on the screen", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.settle();
    }

    /** Picks the row showing this text in a dialog's list (select_dialog, expandable lists). */
    static void pick(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        layout(root);
        ListView list = find(root, ListView.class);
        if (list instanceof ExpandableListView) {
            ExpandableListView groups = (ExpandableListView) list;
            for (int g = 0; g < groups.getExpandableListAdapter().getGroupCount(); g++) {
                groups.expandGroup(g);
            }
        }
        if (list == null) {
            tap(dialog, text);
            return;
        }
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (withText(row, text) != null) {
                list.performItemClick(row, i, adapter.getItemId(i));
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The agent has let the app use the camera and the storage. ButterKnife lets one click through and ignores the next ones until the main looper has run
     * its reset; a test that ended before that leaves the next test's first click ignored.
     */
    static void fresh() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a view of the screen and lets the main looper run what the tap posted. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper and the stand-in run until the screen shows what the test waits for
     * (a reply can take longer than Host.settle waits on a busy machine).
     */
    static void until(BooleanSupplier shown) {
        for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) {
            Host.settle();
        }
    }

    /** True when the dialog on top shows this text. */
    static boolean dialogShows(String text) {
        Dialog dialog = Host.dialog();
        if (dialog == null) {
            return false;
        }
        layout(dialog.getWindow().getDecorView());
        return Host.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Types into an EditText or sets a TextView of the screen. */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the photo slot, chooses 拍照 and answers as the camera does: a picture in the file the
     * screen named.
     */
    static void takePhoto(Activity activity, int slotId) throws Exception {
        click(activity, slotId);
        tap(Host.dialog(), "拍照");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2F80ED);
        try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Host.settle();
    }

    /** Answers the screen a started for a result with these string extras (key, value, ...). */
    static void answer(Activity activity, Intent started, String... extras) {
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
        Host.settle();
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 1920));
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
