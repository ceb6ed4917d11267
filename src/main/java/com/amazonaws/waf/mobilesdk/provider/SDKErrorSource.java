/*
 * Maps each ErrorRegistry.ErrorKey to an SDKError supplier; the provider test expects every key
 * covered.
 */
package com.amazonaws.waf.mobilesdk.provider;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.error.ErrorRegistry;

import java.util.Map;

public interface SDKErrorSource {
    Map<ErrorRegistry.ErrorKey, ErrorSupplier<SDKError>> errorSuppliers();
}
