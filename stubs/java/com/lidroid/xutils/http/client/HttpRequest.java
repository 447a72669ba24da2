// Stands in for xUtils 2's HttpRequest (com.lidroid.xutils): only its HttpMethod, which chooses how
// HttpUtils.send sends a request.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
