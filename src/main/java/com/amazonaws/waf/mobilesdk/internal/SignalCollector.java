/*
 * Collectors return a map from each signal kind to its supplier.
 */
package com.amazonaws.waf.mobilesdk.internal;

import java.util.Map;

public interface SignalCollector {
    Map<?, ? extends SignalSupplier<?>> collect();
}
