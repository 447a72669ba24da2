/*
 * Tests the enterprise form of aggregate onboarding, which keeps its answers in static fields of
 * CollectBusinessActivity for the join screen to read. The account-type dialog sends the agent on
 * to BusinessPersonActivity or BusinessPublicActivity. When the agent comes back, the screen shows
 * the type that the static BusinessPersonActivity.isBusinessPerson marks. A full submit sets
 * isAddPublic, leaves CollectPersonActivity.isAddPerson false and finishes the screen.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollectBusinessActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        // Building and then destroying the join screen resets the statics the sub-forms share, so
        // each test starts from empty values.
        Robolectric.buildActivity(CollectJoinActivity.class).setup().destroy();
    }

    @Test
    public void keepsTheEnterpriseForTheJoin() throws Exception {
        ActivityController<CollectBusinessActivity> controller = Robolectric.buildActivity(CollectBusinessActivity.class).setup();
        CollectBusinessActivity activity = controller.get();
        assertTrue(Host.texts(activity).contains("企业"));
        Forms.type(activity, R.id.et_business_reg_name, "深圳市鲜果时光贸易有限公司");
        Forms.type(activity, R.id.et_business_reg_number, "91440300MA5F000002");
        Forms.click(activity, R.id.rl_type);
        Forms.tap(Host.dialog(), "对私账户");
        assertEquals(BusinessPersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account form is submitted, and the agent comes back.
        BusinessPersonActivity.isBusinessPerson = true;
        // The stop-and-restart round trip runs the screen's return callbacks, where it reads
        // isBusinessPerson again and shows the private account type.
        controller.pause().stop().restart().start().resume();
        assertEquals("对私账户", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        for (int slot : new int[]{R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz}) {
            Forms.takePhoto(activity, slot);
        }

        Forms.click(activity, R.id.submit);

        // The enterprise and sole-trader flags are kept apart: this submit sets one and leaves the
        // other false.
        assertTrue(CollectBusinessActivity.isAddPublic);
        assertFalse(CollectPersonActivity.isAddPerson);
        assertEquals("深圳市鲜果时光贸易有限公司", CollectBusinessActivity.yzzz_name);
        assertEquals("91440300MA5F000002", CollectBusinessActivity.yzzz_number);
        // The storefront photo is kept as a base64 string, so once a photo is taken it is
        // non-empty.
        assertFalse(CollectBusinessActivity.mtz_base64.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePublicAccountTakesTheLicenceName() {
        CollectBusinessActivity activity = Robolectric.buildActivity(CollectBusinessActivity.class).setup().get();
        Forms.click(activity, R.id.rl_type);
        Forms.tap(Host.dialog(), "对公账户");
        // Choosing the public account before a licence name is typed only shows this toast and
        // starts nothing.
        assertEquals("请输入营业执照名称", Host.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The trailing space checks trimming: the name extra passed on below has no trailing
        // space.
        Forms.type(activity, R.id.et_business_reg_name, "深圳市鲜果时光贸易有限公司 ");
        Forms.click(activity, R.id.rl_type);
        Forms.tap(Host.dialog(), "对公账户");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessPublicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("深圳市鲜果时光贸易有限公司", next.getStringExtra("name"));
    }

    @Test
    public void theKeptAccountTypeIsTheCheckedOne() {
        // Set before the screen is built, so the dialog opens with the private account already
        // checked.
        BusinessPersonActivity.isBusinessPerson = true;
        CollectBusinessActivity activity = Robolectric.buildActivity(CollectBusinessActivity.class).setup().get();
        Forms.click(activity, R.id.rl_type);
        // The dialog's views are laid out before rows are searched by text; each row's check mark
        // sits under the same parent as its label.
        Forms.layout(Host.dialog().getWindow().getDecorView());
        View row = (View) Forms.withText(Host.dialog().getWindow().getDecorView(), "对私账户").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_check).getVisibility());
        row = (View) Forms.withText(Host.dialog().getWindow().getDecorView(), "对公账户").getParent();
        assertEquals(View.GONE, row.findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void aMissingPartIsRefused() {
        CollectBusinessActivity activity = Robolectric.buildActivity(CollectBusinessActivity.class).setup().get();
        Forms.type(activity, R.id.et_business_reg_name, "深圳市鲜果时光贸易有限公司");
        Forms.type(activity, R.id.et_business_reg_number, "91440300MA5F000002");
        Forms.click(activity, R.id.submit);
        // Name and number are present, so the account type is the first check that fails and the
        // flag stays false.
        assertEquals("请选择结算账户类型", Host.toast());
        assertFalse(CollectBusinessActivity.isAddPublic);
    }
}
