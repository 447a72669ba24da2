/*
 * Tests the sole-trader form, whose bank pickers each load their choices from the backend. Its
 * submit keeps the answers in static fields of CollectPersonActivity for the join screen to read.
 * The full path fills the licence, settlement name, card, phone, the bank chosen through four
 * pickers and ten photo slots. That submit sets isAddPerson, leaves
 * CollectBusinessActivity.isAddPublic false and finishes the screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class CollectPersonActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        // Destroying a built join screen resets the shared statics before each test.
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    /** Province, city, head bank and branch, each from its picker. */
    static void pickBank(android.app.Activity activity, int province, int city, int bank, int branch) {
        Forms.click(activity, province);
        Forms.until(() -> Forms.dialogShows("广东省"));
        Forms.pick(Host.dialog(), "广东省");
        Forms.click(activity, city);
        Forms.until(() -> Forms.dialogShows("深圳市"));
        Forms.pick(Host.dialog(), "深圳市");
        Forms.click(activity, bank);
        Forms.until(() -> Forms.dialogShows("中国工商银行"));
        Forms.pick(Host.dialog(), "中国工商银行");
        Forms.click(activity, branch);
        Forms.until(() -> Forms.dialogShows("中国工商银行深圳福田支行"));
        Forms.pick(Host.dialog(), "中国工商银行深圳福田支行");
    }

    @Test
    public void keepsTheSoleTraderForTheJoin() throws Exception {
        CollectPersonActivity activity = Robolectric.buildActivity(CollectPersonActivity.class).setup().get();
        assertTrue(Host.texts(activity).contains("个体工商户"));
        Forms.type(activity, R.id.et_business_reg_name, "深圳市福田区老街坊面馆");
        Forms.type(activity, R.id.et_business_reg_number, "92440300MA5F000001");
        Forms.type(activity, R.id.et_settlementname, "王建国");
        Forms.type(activity, R.id.et_bank_card_number, "6222021001122334455");
        Forms.type(activity, R.id.et_phone, "13800138002");
        pickBank(activity, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select);
        for (int slot : new int[]{R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz, R.id.fl_jsk, R.id.rl_wts,
                R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs}) {
            Forms.takePhoto(activity, slot);
        }

        Forms.click(activity, R.id.submit);

        // The branch list was requested with the picked city code 4403 and the head bank's code.
        assertEquals("4403", Backend.last("pmsbankbranch/findBranchList").params.get("citycode"));
        assertEquals("102", Backend.last("pmsbankbranch/findBranchList").params.get("mainbank"));
        assertTrue(CollectPersonActivity.isAddPerson);
        assertFalse(CollectBusinessActivity.isAddPublic);
        assertEquals("深圳市福田区老街坊面馆", CollectPersonActivity.yzzz_name);
        // The bank city is kept as the province and city ids joined: 44-4403.
        assertEquals("44-4403", CollectPersonActivity.bank_province_city);
        assertEquals("中国工商银行", CollectPersonActivity.bankname);
        assertEquals("中国工商银行深圳福田支行", CollectPersonActivity.branchName);
        assertEquals("102584002015", CollectPersonActivity.banksysnumber);
        // Taken photos are kept as base64 strings; this one is non-empty once the slots are
        // filled.
        assertFalse(CollectPersonActivity.wtr_sq_base64.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingPartIsRefused() throws Exception {
        CollectPersonActivity activity = Robolectric.buildActivity(CollectPersonActivity.class).setup().get();
        Forms.click(activity, R.id.submit);
        // The licence name is checked first; once name and number are typed, the licence photo is
        // the next missing part.
        assertEquals("请输入营业执照名称", Host.toast());
        Forms.type(activity, R.id.et_business_reg_name, "深圳市福田区老街坊面馆");
        Forms.type(activity, R.id.et_business_reg_number, "92440300MA5F000001");
        Forms.click(activity, R.id.submit);
        assertEquals("请选择营业执照照片", Host.toast());
        assertFalse(CollectPersonActivity.isAddPerson);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Set before the screen is built; the error reaches the province picker on click, and its
        // msg appears in a dialog.
        Backend.answer("tsysprovince/findByList", "{\"code\":\"0001\",\"msg\":\"登录已失效\"}");
        CollectPersonActivity activity = Robolectric.buildActivity(CollectPersonActivity.class).setup().get();
        Forms.click(activity, R.id.rl_province);
        Forms.until(() -> Forms.dialogShows("登录已失效"));
        assertTrue(Forms.dialogShows("登录已失效"));
    }
}
