// Stands in for OkGo 2.x's PostRequest (com.lzy.okgo): a POST built in place (form or multipart
// parameters, headers), sent with okhttp3 on a worker thread; the StringCallback runs on the main thread,
// unless the request was cancelled by its tag.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Gathers a URL, the common headers present when it is constructed, parameters and a tag, then
 * execute builds one okhttp3 POST on a shared client and posts the outcome to the main looper.
 * Unlike OkGo's own request, it has no cache modes or converters, and its StringCallback gets no
 * onBefore or onAfter call.
 */
public class PostRequest {

    /**
     * A default OkHttpClient, so okhttp's ten-second connect, read and write timeouts apply, where
     * OkGo sets sixty seconds unless told otherwise.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private boolean multipart;
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
        for (Map.Entry<String, String> header : OkGo.getCommonHeaders().entrySet()) {
            headers.set(header.getKey(), header.getValue());
        }
    }

    /** isReplace (default true): the value replaces earlier ones of the key; false adds another. */
    public PostRequest params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return this;
        }
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return this;
    }

    public PostRequest params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                params(e.getKey(), e.getValue(), isReplace);
            }
        }
        return this;
    }

    /** Sends the parameters as multipart/form-data instead of a url-encoded form. */
    public PostRequest isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return this;
    }

    /** Marks the request, so that OkGo.cancelTag(tag) can cancel it. */
    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Cancels every queued or running request marked with tag. */
    public static void cancelTag(Object tag) {
        List<Call> calls = new ArrayList<>(CLIENT.dispatcher().queuedCalls());
        calls.addAll(CLIENT.dispatcher().runningCalls());
        for (Call call : calls) {
            if (tag != null && tag == call.request().tag()) {
                call.cancel();
            }
        }
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).headers(headers.build()).post(body()).tag(tag).build();
        } catch (final IllegalArgumentException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            callback.onSuccess(body, call, response);
                        } else {
                            callback.onError(call, response,
                                    new IOException("HTTP " + response.code() + " " + response.message()));
                        }
                    }
                });
            }
        });
    }

    private RequestBody body() {
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String value : e.getValue()) {
                    builder.addFormDataPart(e.getKey(), value);
                }
            }
            if (params.isEmpty()) {
                return new FormBody.Builder().build();
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String value : e.getValue()) {
                builder.add(e.getKey(), value);
            }
        }
        return builder.build();
    }
}
