/*
 * Exposes a value as a single String through one accessor.
 */
package com.amazonaws.waf.mobilesdk.model;

public interface SignalValue {
    String getValue();
}
