/*
 * Tests BusinessPublicActivity, the corporate-account settlement form of a merchant join. It takes
 * the account name from the intent, and a complete submit stores its values in static fields and
 * finishes. setUp calls Forms.fresh and runs CollectJoinActivity through its lifecycle once before
 * each test. start passes the company name as the name extra. The tests type the card and phone,
 * pick the bank with CollectPersonActivityTest.pickBank and add the single licence photo, then
 * check the stored fields and both account-type flags, or the ordered refusals.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BusinessPublicActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    private static BusinessPublicActivity start() {
        // The account name is not typed but arrives as the name extra. It is shown on screen and
        // kept as settleName.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessPublicActivity.class);
        intent.putExtra("name", "深圳市鲜果时光贸易有限公司");
        return Robolectric.buildActivity(BusinessPublicActivity.class, intent).setup().get();
    }

    @Test
    public void keepsTheCorporateAccountForTheJoin() throws Exception {
        BusinessPublicActivity activity = start();
        assertTrue(Host.texts(activity).contains("深圳市鲜果时光贸易有限公司"));
        Forms.type(activity, R.id.et_bank_card_number, "4000023409200123456");
        Forms.type(activity, R.id.et_phone, "13800138001");
        CollectPersonActivityTest.pickBank(activity, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select);
        // The province step of pickBank is expected to have queried tsysprovince/findByList.
        assertNotNull(Backend.last("tsysprovince/findByList"));
        Forms.takePhoto(activity, R.id.fl_img);

        Forms.click(activity, R.id.bt_submit);

        assertTrue(BusinessPublicActivity.isBusinessPublic);
        assertFalse(BusinessPersonActivity.isBusinessPerson);
        assertEquals("深圳市鲜果时光贸易有限公司", BusinessPublicActivity.settleName);
        // The card number is kept in id_card and the branch in branchkname, under those field
        // names.
        assertEquals("4000023409200123456", BusinessPublicActivity.id_card);
        assertEquals("44-4403", BusinessPublicActivity.bank_province_city);
        assertEquals("中国工商银行深圳福田支行", BusinessPublicActivity.branchkname);
        assertEquals("102584002015", BusinessPublicActivity.banksysnumber);
        assertFalse(BusinessPublicActivity.khxkz_base64.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLicencePhotoIsNeeded() throws Exception {
        BusinessPublicActivity activity = start();
        // The checks run in order. An empty form reports the card number first, and once the card
        // and bank are set, the next refusal asks for the licence photo.
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请输入结算卡号", Host.toast());
        Forms.type(activity, R.id.et_bank_card_number, "4000023409200123456");
        CollectPersonActivityTest.pickBank(activity, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select);
        Forms.click(activity, R.id.bt_submit);
        assertEquals("请选择开户许可证照片", Host.toast());
        assertFalse(BusinessPublicActivity.isBusinessPublic);
    }
}
