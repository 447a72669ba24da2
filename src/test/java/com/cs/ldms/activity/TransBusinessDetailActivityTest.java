/*
 * Checks the single-transaction detail screen opened for one mercSysNo. The number must reach
 * posptransinfo/selectTransSingleDetails. All loaded fields, including the card number in masked
 * form, must be displayed. A failing code must show its msg in a dialog.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TransBusinessDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    private TransBusinessDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransBusinessDetailActivity.class)
                .putExtra("mercSysNo", "202612010001");
        TransBusinessDetailActivity screen = Robolectric.buildActivity(TransBusinessDetailActivity.class, intent).setup().get();
        Host.settle();
        return screen;
    }

    @Test
    public void showsTheTransactionWithItsCardNumberDecodedAndMasked() {
        TransBusinessDetailActivity screen = start();
        // Read through params rather than json, so this endpoint is expected to get the number as
        // a request parameter, not in a JSON body.
        assertEquals("202612010001", Backend.last("posptransinfo/selectTransSingleDetails").params.get("mercSysNo"));
        // containsAll only checks that each text is shown somewhere on screen, not where. The card
        // number is expected with its first six and last four digits kept and the rest starred.
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("商户交易明细", "杭州西湖便利店", "M330100000001",
                "SN20261101001", "622202*********0123", "中国工商银行", "贷记卡", "2026-12-01  10:21:33",
                "RMB 1200.00元", "交易成功", "代付成功")));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Scripted before start so the screen's only load receives the failure.
        Backend.answer("posptransinfo/selectTransSingleDetails", "{\"code\":\"0001\",\"msg\":\"交易不存在\"}");
        start();
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("交易不存在"));
    }
}
