/*
 * Adds nothing to SignalSupplier; it types the values of ErrorProviderSource maps.
 */
package com.amazonaws.waf.mobilesdk.errors;

import com.amazonaws.waf.mobilesdk.internal.SignalSupplier;

public interface ErrorSupplier<T> extends SignalSupplier<T> {
}
