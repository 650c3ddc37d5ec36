// Stand-in for hongyangAndroid okhttputils (not served): builder of a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * @throws IllegalArgumentException if the url is missing or not an http(s) URL
     */
    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null");
        }
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
