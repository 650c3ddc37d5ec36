/*
 * Request abstraction with GET and POST taking a URL, parameter map and ICallback, plus
 * certificate setup with a password.
 */
package com.dornera.relax.others.net;

import java.io.InputStream;
import java.util.Map;

/**
 * 不直接实现此接口，通过HttpRequestPrsenter实现统一处理
 */
public interface HttpRequest {
    void get(String url,Map<String,Object> params,ICallback callback);
    void post(String url,Map<String,Object> params,ICallback callback);
    void setCertificate(InputStream certificate, String pwd);
}
