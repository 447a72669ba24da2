/*
 * Tests the merchant search on MerchantAddActivity. A typed number is trimmed and sent, an empty
 * one is refused without a request, and a failure code's msg is shown in a dialog while the
 * content stays hidden. setUp builds a fresh activity for each test, and search() types into the
 * box and clicks the search button.
 */
package com.cs.ldms.activity;

import static com.cs.ldms.activity.ScreenActions.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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
public class MerchantAddActivityTest {

    private MerchantAddActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
        activity = Robolectric.buildActivity(MerchantAddActivity.class).setup().get();
    }

    private void search(String mercNum) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(mercNum);
        click(activity.findViewById(R.id.bt_search));
    }

    @Test
    public void findsTheMerchantByItsNumber() {
        // The surrounding spaces are dropped before the number is sent, and the content then shows
        // the found merchant's terminal.
        search(" M430100000101 ");
        assertEquals("M430100000101", Backend.last("pmsposmodel/findMercInfoByMercNum").params.get("mercNum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        assertTrue(Host.texts(activity).contains("N7NL00012345"));
        assertTrue(Host.texts(activity).contains("50000/笔"));
    }

    @Test
    public void anEmptyNumberIsRefused() {
        // A box holding only a space counts as empty, so a toast shows and no request is sent.
        search(" ");
        assertEquals("商户编号不能为空", Host.toast());
        assertNull(Backend.last("pmsposmodel/findMercInfoByMercNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        Backend.answer("pmsposmodel/findMercInfoByMercNum", "{\"code\":\"0001\",\"msg\":\"商户不存在\"}");
        search("M430100000999");
        // The failure msg appears in a dialog, not a toast, so the dialog's view tree is searched.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("商户不存在"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
    }
}
