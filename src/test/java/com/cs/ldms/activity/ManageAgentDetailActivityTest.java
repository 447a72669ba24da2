/*
 * Exercises ManageAgentDetailActivity, opened for agent A0002 under parent A0001, together with
 * its photo screen ManageAgentUploadPicActivity. Saving with the top-right button first sends
 * pmsagentinfo/checkAgentFee. Depending on that answer, the screen either offers to open
 * AgentMinusProfitActivity or goes on to send saveAgentChangeInfo, which carries any photo taken
 * on the upload screen. State that outlives a screen is kept in the static
 * ManageAgentDetailActivity.imageList, and tearDown clears it after each test.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static com.cs.ldms.activity.ScreenActions.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** The older agent detail and its photo screen, started as the agent list's row starts it. */
@RunWith(RobolectricTestRunner.class)
public class ManageAgentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @After
    public void tearDown() {
        // imageList is static, so it survives from one test to the next unless it is cleared here.
        ManageAgentDetailActivity.imageList.clear();
    }

    private ManageAgentDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageAgentDetailActivity.class)
                .putExtra("agentNum", "A0002").putExtra("parentNum", "A0001");
        ManageAgentDetailActivity a = Robolectric.buildActivity(ManageAgentDetailActivity.class, intent).setup().get();
        ScreenActions.settle();
        return a;
    }

    @Test
    public void aFeeChangeWithNegativeProfitOpensItsResult() throws Exception {
        ManageAgentDetailActivity a = open();
        assertTrue(Host.texts(a).contains("13805716688"));
        ((EditText) a.findViewById(R.id.wechat_fee)).setText("0.35");
        click(a.findViewById(R.id.top_right_btn));
        JSONObject sent = Backend.last("pmsagentinfo/checkAgentFee").json();
        assertEquals("A0002", sent.getString("updataAgentNum"));
        assertEquals("0.0035", sent.getJSONArray("movePayList").getJSONObject(0).getString("agentT1Fee"));
        // patchList travels as a JSON string inside the body, which is why it is parsed a second
        // time.
        assertEquals("E101", new org.json.JSONArray(sent.getString("patchList")).getJSONObject(0).getString("eventNum"));
        // Choosing 前往查看 starts AgentMinusProfitActivity and no save is sent, as the null last
        // saveAgentChangeInfo shows.
        tap(Host.dialog(), "前往查看");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AgentMinusProfitActivity.class.getName(), next.getComponent().getClassName());
        assertNull(Backend.last("pmsagentinfo/saveAgentChangeInfo"));

        // A second save must send a patchList of the same length as the first one, so repeated
        // saves do not pile rows on top of earlier ones.
        click(a.findViewById(R.id.top_right_btn));
        String again = Backend.last("pmsagentinfo/checkAgentFee").json().getString("patchList");
        assertEquals(new org.json.JSONArray(sent.getString("patchList")).length(), new org.json.JSONArray(again).length());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        ManageAgentDetailActivity a = open();
        ((EditText) a.findViewById(R.id.business_phone)).setText("");
        click(a.findViewById(R.id.top_right_btn));
        assertEquals("手机号不能为空", Host.toast());
        assertNull(Backend.last("pmsagentinfo/checkAgentFee"));
    }

    @Test
    public void aNewCardPhotoGoesWithTheSavedChange() throws Exception {
        // With isDebtFee "false" in the answer, the save goes past the check and on to
        // saveAgentChangeInfo.
        Backend.answer("pmsagentinfo/checkAgentFee", "{\"code\":\"0000\",\"msg\":\"操作成功\",\"response\":{\"isDebtFee\":\"false\"}}");
        ManageAgentDetailActivity a = open();
        click(a.findViewById(R.id.card_set));
        Intent pic = shadowOf(a).getNextStartedActivity();
        // The card button passes the agent's current front-of-card image address from the loaded
        // detail as the jsyhk_z extra.
        assertEquals("http://127.0.0.1/agent/A0002/jsyhk_z.jpg", pic.getStringExtra("jsyhk_z"));

        ActivityController<ManageAgentUploadPicActivity> c = Robolectric.buildActivity(ManageAgentUploadPicActivity.class, pic).setup();
        ManageAgentUploadPicActivity upload = c.get();
        assertTrue(Host.texts(upload).contains("结算卡正面照片"));
        Forms.takePhoto(upload, R.id.iv_add_one);
        click(upload.findViewById(R.id.iv_confirm));
        assertTrue(upload.isFinishing());
        // The upload screen is paused, stopped and destroyed before saving, so the detail screen
        // is tested after the upload screen has fully gone.
        c.pause().stop().destroy();

        click(a.findViewById(R.id.top_right_btn));
        JSONObject saved = Backend.last("pmsagentinfo/saveAgentChangeInfo").json();
        // Only the replaced photo is sent: jsyhk_z is non-empty and frsfz_z is absent.
        assertFalse(saved.getString("jsyhk_z").isEmpty());
        assertFalse(saved.has("frsfz_z"));
        assertEquals("提交成功，等待审核", Host.toast());
    }

    @Test
    public void theNoEventRowIsSentAsAStandardRow() throws Exception {
        // The stub detail is read from disk and its event E001 is swapped for 0 before the screen
        // opens. The replace must match the file's exact spacing, or E001 stays in place and the
        // search below ends in the AssertionError.
        String detail = new String(Files.readAllBytes(Paths.get("stubs/backend/data/pmsagentinfo/agentManageDetail.json")), StandardCharsets.UTF_8);
        Backend.answer("pmsagentinfo/agentManageDetail", detail.replace("\"eventnum\": \"E001\"", "\"eventnum\": \"0\""));
        click(open().findViewById(R.id.top_right_btn));
        JSONArray rows = Backend.last("pmsagentinfo/checkAgentFee").json().getJSONArray("posFeeList");
        for (int i = 0; i < rows.length(); i++) {
            // The row whose eventNum is 0 must go out with mercType stand.
            if ("0".equals(rows.getJSONObject(i).getString("eventNum"))) {
                assertEquals("stand", rows.getJSONObject(i).getString("mercType"));
                return;
            }
        }
        throw new AssertionError("no row for event 0");
    }

    @Test
    public void theCardScreenNeedsAFrontPhoto() {
        // With type "2" and no photo taken, confirming shows the card-front message and leaves the
        // screen open.
        Intent pic = new Intent(RuntimeEnvironment.getApplication(), ManageAgentUploadPicActivity.class).putExtra("type", "2");
        ManageAgentUploadPicActivity upload = Robolectric.buildActivity(ManageAgentUploadPicActivity.class, pic).setup().get();
        click(upload.findViewById(R.id.iv_confirm));
        assertEquals("请上传结算卡正面照片！", Host.toast());
        assertFalse(upload.isFinishing());
    }
}
