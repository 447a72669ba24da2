package com.cs.ldms.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * The screens' xUtils requests: a POST or GET of the given params (form fields, query string and
 * the userToken header) to url. The reply or the failure reaches callBack on the main thread.
 */
public class XutilsHttp {

    public static void post(RequestParams params, String url, RequestCallBack<String> callBack) {
        send(HttpRequest.HttpMethod.POST, params, url, callBack);
    }

    public static void get(RequestParams params, String url, RequestCallBack<String> callBack) {
        send(HttpRequest.HttpMethod.GET, params, url, callBack);
    }

    private static void send(HttpRequest.HttpMethod method, RequestParams params, String url, RequestCallBack<String> callBack) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(method, url, params, callBack);
    }
}
