/*
 * Walks the agent onboarding form end to end against the test backend. Photos come from the
 * Gallery content provider registered in setUp, pickers and dates go through the screen's dialogs,
 * the business area runs through the province and city screens, and the fee screens are built from
 * the intents the form starts. The addAgent request is then read back to check its fields,
 * including fees turned from percents into fractions. Other tests cover refused input, ID-card and
 * bank-card recognition, and a refused submit.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.OnboardingSteps.pick;
import static com.cs.ldms.activity.OnboardingSteps.settle;
import static com.cs.ldms.activity.OnboardingSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.utils.Des3Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewAgentJoinActivityTest {

    /** The gallery: content://AUTHORITY/<file path> has that file as its _data. */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "com.cs.ldms.test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query answers one row whatever the projection or selection, so a screen that
            // resolves a picked URI to a file through _data gets the temporary photo's absolute
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports PNG for every URI, matching the file that image writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A real PNG in the temporary folder, made anew for each test and handed out through Gallery.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
        BaseApplication.set("loginIn", "false");
        // These fee maps are static, so they are emptied here to keep fees saved by one test out
        // of the next; the last test reads them back.
        ExbandFeeActivity.saveMap.clear();
        PreferFeeActivity.preferMap.clear();
        // Granting camera and storage up front lets the photo dialogs go straight on to the camera
        // or gallery intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Gallery under its authority so the content URIs handed to the screen resolve
        // through it.
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        photo = image(folder.newFile("photo.png"));
    }

    private static File image(File file) throws Exception {
        // A 64 by 40 black RGB picture is enough for the screen to decode and send; the tests only
        // check that some base64 goes out, not its pixels.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static NewAgentJoinActivity start() {
        return Robolectric.buildActivity(NewAgentJoinActivity.class).setup().get();
    }

    /** Clicks the visible view under root that shows text. */
    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("nothing shows " + text);
        }
        view.performClick();
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE together with its whole subtree,
     * so a hidden view with the same text is never matched. Buttons match too, since Button is a
     * TextView, and the text must be equal, not merely contained.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView() {
        // The assertion turns a missing dialog into a clear failure instead of a null pointer on
        // the next line.
        assertNotNull("no dialog", Host.dialog());
        return Host.dialog().getWindow().getDecorView();
    }

    /** Opens a picker of the form and picks the row that shows text. */
    private static void choose(NewAgentJoinActivity activity, int picker, String text) {
        // The picker's list is filled from the backend, so settle runs before a row is picked.
        activity.findViewById(picker).performClick();
        settle(activity);
        pick((ListView) dialogView().findViewById(R.id.listView), text);
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Takes a photo of the form from the gallery. */
    private void pickPhoto(Activity activity, int image) {
        // The photo is chosen through the screen's own dialog, then the pending ACTION_GET_CONTENT
        // request is answered with RESULT_OK and a Gallery URI for the test photo, as the system
        // picker would.
        activity.findViewById(image).performClick();
        click(dialogView(), "从图库选取");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + photo.getAbsolutePath())));
    }

    /** Opens the screen that activity started for a click on view, as the system would. */
    private static <T extends BaseActivity> T open(Activity activity, int view, Class<T> screen) {
        tap(activity.findViewById(view));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the started intent carries its extras over; settle lets its
        // start-up requests finish before the test uses it.
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        settle(next);
        return next;
    }

    @Test
    public void registersASubAgentThroughItsSubScreens() throws Exception {
        NewAgentJoinActivity a = start();
        assertEquals("代理入网", text(a, R.id.top_title));
        // Each of the four photos goes through the gallery flow; the drawable check on the last
        // one shows the result reached its image view.
        pickPhoto(a, R.id.iv_id_front);
        pickPhoto(a, R.id.iv_id_back);
        pickPhoto(a, R.id.iv_card_front);
        pickPhoto(a, R.id.iv_card_back);
        assertNotNull(((ImageView) a.findViewById(R.id.iv_card_back)).getDrawable());
        setText(a, R.id.et_id_number, "440301199001011234");
        setText(a, R.id.et_name, "张伟");
        setText(a, R.id.et_business_reg_name, "深圳市南山区张伟商行");
        // The start date is confirmed in the screen's date dialog, while the end date is typed
        // straight in.
        a.findViewById(R.id.valid_kaishi).performClick();
        click(dialogView(), "确定");
        setText(a, R.id.valid_jieshu, "2035.06.01");
        setText(a, R.id.et_bank_card_number, "6222021234567890123");
        setText(a, R.id.et_phone, "13800138000");
        choose(a, R.id.tv_province, "广东省");
        choose(a, R.id.tv_city, "深圳市");
        // Picking the province makes the city list request carry that province's code, 44.
        assertEquals("44", Backend.last("tsyscity/findByProvinceOne").json().getJSONObject("request").getString("provinceCode"));
        choose(a, R.id.bankSelect, "中国工商银行");
        choose(a, R.id.branchSelect, "中国工商银行深圳南山支行");
        // The branch list is asked for with the picked city's code, 4403, and the picked head
        // bank's code, 102.
        Backend.Request branches = Backend.last("pmsbankbranch/findBranchList");
        assertEquals("4403", branches.params.get("citycode"));
        assertEquals("102", branches.params.get("mainbank"));
        assertEquals("中国工商银行深圳南山支行", text(a, R.id.tv_branch_bank));

        // the area: province, then city and county
        a.findViewById(R.id.select_business_area).performClick();
        // Each level of the area is its own screen started for a result, so every screen is built
        // from the intent its parent started.
        ShadowActivity.IntentForResult toProvinces = shadowOf(a).getNextStartedActivityForResult();
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class, toProvinces.intent).setup().get();
        settle(provinces);
        pick((ListView) provinces.findViewById(R.id.listView), "广东省");
        ShadowActivity.IntentForResult toCities = shadowOf(provinces).getNextStartedActivityForResult();
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, toCities.intent).setup().get();
        settle(cities);
        // Picking a city sends findByProvinceOne again, so its answer is swapped for the county
        // list before the pick.
        Backend.answer("tsyscity/findByProvinceOne", ProvinceListActivityTest.COUNTIES);
        pick((ListView) cities.findViewById(R.id.listView), "深圳市");
        settle(cities);
        pick((ListView) cities.findViewById(R.id.listView), "南山区");
        // The results are passed up by hand, innermost first, so the province screen has the
        // county to forward to the form.
        shadowOf(provinces).receiveResult(toCities.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(a).receiveResult(toProvinces.intent, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
        // The form shows the three names joined with dashes; the request below carries their
        // codes, 44-4403-440305.
        assertEquals("广东省-深圳市-南山区", text(a, R.id.select_business_area));

        // With every field filled, bt_check reveals the fee section ll_feilv, which the refusal
        // test sees stay GONE.
        a.findViewById(R.id.bt_check).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_feilv).getVisibility());

        // 收单费率: the fee type's events, the prefer fees, then the fee and profit ratio
        SDActivity sd = open(a, R.id.rl_sd, SDActivity.class);
        // The first cell of the first row of fee types opens the fee editor for the standard type,
        // the proTypeKey asserted below.
        LinearLayout types = sd.findViewById(R.id.ll_type);
        ((LinearLayout) types.getChildAt(0)).getChildAt(0).performClick();
        ExbandFeeActivity exband = Robolectric.buildActivity(ExbandFeeActivity.class, shadowOf(sd).getNextStartedActivity()).setup().get();
        settle(exband);
        // fillFirstRow enters 0.6 as the debit fee and 70 as the profit ratio, and returns a view
        // that holds the submit button.
        ExbandFeeActivityTest.fillFirstRow(exband.getWindow().getDecorView(), "0.6", "70").findViewById(R.id.bt_submit).performClick();
        PreferFeeActivity prefer = open(sd, R.id.tv_prefer, PreferFeeActivity.class);
        ExbandFeeActivityTest.fillFirstRow(prefer.getWindow().getDecorView(), "0.55", "60").findViewById(R.id.bt_submit).performClick();
        // et_wr is a percent like the other fees: 0.4 goes out as wrntFee 0.004.
        setText(sd, R.id.et_wr, "0.4");
        setText(sd, R.id.et_profit, "75");
        tap(sd.findViewById(R.id.bt_submit));

        // 移动费率
        YDActivity yd = open(a, R.id.rl_yd, YDActivity.class);
        setText(yd, R.id.alipay, "0.4");
        setText(yd, R.id.wechat, "0.4");
        setText(yd, R.id.thunderpay, "0.36");
        setText(yd, R.id.gfpay, "0.3");
        // The mobile fees are percents too: papay 0.31 goes out as pa_pay 0.0031 in ydPay.
        setText(yd, R.id.papay, "0.31");
        tap(yd.findViewById(R.id.bt_submit));

        a.findViewById(R.id.submit).performClick();
        settle(a);
        // The form's fields sit under request in the JSON body the backend recorded.
        JSONObject sent = Backend.last("pmsagentinfo/addAgent").json().getJSONObject("request");
        assertEquals("A0001", sent.getString("agentNum"));
        // The ID number goes out encoded; Des3Util.decode gives back the typed digits.
        assertEquals("440301199001011234", Des3Util.decode(sent.getString("crp_id_no")));
        assertEquals("2035.06.01", sent.getString("person_idend"));
        assertEquals("中国工商银行", sent.getString("headquartersbank"));
        assertEquals("102584002210", sent.getString("banksysnumber"));
        // The bank location holds only province and city codes, 44-4403; the business area below
        // adds the county, 44-4403-440305.
        assertEquals("44-4403", sent.getString("bank_province_city"));
        assertEquals("深圳市南山区张伟商行", sent.getString("agent_name"));
        assertEquals("44-4403-440305", sent.getString("province_city"));
        assertTrue(sent.getString("idCard_f").length() > 0);
        JSONObject sdPay = sent.getJSONObject("sdPay");
        // Each percent entered on a fee screen is divided by 100 in the request: 0.4 becomes
        // 0.004, 0.6 becomes 0.006 and 0.55 becomes 0.0055.
        assertEquals("0.004", sdPay.getString("wrntFee"));
        JSONObject fee = sdPay.getJSONArray("feeList").getJSONObject(0);
        assertEquals("standard", fee.getString("proTypeKey"));
        assertEquals("0.006", fee.getJSONArray("parentFeeList").getJSONObject(0).getString("t1debitcardfee"));
        assertEquals("0.0055", sdPay.getJSONArray("preferList").getJSONObject(0).getJSONArray("parentFeeList").getJSONObject(0).getString("t1debitcardfee"));
        assertEquals("0.0031", sent.getJSONObject("ydPay").getString("pa_pay"));

        // On success a dialog shows the new agent number from the backend's answer, alongside the
        // toast.
        assertTrue(Host.texts(dialogView()).contains("您的代理号为A0002, 默认密码123456 "));
        assertEquals("代理商添加成功", Host.toast());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithItsToast() {
        NewAgentJoinActivity a = start();
        // Validation stops at the first missing item, which on an empty form is the front ID
        // photo, and the fee section stays hidden.
        a.findViewById(R.id.bt_check).performClick();
        assertEquals("请上传身份证正面照!", Host.toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_feilv).getVisibility());

        // The city picker refuses to open without a province, and the branch picker refuses
        // without a city, each with its own toast.
        a.findViewById(R.id.tv_city).performClick();
        assertEquals("请选择开户省份", Host.toast());
        a.findViewById(R.id.branchSelect).performClick();
        assertEquals("请选择开户城市", Host.toast());

        // Submitting with no onboarding type chosen is refused before any addAgent request is
        // sent.
        a.findViewById(R.id.submit).performClick();
        assertEquals("至少选择一个入网类型", Host.toast());
        assertEquals(null, Backend.last("pmsagentinfo/addAgent"));
    }

    @Test
    public void recognisesTheIdCardOfAGalleryPicture() throws Exception {
        NewAgentJoinActivity a = start();
        // The ID scan uses the same gallery flow as the form photos; the chosen image goes out
        // base64 with the action idcard.scan.
        a.findViewById(R.id.scan_id_card).performClick();
        click(dialogView(), "从图库选取");
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + photo.getAbsolutePath())));
        settle(a);
        JSONObject sent = Backend.last("Pmsimage/findImageInfo").json().getJSONObject("request");
        assertEquals("idcard.scan", sent.getString("action"));
        assertTrue(sent.getString("base64").length() > 0);
        // The scan answer fills the ID number, the name and both validity dates.
        assertEquals("440301199001011234", text(a, R.id.et_id_number));
        assertEquals("张伟", text(a, R.id.et_name));
        assertEquals("2015.06.01", text(a, R.id.valid_kaishi));
        assertEquals("2035.06.01", text(a, R.id.valid_jieshu));
    }

    @Test
    public void aBankCardPhotoIsRecognisedAndItsBankLookedUp() throws Exception {
        // The camera photo is read from the public DCIM folder, so external storage is marked
        // mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The scan answer carries the card number that the follow-up lookup must send.
        Backend.answer("Pmsimage/findImageInfo", "{\"code\":\"0000\",\"msg\":\"识别成功\",\"response\":{\"id\":\"IMG2\",\"cardno\":\"6222021234567890123\"}}");
        NewAgentJoinActivity a = start();
        a.findViewById(R.id.scan_bank_card).performClick();
        click(dialogView(), "拍照");
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The camera result carries no data, so the file idBankImg.png that the screen reads is
        // written into DCIM before the result arrives.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        image(new File(dcim, "idBankImg.png"));
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, null);
        settle(a);
        assertEquals("bankcard.scan", Backend.last("Pmsimage/findImageInfo").json().getJSONObject("request").getString("action"));
        // A recognised card number leads to a second request, findInformation with action
        // bankcard_one, whose answer fills province, city and head bank.
        JSONObject lookUp = Backend.last("Pmsimage/findInformation").json().getJSONObject("request");
        assertEquals("bankcard_one", lookUp.getString("action"));
        assertEquals("6222021234567890123", lookUp.getString("bankcardno"));
        assertEquals("广东省", text(a, R.id.tv_province));
        assertEquals("深圳市", text(a, R.id.tv_city));
        assertEquals("中国工商银行", text(a, R.id.tv_head_bank));
    }

    @Test
    public void aRefusedSubmitShowsTheMsgAndKeepsTheFeesInPercent() throws Exception {
        NewAgentJoinActivity a = start();
        // The fee screens are built directly with the standard key, filling saveMap and preferMap
        // without going through the form.
        ExbandFeeActivity exband = Robolectric.buildActivity(ExbandFeeActivity.class,
                new Intent().putExtra("title", "标准类").putExtra("key", "standard")).setup().get();
        settle(exband);
        ExbandFeeActivityTest.fillFirstRow(exband.getWindow().getDecorView(), "0.6", "70").findViewById(R.id.bt_submit).performClick();
        PreferFeeActivity prefer = Robolectric.buildActivity(PreferFeeActivity.class).setup().get();
        settle(prefer);
        ExbandFeeActivityTest.fillFirstRow(prefer.getWindow().getDecorView(), "0.55", "60").findViewById(R.id.bt_submit).performClick();
        // The mobile fees live in static fields of YDActivity, so they are set here instead of
        // through its screen.
        YDActivity.alipayFee = YDActivity.wechatFee = YDActivity.thunderFee = YDActivity.gfFee = YDActivity.paFee = "0.4";
        // Any bitmap in the four image views and the text 1 in each field is enough to pass the
        // form's checks.
        for (int image : new int[]{R.id.iv_id_front, R.id.iv_id_back, R.id.iv_card_front, R.id.iv_card_back}) {
            ((ImageView) a.findViewById(image)).setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        for (int field : new int[]{R.id.et_id_number, R.id.et_name, R.id.valid_kaishi, R.id.valid_jieshu, R.id.et_phone,
                R.id.tv_province, R.id.tv_city, R.id.tv_head_bank, R.id.tv_branch_bank}) {
            setText(a, field, "1");
        }
        Backend.answer("pmsagentinfo/addAgent", "{\"code\":\"0001\",\"msg\":\"该身份证已注册代理商\"}");
        a.findViewById(R.id.submit).performClick();
        settle(a);
        assertNotNull(Backend.last("pmsagentinfo/addAgent"));
        assertTrue(Host.texts(dialogView()).contains("该身份证已注册代理商"));
        // After the refused submit the stored fees still read 0.6 and 60 as entered, not the
        // divided values that were sent.
        assertEquals("0.6", ExbandFeeActivity.saveMap.get("standard").get(0).getT1debitcardfee());
        assertEquals("60", PreferFeeActivity.preferMap.get("prefer").get(0).getProfitratio());
    }
}
