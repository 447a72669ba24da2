package com.cs.ldms.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.ldms.BaseActivity;
import com.cs.ldms.Host;
import com.cs.ldms.R;

/** Steps the onboarding tests share: settling a screen's requests, tapping, picking a list row. */
final class OnboardingSteps {

    private OnboardingSteps() {
    }

    /**
     * Host.settle until the screen's loading dialog is gone: the first request of a test sandbox
     * can reach the stand-in later than Host.settle waits.
     */
    static void settle(BaseActivity activity) {
        Host.settle();
        for (int i = 0; i < 60 && loading(activity); i++) {
            Host.settle();
        }
    }

    private static boolean loading(BaseActivity activity) {
        Dialog dialog = activity.getDialog();
        return activity.getTipDialog().isShowing() || dialog != null && dialog.isShowing();
    }

    /** A click, then the main looper's due work (ButterKnife takes one click per looper turn). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row of list that shows text. */
    static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(R.id.item)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        fail("no row " + text);
    }
}
