/*
 * Checks that TerminalDistributionTaskListActivity shows its title and that clicking the first
 * task opens ConfirmDownloadActivity. That screen is then built from the started Intent and shows
 * its own title. Host.backend is never called here, so both screens are shown without any backend
 * replies.
 */
package com.cs.ldms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.cs.ldms.Host;
import com.cs.ldms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TerminalDistributionTaskListActivityTest {

    @Test
    public void theOldTaskListOpensTheOldConfirmation() {
        TerminalDistributionTaskListActivity a = Robolectric.buildActivity(TerminalDistributionTaskListActivity.class).setup().get();
        assertTrue(Host.texts(a).contains("终端下装"));
        ((ListView) a.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmDownloadActivity.class.getName(), next.getComponent().getClassName());
        ConfirmDownloadActivity confirm = Robolectric.buildActivity(ConfirmDownloadActivity.class, next).setup().get();
        assertTrue(Host.texts(confirm).contains("确认下装"));
    }
}
