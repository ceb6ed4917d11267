package com.amazonaws.waf.mobilesdk.b.getValue;

/**
 * The kinds of a token descriptor.
 */
public enum getValue_2 {
    SDKError_2, valueOf, values
}
