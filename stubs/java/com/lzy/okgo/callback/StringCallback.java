// Stands in for OkGo 2.x's StringCallback (com.lzy.okgo): what PostRequest.execute calls on the main
// thread with the reply body as text, or with the failure.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no reply came (an I/O error). */
    public void onError(Call call, Response response, Exception e) {
    }
}
