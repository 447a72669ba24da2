/*
 * Robolectric tests for the acquiring-fee form of CollectSDActivity. Each choice is made by
 * clicking a field, waiting for the picker dialog to list the wanted row and then picking it.
 * Submit copies the choices into static fields of the activity and finishes the screen. The tests
 * check those statics, the fee-list requests recorded by Backend, and the toasts shown when a
 * field is used out of order or a reply carries another code. setUp resets the backend and form
 * state, sets both the user and the agent number, and runs CollectJoinActivity through its whole
 * lifecycle before each test.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectSDActivityTest {

    /**
     * Path of the fee-list endpoint; feeRequests keeps only the requests sent here, and the join
     * test reads the third and fourth of them.
     */
    private static final String FEES = "pmsagentinfo/mercUpdataFindAgentFeeList";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    /**
     * Waits with Forms.until until the dialog lists the row, so rows filled in from a backend
     * reply are present before pick runs.
     */
    private static void choose(CollectSDActivity activity, int id, String row) {
        Forms.click(activity, id);
        Forms.until(() -> Forms.dialogShows(row));
        Forms.pick(Host.dialog(), row);
    }

    /**
     * Keeps the order of Backend.requests(), so index n is the (n+1)th fee-list request the screen
     * sent.
     */
    private static List<JSONObject> feeRequests() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals(FEES)) {
                sent.add(request.json());
            }
        }
        return sent;
    }

    @Test
    public void keepsTheAcquiringFeesForTheJoin() throws Exception {
        CollectSDActivity activity = Robolectric.buildActivity(CollectSDActivity.class).setup().get();
        assertTrue(Host.texts(activity).contains("收单支付"));
        // Order matters: theFeesAreChosenInOrder shows the debit fee is refused before a clearing
        // type and the credit fee is refused before a debit fee.
        choose(activity, R.id.rl_qingsuan, "T1（次日到账）");
        choose(activity, R.id.rela_industry_number, "5812-餐馆、餐厅");
        choose(activity, R.id.rela_b_type, "返现99元");
        choose(activity, R.id.tv_jjk, "0.50");
        choose(activity, R.id.tv_jjk_top, "20");
        choose(activity, R.id.tv_djk, "0.60");
        choose(activity, R.id.et_double_daijika, "0.55");

        Forms.click(activity, R.id.bt_submit);

        // Submit stores derived values, not row texts: "T1（次日到账）" becomes "T1" and "5812-餐馆、餐厅"
        // becomes "5812", the part before the hyphen.
        assertTrue(CollectSDActivity.isADD);
        assertEquals("T1", CollectSDActivity.naturebusiness);
        assertEquals("5812", CollectSDActivity.mcc_cd);
        // The event numbers do not appear in the picked row "返现99元"; they come from the backend's
        // data behind that row.
        assertEquals("EV2001", CollectSDActivity.mEventNum);
        assertEquals("EV2001-1", CollectSDActivity.mChildEventNum);
        assertEquals("0.50", CollectSDActivity.jjk_fee);
        assertEquals("20", CollectSDActivity.jjk_fee_top);
        assertEquals("0.60", CollectSDActivity.djk_fee);
        assertEquals("0.55", CollectSDActivity.double_fee);
        List<JSONObject> sent = feeRequests();
        // The third fee request has type "3" and carries the debit fee and cap just chosen
        // together with the event number.
        assertEquals("3", sent.get(2).getString("type"));
        assertEquals("0.50", sent.get(2).getString("debitCardFee"));
        assertEquals("20", sent.get(2).getString("debitProfitMax"));
        assertEquals("EV2001", sent.get(2).getString("eventNum"));
        assertEquals("wrnt", sent.get(3).getString("productType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFeesAreChosenInOrder() {
        CollectSDActivity activity = Robolectric.buildActivity(CollectSDActivity.class).setup().get();
        Forms.click(activity, R.id.tv_jjk);
        // Each guard answers with a toast and opens no dialog, so every click here can be checked
        // straight away.
        assertEquals("请先选择清算类型", Host.toast());
        Forms.click(activity, R.id.tv_djk);
        assertEquals("请先选择借记卡费率", Host.toast());
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请选择行业编码", Host.toast());

        choose(activity, R.id.rl_qingsuan, "T1（次日到账）");
        choose(activity, R.id.tv_jjk, "0.50");
        choose(activity, R.id.tv_jjk_top, "20");
        // Picking the debit fee again empties the cap chosen for the earlier fee, so a cap cannot
        // outlive the fee it was chosen for.
        choose(activity, R.id.tv_jjk, "0.55");
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_jjk_top)).getText().toString());
        // The rejected submit leaves isADD false.
        assertFalse(CollectSDActivity.isADD);
    }

    @Test
    public void theT0RowFollowsTheClearingType() {
        CollectSDActivity activity = Robolectric.buildActivity(CollectSDActivity.class).setup().get();
        choose(activity, R.id.rl_qingsuan, "T1（次日到账）");
        // T1 hides the T0 row and sets the T0 fee to "0"; switching to T0 shows the row and sets
        // "0.02".
        assertEquals(View.GONE, activity.findViewById(R.id.double_rl_t0).getVisibility());
        assertEquals("0", CollectSDActivity.mT0Fee);
        choose(activity, R.id.rl_qingsuan, "T0（实时到账）");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.double_rl_t0).getVisibility());
        assertEquals("0.02", CollectSDActivity.mT0Fee);
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Any code other than success makes the screen toast the reply's msg; the reply is handled
        // later, hence the wait before the assert.
        Backend.answer(FEES, "{\"code\":\"0001\",\"msg\":\"代理商费率未配置\"}");
        CollectSDActivity activity = Robolectric.buildActivity(CollectSDActivity.class).setup().get();
        choose(activity, R.id.rl_qingsuan, "T1（次日到账）");
        Forms.click(activity, R.id.tv_jjk);
        Forms.until(() -> "代理商费率未配置".equals(Host.toast()));
        assertEquals("代理商费率未配置", Host.toast());
    }
}
