/*
 * Receives one TokenResult per call; TokenManager invokes it from its callback tasks.
 */
package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.core.TokenResult;

public interface WAFTokenResultCallback {
    void onTokenResult(TokenResult result);
}
