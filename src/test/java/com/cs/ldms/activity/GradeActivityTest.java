/*
 * Checks that each of the grade screen's four entries starts its own screen. The test finds each
 * entry's label by text, clicks the label's parent and reads the class of the activity that was
 * started.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.ldms.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        GradeActivity a = Robolectric.buildActivity(GradeActivity.class).setup().get();
        String[][] entries = {
                {"新增商户", TotalActivity.class.getName()},
                {"终端交易", com.cs.ldms.fragment.TransDetailActivity.class.getName()},
                {"代理商业绩", AgentGradeActivity.class.getName()},
                {"直属商户业绩", MercGradeActivity.class.getName()}};
        for (String[] entry : entries) {
            ((View) find(a.getWindow().getDecorView(), entry[0]).getParent()).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // activity its own click started.
            assertEquals(entry[1], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null.
     * contentEquals compares the CharSequence content, so styled text still matches.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
