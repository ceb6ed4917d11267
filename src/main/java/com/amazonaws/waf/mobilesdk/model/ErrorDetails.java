/*
 * Holds the six Kind constants keying ErrorProviderSource supplier maps.
 */
package com.amazonaws.waf.mobilesdk.model;

public final class ErrorDetails {
    public enum Kind {
        EXPIRED, MISSING, INVALID, NOT_ACQUIRED, UNKNOWN, FAILED
    }
}
