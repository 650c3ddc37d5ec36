// Stand-in for the Aliyun SMS auth SDK (not served): supplies fresh tokens when a code is to be sent.
package com.nirvana.prd.sms.auth;

public interface TokenUpdater {

    /** Called on a background thread; returns null when no tokens could be obtained. */
    Tokens updateToken();
}
