/*
 * Tests the city picker, which is opened with a province code and lists that province's cities.
 * Picking a city looks up its counties before the choice is handed back. A city with no counties
 * is returned at once as the activity result. An error code from the city request shows its msg
 * and leaves the picker open.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.cs.ldms.activity.OnboardingSteps.pick;
import static com.cs.ldms.activity.OnboardingSteps.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    private static CityListActivity start() {
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class,
                new Intent().putExtra("proCode", "44")).setup().get();
        // Settling lets the city list load before a test picks from it.
        settle(activity);
        return activity;
    }

    @Test
    public void aCityWithoutCountiesIsReturnedAlone() {
        CityListActivity activity = start();
        // Set after start, so the city list itself used the default reply and only the county
        // lookup made on the pick gets the empty list.
        Backend.answer("tsyscity/findByProvinceOne", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"list\":[]}}");
        pick((ListView) activity.findViewById(R.id.listView), "珠海市");
        settle(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("珠海市", picked.getStringExtra("city"));
        assertEquals("4404", picked.getStringExtra("cityID"));
        // With an empty county list, the result carries city and cityID but no county.
        assertNull(picked.getStringExtra("county"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Set before start, so the very first city request gets this error.
        Backend.answer("tsyscity/findByProvinceOne", "{\"code\":\"0001\",\"msg\":\"省份编码有误\"}");
        CityListActivity activity = start();
        assertEquals("省份编码有误", Host.toast());
        assertFalse(activity.isFinishing());
    }
}
