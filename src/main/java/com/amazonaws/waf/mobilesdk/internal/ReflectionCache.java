package com.amazonaws.waf.mobilesdk.internal;

import com.amazonaws.waf.mobilesdk.d.SDKError;

import java.util.Map;

/**
 * The lookup and method cache of {@link SDKError} under the name that its callers use.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = SDKError.MethodCache.cache;

    private ReflectionCache() {
    }

    public static Object loadClass(int first, int second, char ch) {
        return SDKError.getValue(first, second, ch);
    }
}
