package com.amazonaws.waf.mobilesdk.internal;

/**
 * Builds a value each time it is asked. The other one-method suppliers of the library extend it.
 */
public interface SignalSupplier<T> {
    T get() throws Exception;
}
