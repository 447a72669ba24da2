// Stand-in for the embedded QR code scanner screen (com.zxing.activity.CaptureActivity, not served
// by any registry). The scanner needs a camera, a device this host does not have: the screen
// closes at once with RESULT_CANCELED and no result, as when the user backs out of the scanner.
package com.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
