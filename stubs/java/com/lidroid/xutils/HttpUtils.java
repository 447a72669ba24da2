// Stands in for xUtils 2's HttpUtils (com.lidroid.xutils): sends a GET or POST with okhttp3 on a worker
// thread (query-string parameters in the URL, body parameters as a form, headers as given) and calls
// the RequestCallBack on the main thread with the body text or the failure.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public HttpUtils() {
    }

    /**
     * Returns nothing in this stub, so a request cannot be cancelled, unlike xUtils, whose send
     * returns an HttpHandler; and only onFailure or onSuccess is ever called, never onStart or
     * onLoading.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest(method, url, params == null ? new RequestParams() : params);
        } catch (final IllegalArgumentException e) {
            final HttpException error = new HttpException(e);
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(error, e.getMessage());
                }
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final HttpException error = new HttpException(e);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(error, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    // The status code survives only inside the message text here, whereas xUtils
                    // builds the HttpException with the status code, which getExceptionCode then
                    // returns.
                    final HttpException error = new HttpException(response.code() + " " + response.message());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(error, error.getMessage());
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callBack.onSuccess(new ResponseInfo<T>((T) body));
                    }
                });
            }
        });
    }

    private static Request buildRequest(HttpRequest.HttpMethod method, String url, RequestParams params) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] p : params.getQueryStringParams()) {
            urlBuilder.addQueryParameter(p[0], p[1]);
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (String[] h : params.getHeaders()) {
            builder.addHeader(h[0], h[1] == null ? "" : h[1]);
        }
        if (method == HttpRequest.HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params.getBodyParams()) {
                form.add(p[0], p[1] == null ? "" : p[1]);
            }
            builder.post(form.build());
        } else {
            builder.get();
        }
        return builder.build();
    }
}
