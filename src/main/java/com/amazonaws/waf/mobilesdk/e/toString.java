package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.b.getValue.findFromException;
import com.amazonaws.waf.mobilesdk.internal.SignalCollector;

import java.util.Map;

/**
 * A signal collector whose map is built by {@link #isTokenNullOrEmpty()}.
 */
public interface toString extends SignalCollector {
    Map<findFromException, getValue<SDKError>> isTokenNullOrEmpty();

    @Override
    default Map<findFromException, getValue<SDKError>> collect() {
        return isTokenNullOrEmpty();
    }
}
