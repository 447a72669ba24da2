// Stand-in for the QQ SDK's Tencent (com.tencent.tauth, not served by any registry). Sharing goes
// through the QQ app, which this host does not have: every share reports onError to its listener
// on the main thread, and nothing is ever reported as shared.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener, "shareToQQ");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener, "shareToQzone");
    }

    private void fail(final IUiListener listener, final String request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "未安装QQ", request + " (appId " + appId + "): no QQ app on this device"));
            }
        });
    }
}
