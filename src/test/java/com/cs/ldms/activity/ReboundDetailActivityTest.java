/*
 * Tests ReboundDetailActivity, which loads unbind records from mercposRemoveList on start. The
 * rows show status text, some with a bracketed note. Firing the search action resends the query
 * with the typed serial as posNum, and a failing code is shown as a toast.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;
import com.cs.ldms.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ReboundDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void listsTheUnbindRecordsWithTheirStatusAndFiltersBySn() throws Exception {
        ReboundDetailActivity activity = Robolectric.buildActivity(ReboundDetailActivity.class).setup().get();
        Host.settle();
        // The RecyclerView has to be laid out before its rows exist to be read.
        Touch.layout((RecyclerView) activity.findViewById(R.id.rl_list));
        assertTrue(Host.texts(activity).contains("通过 (资料齐全)"));
        assertTrue(Host.texts(activity).contains("初审驳回 (商户未签字)"));
        assertTrue(Host.texts(activity).contains("终审中"));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("N8123456781");
        // The search action resends the list query, filtered by the typed serial.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        assertEquals("N8123456781", Backend.last("pmsmercposremove/mercposRemoveList").json().getString("posNum"));
    }

    @Test
    public void anotherCodeShowsTheMsg() {
        // Swapped before the build, so the first load gets the failing code.
        Backend.answer("pmsmercposremove/mercposRemoveList", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(ReboundDetailActivity.class).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}
