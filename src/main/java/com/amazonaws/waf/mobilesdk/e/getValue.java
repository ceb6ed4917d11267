package com.amazonaws.waf.mobilesdk.e;

import com.amazonaws.waf.mobilesdk.internal.SignalSupplier;

public interface getValue<T> extends SignalSupplier<T> {
}
