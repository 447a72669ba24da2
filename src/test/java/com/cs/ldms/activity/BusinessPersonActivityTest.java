/*
 * Tests BusinessPersonActivity, the private-account settlement form of a merchant join. A complete
 * submit stores its values in static fields of BusinessPersonActivity and finishes the screen.
 * Before each test, setUp calls Forms.fresh and starts and destroys CollectJoinActivity once. The
 * tests then fill the name, card and phone, pick the bank through
 * CollectPersonActivityTest.pickBank and attach photos. They check either the stored fields and
 * both account-type flags, or the first toast for a missing part.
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

@RunWith(RobolectricTestRunner.class)
public class BusinessPersonActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        // Each test begins after the join screen has gone through its whole lifecycle once.
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    @Test
    public void keepsThePrivateAccountForTheJoin() throws Exception {
        BusinessPersonActivity activity = Robolectric.buildActivity(BusinessPersonActivity.class).setup().get();
        assertTrue(Host.texts(activity).contains("对私账户"));
        Forms.type(activity, R.id.et_settlementname, "王建国");
        Forms.type(activity, R.id.et_bank_card_number, "6222021001122334455");
        Forms.type(activity, R.id.et_phone, "13800138002");
        // pickBank walks the province, city, bank and branch selectors given by these four view
        // ids. The scripted choice ends at one Shenzhen branch of the bank.
        CollectPersonActivityTest.pickBank(activity, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select);
        // All six photo slots get a photo before submit.
        for (int slot : new int[]{R.id.fl_jsk, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs}) {
            Forms.takePhoto(activity, slot);
        }

        Forms.click(activity, R.id.bt_submit);

        // A complete submit marks the private account as chosen and leaves the corporate flag
        // false. Province and city are kept as codes joined by a dash, 44-4403 for the scripted
        // choice.
        assertTrue(BusinessPersonActivity.isBusinessPerson);
        assertFalse(BusinessPublicActivity.isBusinessPublic);
        assertEquals("44-4403", BusinessPersonActivity.bank_province_city);
        assertEquals("中国工商银行", BusinessPersonActivity.headquartersbank);
        assertEquals("中国工商银行深圳福田支行", BusinessPersonActivity.branchName);
        assertEquals("102584002015", BusinessPersonActivity.banksysnumber);
        assertEquals("王建国", BusinessPersonActivity.settlementname);
        assertFalse(BusinessPersonActivity.jsk_base64.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingPartIsRefused() throws Exception {
        BusinessPersonActivity activity = Robolectric.buildActivity(BusinessPersonActivity.class).setup().get();
        // The checks stop at the first missing part. An empty form reports the account name, and
        // once the text fields and bank are set, the next refusal asks for the card photo.
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请输入结算账户名", Host.toast());
        Forms.type(activity, R.id.et_settlementname, "王建国");
        Forms.type(activity, R.id.et_bank_card_number, "6222021001122334455");
        Forms.type(activity, R.id.et_phone, "13800138002");
        CollectPersonActivityTest.pickBank(activity, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select);
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请选择结算卡照片", Host.toast());
        // A refused submit leaves the private-account flag false.
        assertFalse(BusinessPersonActivity.isBusinessPerson);
    }
}
