/*
 * Checks that DADetailActivity shows its "a", "b" and "c" extras under merchant labels for type
 * "1" and under device labels for type "2".
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cs.ldms.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DADetailActivityTest {

    /**
     * Passes the four extras the same way DataAgentDetailActivity sends them when it starts this
     * screen.
     */
    private static DADetailActivity start(String type, String a, String b, String c) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DADetailActivity.class)
                .putExtra("type", type).putExtra("a", a).putExtra("b", b).putExtra("c", c);
        return Robolectric.buildActivity(DADetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMerchantFiguresForType1AndTheDeviceFiguresOtherwise() {
        assertTrue(Host.texts(start("1", "56800.00", "9", "3")).containsAll(Arrays.asList(
                "商户信息", "交易总额（元）", "56800.00", "直营激活数量：9", "注册未激活：3")));
        assertTrue(Host.texts(start("2", "120", "45", "75")).containsAll(Arrays.asList(
                "机具信息", "采购数", "120", "库存量：45", "已下拨：75")));
    }
}
