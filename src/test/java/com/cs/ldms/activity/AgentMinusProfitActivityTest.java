/*
 * Checks that the negative-profit screen lists the agents on its first page and the merchants on
 * its second page. It builds both pages from a JSON reply passed in as the "data" extra, so the
 * test sets the whole reply itself. Each row shows the name with the number in brackets, followed
 * by a fee.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentMinusProfitActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void showsTheAgentsAndMerchantsLeftWithNegativeProfit() {
        // The agent row has a debit card fee and a fixed amount. The merchant row has a debit card
        // fee only, which is why the two fee texts below differ in form.
        String data = "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"isDebtFee\":\"true\","
                + "\"agent\":[{\"feeType\":\"收单费率\",\"childUserName\":\"温州顺达商贸\",\"childUserNum\":\"A0005\",\"mercType\":\"标准类\",\"creditCardFee\":\"0.58\",\"debitCardFee\":\"0.50\",\"debitCardFixe\":\"20\"}],"
                + "\"merc\":[{\"feeType\":\"移动费率\",\"childUserName\":\"西湖区老王便利店\",\"childUserNum\":\"M100231\",\"productType\":\"微信\",\"debitCardFee\":\"0.38\"}]}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentMinusProfitActivity.class).putExtra("data", data);
        AgentMinusProfitActivity a = Robolectric.buildActivity(AgentMinusProfitActivity.class, intent).setup().get();
        Host.settle();
        assertTrue(Host.texts(a).contains("温州顺达商贸 (A0005)"));
        // A fee of 0.50 with a fixed amount of 20 is shown as "0.50%—20".
        assertTrue(Host.texts(a).contains("0.50%—20"));
        ((ViewPager) a.findViewById(R.id.minus_list)).setCurrentItem(1, false);
        // Switching pages with no animation still needs a settle before the second page's views
        // can be read.
        Host.settle();
        assertTrue(Host.texts(a).contains("西湖区老王便利店 (M100231)"));
        assertTrue(Host.texts(a).contains("0.38%"));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.minus_list)).getAdapter().getCount());
    }
}
