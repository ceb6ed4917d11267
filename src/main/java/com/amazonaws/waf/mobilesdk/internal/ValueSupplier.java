/*
 * Adds nothing to SignalSupplier; it types ErrorSupplierSource's map values.
 */
package com.amazonaws.waf.mobilesdk.internal;

public interface ValueSupplier<T> extends SignalSupplier<T> {
}
