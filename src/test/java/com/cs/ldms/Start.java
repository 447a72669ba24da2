package com.cs.ldms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in, launches SplashActivity, or the
 * activity that -Dscreen names (with -Dextras=key=value,... as `am start -e` would put them),
 * follows the screens it starts, and prints the screen it reaches. Not a test: surefire runs it
 * only when -Dtest=Start names it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The documents name their images at the stand-in's default address.
        System.setProperty("ldms.backend.port", System.getProperty("ldms.backend.port", "8686"));
        Host.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass(System.getProperty("screen", "SplashActivity")));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup().get();
        // A second passes, as on a device: the splash's timer (its own thread) and its delayed start run.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.settle();
        for (int i = 0; i < 5; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
            Host.settle();
        }
        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : Host.texts(activity)) {
            System.out.println("   " + text);
        }
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            System.out.println("== dialog:");
            for (String text : Host.texts(dialog.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
        }
        if (Host.toast() != null) {
            System.out.println("== toast: " + Host.toast());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        for (String prefix : new String[]{"", "com.cs.ldms.", "com.cs.ldms.activity.", "com.cs.ldms.fragment."}) {
            try {
                return (Class<? extends Activity>) Class.forName(prefix + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }
}
