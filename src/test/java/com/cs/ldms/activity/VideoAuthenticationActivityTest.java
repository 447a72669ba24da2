/*
 * Checks the merchant video authentication lookup. search types a merchant number and taps search,
 * which is expected to post pmsmerchantinfo/findMerByMercNum. The request carries the number and
 * the logged-in agent nested under a request object. The result block line1 then shows masked
 * owner details and the video state. The authenticate button is enabled for an unauthenticated
 * merchant and disabled for an authenticated one. An empty number is refused before any request is
 * sent, and a failing code shows its msg in a dialog.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoAuthenticationActivityTest {

    private VideoAuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        // Built in setUp without an intent, so every test starts from a blank search form.
        activity = Robolectric.buildActivity(VideoAuthenticationActivity.class).setup().get();
    }

    /**
     * Fills et_merchant_num and then taps search, the order a user would follow.
     */
    private void search(String mercNum) {
        ((EditText) activity.findViewById(R.id.et_merchant_num)).setText(mercNum);
        click(activity.findViewById(R.id.search));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMerchantsAuthentication() throws Exception {
        search("M430100000101");
        // This endpoint's fields are read from a nested request object rather than from the top
        // level of the body.
        JSONObject sent = Backend.last("pmsmerchantinfo/findMerByMercNum").json().getJSONObject("request");
        assertEquals("M430100000101", sent.getString("mercNum"));
        assertEquals("A0001", sent.getString("agentNum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line1).getVisibility());
        // Name, phone and id are expected masked on screen, keeping only the leading and trailing
        // characters shown here.
        assertEquals("王**", text(R.id.name));
        assertEquals("138****5678", text(R.id.telephone));
        assertEquals("430102********1234", text(R.id.id_card));
        assertEquals("未认证", text(R.id.video_state));
        assertTrue(activity.findViewById(R.id.vidio_authentication).isEnabled());
    }

    @Test
    public void anAuthenticatedMerchantCannotBeAuthenticatedAgain() {
        // A reply with videoCertification 2 is expected to show the authenticated state and
        // disable the button, even with empty id and phone fields.
        Backend.answer("pmsmerchantinfo/findMerByMercNum", "{\"code\":\"0000\",\"msg\":\"查询成功\",\"response\":"
                + "{\"corporationName\":\"王建国\",\"crpIdNo\":\"\",\"phone\":\"\",\"videoCertification\":\"2\"}}");
        search("M430100000101");
        assertEquals("已认证", text(R.id.video_state));
        assertFalse(activity.findViewById(R.id.vidio_authentication).isEnabled());
    }

    @Test
    public void anEmptyNumberIsRefused() {
        search("");
        // An empty number is expected to stop with a toast before anything is posted.
        assertEquals("请输入商户编号", Host.toast());
        assertNull(Backend.last("pmsmerchantinfo/findMerByMercNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsmerchantinfo/findMerByMercNum", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        search("M430100000999");
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("商户不存在"));
        // After a failure, line1 is expected to stay hidden so no stale merchant details show.
        assertEquals(View.GONE, activity.findViewById(R.id.line1).getVisibility());
    }
}
