package com.amazonaws.waf.mobilesdk.b.getValue;

/**
 * The kinds of signal, each supplied by {@link com.amazonaws.waf.mobilesdk.e.WAFToken}.
 */
public enum findFromException {
    values, getValue, findFromException, SDKError_2, valueOf, isTokenNullOrEmpty, toString, getMetricName,
    WAFConfiguration, WAFToken;

    public String getIdentifier() {
        return name();
    }
}
