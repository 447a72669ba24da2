/*
 * Tests the profile fragment inside a bare FragmentActivity. It checks that the stored agent
 * number and name are shown, that each entry row starts its own screen, and that exit logs out.
 * setUp commits the fragment synchronously so its views exist before the lookups. The view field
 * is the root of the hierarchy, used for text searches. opens taps a row and reports what the next
 * started intent targets.
 */
package com.cs.ldms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;
import com.cs.ldms.activity.ChangePwdCodeActivity;
import com.cs.ldms.activity.HelpActivity;
import com.cs.ldms.activity.LoginActivity;
import com.cs.ldms.activity.NewMerchantsJoinActivity;
import com.cs.ldms.activity.PersonalInforActivity;
import com.cs.ldms.activity.SysMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    private FragmentActivity host;
    private View view;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("agentName", "杭州联创商务服务有限公司");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment's views at once. A plain commit would run later, and the
        // R.id.exit lookup on the next line would find nothing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonFragment()).commitNow();
        view = host.findViewById(R.id.exit).getRootView();
    }

    private String opens(int id) {
        Touch.tap(host.findViewById(id));
        Intent next = shadowOf(host).getNextStartedActivity();
        // An explicit intent reports its target class name. An implicit one, such as the dial
        // intent, has no component, so its action is returned instead.
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void showsTheAgentAndOpensEachEntry() {
        assertTrue(Host.texts(view).contains("A0001"));
        assertTrue(Host.texts(view).contains("杭州联创商务服务有限公司"));
        assertEquals(PersonalInforActivity.class.getName(), opens(R.id.person_info));
        assertEquals(CodeActivity.class.getName(), opens(R.id.rl_code));
        assertEquals(NewMerchantsJoinActivity.class.getName(), opens(R.id.share));
        assertEquals(SysMsgActivity.class.getName(), opens(R.id.person_message));
        assertEquals(HelpActivity.class.getName(), opens(R.id.call_help));
        assertEquals(ChangePwdCodeActivity.class.getName(), opens(R.id.setting));
        assertEquals(Intent.ACTION_DIAL, opens(R.id.call_someone));
    }

    @Test
    public void exitLogsOutToTheLogin() {
        // The login flag is set and a second activity is registered in activityList. This lets the
        // test see exit clear the flag and finish that activity as well as the host.
        BaseApplication.set("isLogin", true);
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        BaseApplication.activityList.add(other);
        host.findViewById(R.id.exit).performClick();
        // The default passed is true, so false can only come from a stored false.
        assertFalse(BaseApplication.get("isLogin", true));
        assertTrue(other.isFinishing());
        assertTrue(host.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
