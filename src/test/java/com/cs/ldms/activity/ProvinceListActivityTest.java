/*
 * Walks the three-step region picker. ProvinceListActivity starts CityListActivity for a result,
 * passing the picked province's code. The city list first loads that province's cities, then
 * reloads the same endpoint with the picked city's code to show its counties, and finishes once a
 * county is picked. The test passes that result to the province list through receiveResult and
 * checks that all six names and codes come back with RESULT_OK. A second test checks that a
 * cancelled city list leaves the province list open.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProvinceListActivityTest {

    /**
     * The answer used for the second findByProvinceOne call, the counties of the picked city: two
     * names, each with its own cityCode.
     */
    static final String COUNTIES = "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"list\":["
            + "{\"name\":\"福田区\",\"cityCode\":\"440304\"},{\"name\":\"南山区\",\"cityCode\":\"440305\"}]}}";

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void returnsTheProvinceCityAndCountyPickedInTurn() throws Exception {
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class).setup().get();
        settle(provinces);
        pick((ListView) provinces.findViewById(R.id.listView), "广东省");
        ShadowActivity.IntentForResult toCities = shadowOf(provinces).getNextStartedActivityForResult();
        assertEquals(CityListActivity.class.getName(), toCities.intent.getComponent().getClassName());
        assertEquals("44", toCities.intent.getStringExtra("proCode"));

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, toCities.intent).setup().get();
        settle(cities);
        // The same endpoint serves both levels. Its provinceCode is 44 when loading the province's
        // cities, and 4403 later when loading that city's counties.
        assertEquals("44", Backend.last("tsyscity/findByProvinceOne").json().getJSONObject("request").getString("provinceCode"));
        // Set before picking the city, so the reload that the pick triggers gets the counties.
        Backend.answer("tsyscity/findByProvinceOne", COUNTIES);
        pick((ListView) cities.findViewById(R.id.listView), "深圳市");
        settle(cities);
        assertEquals("4403", Backend.last("tsyscity/findByProvinceOne").json().getJSONObject("request").getString("provinceCode"));
        assertTrue(Host.texts(cities).contains("选择区县"));
        pick((ListView) cities.findViewById(R.id.listView), "南山区");
        assertTrue(cities.isFinishing());

        // Hands the city list's result code and intent to the province list, which then finishes
        // with the combined result.
        shadowOf(provinces).receiveResult(toCities.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        Intent picked = shadowOf(provinces).getResultIntent();
        assertEquals("广东省", picked.getStringExtra("province"));
        assertEquals("44", picked.getStringExtra("provinceId"));
        assertEquals("深圳市", picked.getStringExtra("city"));
        assertEquals("4403", picked.getStringExtra("cityID"));
        assertEquals("南山区", picked.getStringExtra("county"));
        assertEquals("440305", picked.getStringExtra("countyId"));
        assertTrue(provinces.isFinishing());
    }

    @Test
    public void leavingTheCityListKeepsTheProvinceListOpen() {
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class).setup().get();
        settle(provinces);
        pick((ListView) provinces.findViewById(R.id.listView), "浙江省");
        ShadowActivity.IntentForResult toCities = shadowOf(provinces).getNextStartedActivityForResult();
        // A cancelled result with no data leaves the province list open.
        shadowOf(provinces).receiveResult(toCities.intent, Activity.RESULT_CANCELED, null);
        assertFalse(provinces.isFinishing());
    }
}
