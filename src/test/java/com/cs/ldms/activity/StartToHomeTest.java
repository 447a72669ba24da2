/*
 * Chains four screens in one test. Each screen is built from the Intent the previous one started,
 * so whatever one screen saves or passes is what the next one reads. The agent number typed at
 * login must show up in the login request, in the saved "user" value, and in the agent search sent
 * by the last screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.MainActivity;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The way in from a clean state: the splash, its agreement dialog, the login against the stand-in,
 * and the home it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void fromTheSplashThroughTheAgreementAndTheLoginToTheHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityTest.launchDelay();
        // Confirming the agreement makes the splash start LoginActivity, and that Intent builds
        // the login screen below.
        Host.dialog().findViewById(R.id.bt_confirm).performClick();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.agent_num)).setText("A0001");
        ((EditText) login.findViewById(R.id.password)).setText("abc12345");
        ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        Touch.tap(login.findViewById(R.id.login));

        // The typed number must reach the nested "request" object of the login call as "username".
        assertEquals("A0001", Backend.last("sysuser/loginSysUser").json().getJSONObject("request").getString("username"));
        Intent toHome = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        // A successful login saves the agent number under "user", which the later screens read.
        assertEquals("A0001", BaseApplication.get("user", ""));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        // Settling before the tap lets the work queued during setup run, so the home screen is in
        // place.
        Host.settle();
        Touch.tap(home.findViewById(2131231306));
        Intent entry = shadowOf(home).getNextStartedActivity();
        assertEquals(AgentManageActivity.class.getName(), entry.getComponent().getClassName());
        // Setup alone is enough here: the check is on the search request the screen sends, whose
        // agentNum must match the login.
        Robolectric.buildActivity(AgentManageActivity.class, entry).setup();
        Host.settle();
        assertEquals("A0001", Backend.last("pmsagentinfo/agentManageSearch").json().getString("agentNum"));
    }
}
