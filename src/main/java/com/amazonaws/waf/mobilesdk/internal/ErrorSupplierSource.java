/*
 * Hands out one SDKError supplier per ErrorCatalog.ErrorType through its single method.
 */
package com.amazonaws.waf.mobilesdk.internal;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.errors.ErrorCatalog;

import java.util.Map;

public interface ErrorSupplierSource {
    Map<ErrorCatalog.ErrorType, ValueSupplier<SDKError>> isTokenNullOrEmpty();
}
