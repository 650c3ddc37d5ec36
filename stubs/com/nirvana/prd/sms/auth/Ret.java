// Stand-in for the Aliyun SMS auth SDK (not served): result of sending a verification code.
package com.nirvana.prd.sms.auth;

public class Ret {

    private final String code;
    private final String msg;
    private final String smsVerifyToken;

    public Ret(String code, String msg, String smsVerifyToken) {
        this.code = code;
        this.msg = msg;
        this.smsVerifyToken = smsVerifyToken;
    }

    /** "600000" on success. */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** Token the app's server checks together with the code; null on failure. */
    public String getSmsVerifyToken() {
        return smsVerifyToken;
    }
}
