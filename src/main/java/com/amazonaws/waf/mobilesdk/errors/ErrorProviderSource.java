/*
 * Supplies SDKError builders keyed by ErrorDetails.Kind; the provider test expects all six kinds
 * present.
 */
package com.amazonaws.waf.mobilesdk.errors;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.model.ErrorDetails;

import java.util.Map;

public interface ErrorProviderSource {
    Map<ErrorDetails.Kind, ErrorSupplier<SDKError>> getErrorProviders();
}
