package com.amazonaws.waf.mobilesdk.core;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A token, or the error that tells why there is none.
 */
@Getter
@AllArgsConstructor
public final class TokenResult {
    private final WAFToken token;
    private final SDKError error;
}
