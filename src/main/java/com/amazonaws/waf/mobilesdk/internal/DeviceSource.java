package com.amazonaws.waf.mobilesdk.internal;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * A collector that supplies no kind: every kind of signal is supplied by {@link com.amazonaws.waf.mobilesdk.e.WAFToken}.
 */
public final class DeviceSource implements SignalCollector {
    private final Context context;

    public DeviceSource(Context context) {
        this.context = context;
    }

    @Override
    public Map<?, ? extends SignalSupplier<?>> collect() {
        return Collections.emptyMap();
    }
}
