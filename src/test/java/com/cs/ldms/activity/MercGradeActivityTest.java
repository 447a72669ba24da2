/*
 * Checks MercGradeActivity, which requests performanceOverview/mercAchievement for a month and
 * lists the direct merchants it returns. The month shown in tv_date is what goes out as
 * selectMonth, so the tests compare the two. The picker test walks the picker dialog's views to
 * find its NumberPicker wheels, changes the month and confirms.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cs.ldms.BaseApplication;
import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MercGradeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        BaseApplication.set("user", "A0001");
    }

    @Test
    public void showsTheDirectMerchantsOfTheMonth() throws Exception {
        MercGradeActivity a = Robolectric.buildActivity(MercGradeActivity.class).setup().get();
        Host.settle();
        String month = ((TextView) a.findViewById(R.id.tv_date)).getText().toString();
        // selectMonth must equal the shown text, whatever month the screen starts on.
        assertEquals(month, Backend.last("performanceOverview/mercAchievement").json().getString("selectMonth"));
        RecyclerView list = a.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list must be laid out by hand before its row texts can be read.
        assertTrue(Host.texts(list).containsAll(Arrays.asList("西湖区百味小吃店", "￥52300.00")));
    }

    @Test
    public void theMonthPickerReloadsTheChosenMonth() throws Exception {
        MercGradeActivity a = Robolectric.buildActivity(MercGradeActivity.class).setup().get();
        Host.settle();
        // date() is called directly with the date view rather than through a click.
        a.date(a.findViewById(R.id.tv_date));
        View picker = Host.dialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        // wheels[0] is taken as the year and wheels[1] as the month, which relies on the order the
        // depth-first walk finds them.
        int year = wheels.get(0).getValue();
        // Picks a month that surely differs from the current one: 2 when the wheel shows 1,
        // otherwise 1. For example, a wheel on 7 gives 1, so the expected text is the year
        // followed by -01.
        int month = wheels.get(1).getValue() == 1 ? 2 : 1;
        wheels.get(1).setValue(month);
        GradeActivityTest.find(picker, "确定").performClick();
        Host.settle();
        // Locale.ROOT keeps the digits ASCII, and %02d pads a month such as 1 to 01.
        String chosen = String.format(Locale.ROOT, "%d-%02d", year, month);
        assertEquals(chosen, Backend.last("performanceOverview/mercAchievement").json().getString("selectMonth"));
        assertEquals(chosen, ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
    }

    /**
     * Collects every NumberPicker under view in depth-first order and does not descend into a
     * picker's own children.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void anErrorCodeShowsItsMsg() {
        // A non-success code makes the screen show the server's msg as a toast.
        Backend.answer("performanceOverview/mercAchievement", "{\"code\":\"0001\",\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(MercGradeActivity.class).setup();
        Host.settle();
        assertEquals("查询失败", Host.toast());
    }
}
