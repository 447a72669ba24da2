/*
 * Checks that PreferFeeActivity loads the event fees with mercType prefer. It also checks that a
 * row's submit stores that row in the static preferMap under key prefer only once its T0 fee
 * passes the check.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cs.ldms.activity.OnboardingSteps.settle;

import android.view.View;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PreferFeeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("num", "A0001");
        BaseApplication.set("loginIn", "false");
        // preferMap is static and outlives each test, so it is cleared to keep the isEmpty check
        // meaningful.
        PreferFeeActivity.preferMap.clear();
    }

    @Test
    public void savesThePreferFeesOfAnEvent() throws Exception {
        PreferFeeActivity activity = Robolectric.buildActivity(PreferFeeActivity.class).setup().get();
        settle(activity);
        assertEquals("prefer", Backend.last("pmsagentprofitnew/selectAgentEventTypeAndEFee").json().getString("mercType"));
        // Reuses ExbandFeeActivityTest's helper to fill the first row with 0.55 and 60; the helper
        // returns that row.
        View row = ExbandFeeActivityTest.fillFirstRow(activity.getWindow().getDecorView(), "0.55", "60");
        ((EditText) row.findViewById(R.id.tv_t0)).setText("0.05");
        // With T0 at 0.05 the submit is refused with a toast stating the limit, and nothing is
        // stored.
        row.findViewById(R.id.bt_submit).performClick();
        assertTrue(Host.toast().startsWith("T0费须≤0.02"));
        assertTrue(PreferFeeActivity.preferMap.isEmpty());
        ((EditText) row.findViewById(R.id.tv_t0)).setText("0.01");
        // With T0 at 0.01 the row is accepted and stored as the first entry, with its event number
        // E001.
        row.findViewById(R.id.bt_submit).performClick();
        assertEquals("0.55", PreferFeeActivity.preferMap.get("prefer").get(0).getT1debitcardfee());
        assertEquals("E001", PreferFeeActivity.preferMap.get("prefer").get(0).getEventnum());
    }
}
