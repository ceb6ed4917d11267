/*
 * Adapts SignalCollector so that implementers only build, in isTokenNullOrEmpty, a map from each
 * findFromException kind to an SDKError supplier.
 */
package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.b.getValue.findFromException;
import com.amazonaws.waf.mobilesdk.internal.SignalCollector;
import com.amazonaws.waf.mobilesdk.internal.SignalSupplier;

import java.util.Map;

/**
 * A signal collector whose map is built by {@link #isTokenNullOrEmpty()}.
 */
public interface KindCollector extends SignalCollector {
    Map<findFromException, SignalSupplier<SDKError>> isTokenNullOrEmpty();

    @Override
    default Map<findFromException, SignalSupplier<SDKError>> collect() {
        // Calls it anew on each collect, without caching the map.
        return isTokenNullOrEmpty();
    }
}
