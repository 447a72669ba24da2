/*
 * Checks that clicking ProfitMangeActivity's ll_business_manage entry starts SearchProfitActivity,
 * reading the started intent from Robolectric's shadow of the activity.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitMangeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void theProfitEntryOpensTheProfitSearch() {
        ProfitMangeActivity a = Robolectric.buildActivity(ProfitMangeActivity.class).setup().get();
        a.findViewById(R.id.ll_business_manage).performClick();
        assertEquals(SearchProfitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
