/*
 * Process-wide holder that forwards every HttpRequest call to the implementation passed to init.
 * init must run before getInstance, which returns null until then. Later init calls do not replace
 * the instance, so the implementation from the first call keeps receiving requests.
 */
package com.dornera.relax.others.net;

import java.io.InputStream;
import java.util.Map;

public class HttpRequestPresenter implements HttpRequest{

    private volatile static HttpRequestPresenter instance;

    public HttpRequest httpRequest;

    public HttpRequestPresenter(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    public static HttpRequestPresenter getInstance() {
        return instance;
    }

    /**
     * Double-checked locking on the volatile field lets init create at most one shared instance
     * even when threads call it together.
     */
    public static void init(HttpRequest httpRequest) {
        if (instance == null) {
            synchronized (HttpRequestPresenter.class) {
                if (instance == null) {
                    instance = new HttpRequestPresenter(httpRequest);
                }
            }
        }
    }

    @Override
    public void get(String url, Map<String, Object> params, ICallback callback) {
        httpRequest.get(url,params,callback);
    }

    @Override
    public void post(String url, Map<String, Object> params, ICallback callback) {
        httpRequest.post(url,params,callback);
    }

    @Override
    public void setCertificate(InputStream certificate, String pwd) {
        httpRequest.setCertificate(certificate,pwd);
    }
}
