/*
 * Tests the merchant detail screen, which is opened with a merchant id, number and type. It loads
 * the merchant through ONE and spreads the result over three tab fragments: info, photos and fees.
 * With type 2, the screen sends changes through UPDATE, and each save names its part in saveType.
 * The tests see 0 for the bottom submit, 1 for an info section, 2 for the card fees and 3 for the
 * WeChat fee. With type 1, the same data is only shown. Tests wait with Forms.until for
 * asynchronous replies and then read the recorded request with Backend.last.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.fragment.AllSearchFragmet;
import com.cs.ldms.fragment.BusinessDetailFeeFragmet;
import com.cs.ldms.fragment.BusinessDetailInfoFragmet;
import com.cs.ldms.fragment.BusinessDetailPhotoFragmet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectBusinessDetailActivityTest {

    /**
     * Request path for loading one merchant; it is sent when the screen opens and again after a
     * photo is deleted.
     */
    private static final String ONE = "pmsmerchantinfo/getAggregationPmsMerchantOne";
    /**
     * Request path for every save, both the section saves and the full submit.
     */
    private static final String UPDATE = "pmsmerchantinfo/updateAggregationPmsInfo";

    @Before
    public void setUp() throws Exception {
        Host.backend();
        Forms.fresh();
        BaseApplication.set("user", "A0001");
        BaseApplication.set("num", "A0001");
        // Reset so a test can see a successful submit set it to true.
        AllSearchFragmet.isLoad = false;
    }

    /** Opened as a row of the merchant list opens it. */
    private static CollectBusinessDetailActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectBusinessDetailActivity.class);
        intent.putExtra("mercId", 20102L);
        intent.putExtra("mercNum", "M861000020102");
        intent.putExtra("type", type);
        CollectBusinessDetailActivity activity = Robolectric.buildActivity(CollectBusinessDetailActivity.class, intent).setup().get();
        // Waits until the pager has its adapter, so the tab fragments exist before the view tree
        // is laid out and tab() looks for them.
        Forms.until(() -> ((ViewPager) activity.findViewById(R.id.stock_pager)).getAdapter() != null);
        Forms.layout(activity.getWindow().getDecorView());
        Host.settle();
        return activity;
    }

    /**
     * Returns the view of the first attached fragment of the given class, after laying it out. It
     * fails the test with the class name when no such tab is attached.
     */
    private static View tab(CollectBusinessDetailActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                Forms.layout(fragment.getView());
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void showsARejectedMerchantAndSendsItAgain() throws Exception {
        CollectBusinessDetailActivity activity = open(2);
        JSONObject asked = Backend.last(ONE).json();
        // mercId is put into the intent as a long but arrives in the JSON as the string "20102".
        assertEquals("20102", asked.getString("mercId"));
        assertEquals("M861000020102", asked.getString("mercNum"));
        assertTrue(Host.texts(activity).containsAll(java.util.Arrays.asList("聚合商户详情", "商户信息", "商户照片", "费率信息")));
        assertEquals("老街坊面馆", ((TextView) tab(activity, BusinessDetailInfoFragmet.class).findViewById(R.id.et_short_name)).getText().toString());
        assertEquals("5812-餐馆、餐厅", ((TextView) tab(activity, BusinessDetailFeeFragmet.class).findViewById(R.id.tv_hybm)).getText().toString());

        // The top-right button shows a dialog with a note on the merchant; the dialog is dismissed
        // before the submit.
        Forms.click(activity, R.id.top_right_btn);
        assertTrue(Forms.dialogShows("门头照不清晰，请重新上传"));
        Host.dialog().dismiss();

        Forms.click(activity, R.id.ll_submit);
        // The submit reply arrives asynchronously, and the toast marks that it has been handled.
        Forms.until(() -> Host.toast() != null);

        JSONObject sent = Backend.last(UPDATE).json();
        // saveType 0 sends the whole merchant in one request: info fields, bank city, fees and the
        // event number.
        assertEquals("0", sent.getString("saveType"));
        assertEquals("20102", sent.getString("mercId"));
        assertEquals("老街坊面馆", sent.getString("shortName"));
        assertEquals("44-4403", sent.getString("bank_province_city"));
        assertEquals("0.0038", sent.getString("zfbFee"));
        assertEquals("0.0045", sent.getString("yunFee"));
        assertEquals("0.0060", sent.getString("creditCardFee"));
        assertEquals("0.0038", sent.getString("wCreditCardFee"));
        assertEquals("EV2001-1", sent.getString("childEventNum"));
        assertEquals("修改成功", Host.toast());
        // A successful submit sets AllSearchFragmet.isLoad and finishes the screen.
        assertTrue(AllSearchFragmet.isLoad);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMerchantUnderReviewIsOnlyShown() {
        CollectBusinessDetailActivity activity = open(1);
        // Type 1 hides the submit row, disables the info fields and hides the save icons and the
        // photo delete buttons.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_submit).getVisibility());
        View info = tab(activity, BusinessDetailInfoFragmet.class);
        assertFalse(info.findViewById(R.id.et_short_name).isEnabled());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.iv_upload_business).getVisibility());
        assertEquals(View.INVISIBLE, tab(activity, BusinessDetailFeeFragmet.class).findViewById(R.id.iv_sd).getVisibility());
        View photos = tab(activity, BusinessDetailPhotoFragmet.class);
        assertEquals(3, ((GridView) photos.findViewById(R.id.grid_view)).getAdapter().getCount());
        assertTrue(Host.texts(photos).contains("营业执照照片"));
        assertEquals(View.GONE, photos.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void aPhotoIsDeletedAndTheMerchantReloaded() throws Exception {
        CollectBusinessDetailActivity activity = open(2);
        View photos = tab(activity, BusinessDetailPhotoFragmet.class);
        GridView grid = photos.findViewById(R.id.grid_view);
        // The adapter builds the first photo's cell directly, so its image and delete views can be
        // clicked from the test.
        View first = grid.getAdapter().getView(0, null, grid);
        first.findViewById(R.id.iv_img).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // Tapping the image opens PhotoActivity with that photo's url.
        assertTrue(photo.getStringExtra("url").endsWith("yyzz.jpg"));

        first.findViewById(R.id.iv_delete).performClick();
        Forms.tap(Host.dialog(), "确定");
        // Three requests are expected: the load on open, the delete, then the reload through ONE.
        Forms.until(() -> Backend.requests().size() == 3);

        JSONObject sent = Backend.last("pmsmerchantinfo/deleteAggregationImage").json();
        // The delete names the image by its id and type, together with the merchant number.
        assertEquals("5001", sent.getString("id"));
        assertEquals("yyzz", sent.getString("mercImgType"));
        assertEquals("M861000020102", sent.getString("mercNum"));
        assertEquals(ONE, Backend.requests().get(2).path);
        // After the reload the pager stays on item 1 instead of going back to the first tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.stock_pager)).getCurrentItem());
    }

    @Test
    public void theInfoTabSavesItsSections() throws Exception {
        CollectBusinessDetailActivity activity = open(2);
        View info = tab(activity, BusinessDetailInfoFragmet.class);
        ((TextView) info.findViewById(R.id.et_contect_people)).setText("王小明");
        Forms.click(activity, R.id.select_business_area);
        // Answers the area picker with these extras; the three ids are joined with hyphens into
        // 44-4403-440305.
        Forms.answer(activity, shadowOf(activity).getNextStartedActivity(), "province", "广东省", "city", "深圳市",
                "county", "南山区", "provinceId", "44", "cityID", "4403", "countyId", "440305");
        Forms.click(activity, R.id.iv_upload_business);
        Forms.until(() -> Backend.last(UPDATE) != null);
        JSONObject sent = Backend.last(UPDATE).json();
        assertEquals("1", sent.getString("saveType"));
        assertEquals("王小明", sent.getString("linkMan"));
        assertEquals("44-4403-440305", sent.getString("province_city"));

        // The bank section is filled through the same four pickers the sole-trader form test uses.
        CollectPersonActivityTest.pickBank(activity, R.id.tv_province, R.id.tv_city, R.id.tv_head_bank, R.id.tv_branch_bank);
        Forms.click(activity, R.id.iv_card_save);
        // Waits until a newer update whose linkMan is not the typed name has been recorded; that
        // request is the bank save's.
        Forms.until(() -> !"王小明".equals(optString(Backend.last(UPDATE), "linkMan")));
        sent = Backend.last(UPDATE).json();
        assertEquals("1", sent.getString("saveType"));
        assertEquals("44-4403", sent.getString("bank_province_city"));
        assertEquals("中国工商银行深圳福田支行", sent.getString("bankname"));
        // The branch pick supplies both the branch name and its system number.
        assertEquals("102584002015", sent.getString("banksysnumber"));
    }

    /**
     * Reads one field of a recorded request. It returns "" when the request is null or its JSON
     * can't be read, so polling can start before any update exists.
     */
    private static String optString(Backend.Request request, String key) {
        try {
            return request.json().optString(key);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void theFeeTabSavesItsFees() throws Exception {
        CollectBusinessDetailActivity activity = open(2);
        // The card-fee save sends the stored rates as fractions; with naturebusiness T1 the t0Fee
        // is 0.
        Forms.click(activity, R.id.iv_sd);
        Forms.until(() -> Backend.last(UPDATE) != null);
        JSONObject sent = Backend.last(UPDATE).json();
        assertEquals("2", sent.getString("saveType"));
        assertEquals("T1", sent.getString("naturebusiness"));
        assertEquals("0", sent.getString("t0Fee"));
        assertEquals("0.0050", sent.getString("debitCardFee"));
        assertEquals("20", sent.getString("debitCardFixed"));
        assertEquals("EV2001", sent.getString("eventNum"));

        Forms.click(activity, R.id.tv_wechat);
        // The fee options come from the backend, so the picker dialog is awaited before 0.45 is
        // chosen.
        Forms.until(() -> Forms.dialogShows("0.45"));
        Forms.pick(Host.dialog(), "0.45");
        // The options were requested for productType wx_pay.
        assertEquals("wx_pay", Backend.last("pmsmerchantmovepayfee/getAgentMovePayfeeList").json().getString("productType"));
        Forms.click(activity, R.id.iv_wechat);
        Forms.until(() -> "3".equals(optString(Backend.last(UPDATE), "saveType")));
        sent = Backend.last(UPDATE).json();
        assertEquals("3", sent.getString("saveType"));
        // The picked 0.45 is sent as 0.0045: the percentage divided by 100, with four decimals.
        assertEquals("0.0045", sent.getString("wxFee"));
    }

    @Test
    public void aMissingPartIsRefused() {
        CollectBusinessDetailActivity activity = open(2);
        ((TextView) tab(activity, BusinessDetailInfoFragmet.class).findViewById(R.id.et_contect_people)).setText("");
        // An empty contact stops the submit at its first check.
        Forms.click(activity, R.id.ll_submit);
        assertEquals("请填写商户联系人", Host.toast());
        // Settling lets pending work run, so the null below shows that no update was sent at all.
        Host.settle();
        assertEquals(null, Backend.last(UPDATE));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Set before the screen opens, so the first load gets the error code and its msg is
        // toasted.
        Backend.answer(ONE, "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        open(2);
        Forms.until(() -> Host.toast() != null);
        assertEquals("商户不存在", Host.toast());
    }
}
