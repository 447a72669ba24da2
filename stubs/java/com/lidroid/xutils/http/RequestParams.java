// Stands in for xUtils 2's RequestParams (com.lidroid.xutils): the headers, query-string and form-body
// parameters of one request, in the order they were added; HttpUtils sends them.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestParams {

    private final List<String[]> headers = new ArrayList<>();
    private final List<String[]> queryStringParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();

    public RequestParams() {
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /** Name/value pairs, for HttpUtils. */
    public List<String[]> getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public List<String[]> getQueryStringParams() {
        return Collections.unmodifiableList(queryStringParams);
    }

    public List<String[]> getBodyParams() {
        return Collections.unmodifiableList(bodyParams);
    }
}
