/*
 * Drives SplashActivity through its delayed start: each test builds the activity, waits with
 * launchDelay, then checks which branch the screen took. The values "service", "isLogin" and
 * "password" saved in BaseApplication pick the branch. With no agreement saved, a dialog appears.
 * Its confirm button saves "service" as "1" and opens LoginActivity, and its cancel button
 * finishes the screen without starting anything. StartToHomeTest reuses launchDelay for the same
 * wait.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    /** The Timer fires on its own thread after 500 ms, then the main looper waits 500 ms more. */
    static void launchDelay() throws InterruptedException {
        // Both waits are needed. The real sleep lets the Timer thread run, and 600 ms leaves 100
        // ms of margin over its 500 ms. Idling the paused main looper for a full second then runs
        // the post that waits the next 500 ms.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstLaunchAsksForTheAgreementThenOpensTheLogin() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        launchDelay();
        Dialog dialog = Host.dialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("用户服务协议和隐私政策"));
        dialog.findViewById(R.id.bt_confirm).performClick();
        // Reading with the default "0" shows that the confirm click itself stored "1".
        assertEquals("1", BaseApplication.get("service", "0"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        launchDelay();
        Host.dialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Getting the default "0" back shows that cancel stored nothing.
        assertEquals("0", BaseApplication.get("service", "0"));
    }

    @Test
    public void anAgreedAndLoggedInAgentGoesStraightHome() throws Exception {
        BaseApplication.set("service", "1");
        BaseApplication.set("isLogin", true);
        BaseApplication.set("password", "abc12345");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        launchDelay();
        // The saved agreement skips the dialog entirely.
        assertNull(Host.dialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInitialPasswordSendsALoggedInAgentToTheLogin() throws Exception {
        BaseApplication.set("service", "1");
        BaseApplication.set("isLogin", true);
        // Only the password differs from the test above, so this value alone sends the agent to
        // LoginActivity instead of MainActivity.
        BaseApplication.set("password", "123456");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        launchDelay();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
