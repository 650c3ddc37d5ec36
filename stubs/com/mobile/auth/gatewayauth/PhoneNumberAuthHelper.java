// Stand-in for the Aliyun number-auth (one-key login) SDK (not served): no operator is reachable, so token requests fail.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Failure code given when the operator's number check is unavailable. */
    public static final String CODE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Returns the shared helper, now reporting to the given listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(listener);
        } else {
            sInstance.listener = listener;
        }
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the listener on the main thread with onTokenFailed and a JSON result
     * {"code":"600008","msg":...}.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("code", CODE_UNAVAILABLE);
            json.put("msg", "one-key login is not available");
        } catch (JSONException ignored) {
            // put with non-null string keys does not throw
        }
        final String result = json.toString();
        mainHandler.post(() -> target.onTokenFailed(result));
    }

    /** Closes the authorization page; there is none here. */
    public void quitLoginPage() {
    }
}
