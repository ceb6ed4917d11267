/*
 * Supplies, for each error kind, a factory for the SDKError report that the rest of the SDK hands
 * out. getErrorProviders registers a lambda for six ErrorDetails.Kind values. Each lambda
 * delegates to the matching builder method below, so a caller looks up the kind and invokes the
 * supplier only when it needs the error.
 */
package com.amazonaws.waf.mobilesdk.errors;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.exception.SdkException;
import com.amazonaws.waf.mobilesdk.model.ErrorDetails;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class SDKErrorProvider implements ErrorProviderSource {

    private Context context;

    @Override
    public final Map<ErrorDetails.Kind, ErrorSupplier<SDKError>> getErrorProviders() {
        // A new HashMap is built on every call, so each caller owns the map it receives. Looking
        // up a kind that has no entry here returns null.
        Map<ErrorDetails.Kind, ErrorSupplier<SDKError>> errorProviders = new HashMap<ErrorDetails.Kind, ErrorSupplier<SDKError>>();
        // Each supplier builds its report only when invoked, so every call gives a fresh
        // SDKError.
        errorProviders.put(ErrorDetails.Kind.EXPIRED, () -> expiredError());
        errorProviders.put(ErrorDetails.Kind.MISSING, () -> missingError());
        errorProviders.put(ErrorDetails.Kind.INVALID, () -> invalidError());
        errorProviders.put(ErrorDetails.Kind.NOT_ACQUIRED, () -> notAcquiredError());
        errorProviders.put(ErrorDetails.Kind.UNKNOWN, () -> unknownError());
        errorProviders.put(ErrorDetails.Kind.FAILED, () -> failedError());

        return errorProviders;
    }

    /**
     * Each builder constructs a new SDKError on every call, so two reports for the same kind are
     * never the same object.
     */
    public final SDKError unknownError() {
        return new SDKError("");
    }

    public final SDKError failedError() {
        return new SDKError("");
    }

    public final SDKError notAcquiredError() {
        return new SDKError("");
    }

    /**
     * Of the builders, only this one declares the checked SdkException, so code that calls it
     * directly must catch or declare that exception.
     */
    public final SDKError invalidError() throws SdkException {
        return new SDKError("");
    }

    public final SDKError missingError() {
        return new SDKError("");
    }

    public final SDKError expiredError() {
        return new SDKError("");
    }

}
