// Stand-in for the Aliyun number-auth (one-key login) SDK (not served): receives the login token result.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
