package com.amazonaws.waf.mobilesdk.errors;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.exception.SdkException;
import com.amazonaws.waf.mobilesdk.model.ErrorDetails;
import com.amazonaws.waf.mobilesdk.model.ErrorReport;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class SDKErrorProvider implements ErrorProviderSource {

    private Context context;

    @Override
    public final Map<ErrorDetails.Kind, ErrorSupplier<ErrorReport>> getErrorProviders() {
        // A new map is built on every call, so a caller may change it without affecting later
        // calls. It holds exactly one supplier per Kind.
        Map<ErrorDetails.Kind, ErrorSupplier<ErrorReport>> errorProviders = new HashMap<ErrorDetails.Kind, ErrorSupplier<ErrorReport>>();
        // Each supplier builds its report only when invoked, so every call gives a fresh
        // ErrorReport.
        errorProviders.put(ErrorDetails.Kind.EXPIRED, () -> expiredError());
        errorProviders.put(ErrorDetails.Kind.MISSING, () -> missingError());
        errorProviders.put(ErrorDetails.Kind.INVALID, () -> invalidError());
        errorProviders.put(ErrorDetails.Kind.NOT_ACQUIRED, () -> notAcquiredError());
        errorProviders.put(ErrorDetails.Kind.UNKNOWN, () -> unknownError());
        errorProviders.put(ErrorDetails.Kind.FAILED, () -> failedError());

        return errorProviders;
    }

    public final ErrorReport unknownError() {
        return new ErrorReport("");
    }

    public final ErrorReport failedError() {
        return new ErrorReport("");
    }

    public final ErrorReport notAcquiredError() {
        return new ErrorReport("");
    }

    public final ErrorReport invalidError() throws SdkException {
        return new ErrorReport("");
    }

    public final ErrorReport missingError() {
        return new ErrorReport("");
    }

    public final ErrorReport expiredError() {
        return new ErrorReport("");
    }

}
