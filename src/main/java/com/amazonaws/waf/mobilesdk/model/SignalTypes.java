/*
 * Statuses a Signal carries instead of a value, such as FAILED.
 */
package com.amazonaws.waf.mobilesdk.model;

public final class SignalTypes {
    public enum Status {
        FAILED, DENIED, UNSUPPORTED
    }
}
