/*
 * Creates SDKError values built from an empty string, plus a map that pairs ErrorCatalog error
 * types with suppliers that produce them. Each public method wraps the instance in a one-element
 * array and passes it, with two constant products and the instance's identity hash code, to the
 * static dispatch method. dispatch turns those numbers into a case label and runs the matching
 * case, either inline or through a private stepN helper. Every case also reads one of the two
 * static counters, adds a fixed constant and stores the result modulo 128 in the other, so each
 * call leaves the counters changed.
 */
package com.amazonaws.waf.mobilesdk.internal;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.errors.ErrorCatalog;
import com.amazonaws.waf.mobilesdk.b.SDKError;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the SDK errors and maps every error type to the method that creates it.
 */
public final class SdkProvider implements ErrorSupplierSource {
    private Context context;

    /**
     * Shared by all instances and updated by every dispatch case; because Java's % keeps the sign
     * of the dividend, a stored value lies between -127 and 127.
     */
    private static int state = 0;
    /**
     * Starts at 1 and is read by most cases; cases 1, 6, 7, 9 and 15 write it from state instead.
     */
    private static int index = 1;

    public SdkProvider(final Context context) {
        this.context = context;
    }

    /**
     * Each SDKError-returning method casts dispatch's result, so its selector has to reach a case
     * that returns an SDKError; every case except 11 does.
     */
    public final SDKError SDKError() {
        return (SDKError) dispatch(new Object[]{this}, 1143806519 * -1296852807, -1143806519 * 252069235, System.identityHashCode(this));
    }

    public final SDKError getValue() {
        return (SDKError) dispatch(new Object[]{this}, 1290131657 * 92075742, -1290131657 * 92075742, System.identityHashCode(this));
    }

    public final SDKError valueOf() {
        return (SDKError) dispatch(new Object[]{this}, -1840150451 * -2066462646, 1840150451 * -923961669, System.identityHashCode(this));
    }

    public final SDKError values() {
        return (SDKError) dispatch(new Object[]{this}, 1609786023 * 153581846, -1609786023 * -918129291, System.identityHashCode(this));
    }

    public final SDKError findFromException() {
        return (SDKError) dispatch(new Object[]{this}, 8577381 * -1410162033, -8577381 * -1553506521, System.identityHashCode(this));
    }

    public final SDKError WAFConfiguration() {
        return (SDKError) dispatch(new Object[]{this}, 2036275317 * -133404868, -2036275317 * -462892797, System.identityHashCode(this));
    }

    public final SDKError WAFToken() {
        return (SDKError) dispatch(new Object[]{this}, 1846952153 * 1810310867, -1846952153 * 609137009, System.identityHashCode(this));
    }

    public final SDKError getMetricName() {
        return (SDKError) dispatch(new Object[]{this}, -84183483 * -1762041561, 84183483 * 2574987, System.identityHashCode(this));
    }

    public final SDKError getMaxErrorTokenRefreshDelayMSec() {
        return (SDKError) dispatch(new Object[]{this}, 50476163 * -1006305847, -50476163 * 2082036505, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURLObject() {
        return (SDKError) dispatch(new Object[]{this}, 401963573 * -1210476368, -401963573 * -1427140925, System.identityHashCode(this));
    }

    public final SDKError getTokenRefreshDelaySec() {
        return (SDKError) dispatch(new Object[]{this}, 2039231645 * -1998864581, -2039231645 * -1237827618, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURL() {
        return (SDKError) dispatch(new Object[]{this}, -1728997381 * -566450352, 1728997381 * -600219001, System.identityHashCode(this));
    }

    public final SDKError builder() {
        return (SDKError) dispatch(new Object[]{this}, -1736864605 * -882644284, 1736864605 * -924153814, System.identityHashCode(this));
    }

    public final SDKError getCookieDomain() {
        return (SDKError) dispatch(new Object[]{this}, 1453652019 * 847660822, -1453652019 * 144472111, System.identityHashCode(this));
    }

    public final SDKError isBackgroundRefreshEnabled() {
        return (SDKError) dispatch(new Object[]{this}, -688493457 * 1307483847, 688493457 * -618288229, System.identityHashCode(this));
    }

    public final SDKError getDomainName() {
        return (SDKError) dispatch(new Object[]{this}, 2047854767 * -1278017709, -2047854767 * -1183718731, System.identityHashCode(this));
    }

    public final SDKError isSetTokenCookie() {
        return (SDKError) dispatch(new Object[]{this}, -1450370199 * 2116443063, 1450370199 * 1101121619, System.identityHashCode(this));
    }

    public final SDKError getMaxRetryCount() {
        return (SDKError) dispatch(new Object[]{this}, 1066937383 * -1530011605, -1066937383 * -2125542751, System.identityHashCode(this));
    }

    public final SDKError WAFConfigurationApplicationIntegrationURL() {
        return (SDKError) dispatch(new Object[]{this}, 435255835 * 576246393, -435255835 * 1210491228, System.identityHashCode(this));
    }

    public final SDKError applicationIntegrationURL() {
        return (SDKError) dispatch(new Object[]{this}, 377847789 * 522117407, -377847789 * -2085344454, System.identityHashCode(this));
    }

    /**
     * Implements the ErrorSupplierSource contract; the cast to Map means the selector has to reach
     * case 11, the only case that returns a map, or the cast throws ClassCastException.
     */
    @Override
    public final Map<ErrorCatalog.ErrorType, ValueSupplier<SDKError>> isTokenNullOrEmpty() {
        return (Map) dispatch(new Object[]{this}, 1247059221 * 3387030, -1247059221 * 395247095, System.identityHashCode(this));
    }

    /**
     * Handles any selector outside 1 to 20. The bitwise steps reduce to index + 59: i1 is index
     * XOR 59, i3 is twice the shared bits, and (a & b) + (a | b) equals a + b.
     */
    private static Object step0(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = ~(current & 0x3b) & (current | 0x3b);
        int i2 = current ^ ~59;
        int i3 = (current & 0x3b) << 1;
        int i4 = (i1 & i3) + (i1 | i3);
        // With index at 1 this stores 60 in state, and because 60 is even the error is returned.
        state = i4 % 128;
        if (i4 % 2 == 0) {
            return error;
        }
        try {
            int i5 = 49 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 3 sets state to index + 81, since twice (index | 81) minus (index XOR 81) equals index
     * + 81; starting from index 1 that gives 82, an even value that returns the error.
     */
    private static Object step3(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = ((current | 0x51) << 1) - ~-(current & ~81 | 0x51 & ~current) - 1;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            return error;
        }
        try {
            int i2 = 87 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 5 reduces to index + 59 in the same way as step0, because ~-y equals y - 1 and the
     * subtraction cancels the extra one.
     */
    private static Object step5(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = (current & ~59 | 0x3b & ~current) - ~-(-((current & 0x3b) << 1)) - 1;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            return error;
        }
        try {
            ((Object) null).hashCode();
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 7 reads state rather than index and writes index, mirroring the other cases. i2 becomes
     * 14 because ~13 is -14, and the final - ~-1 - 1 subtracts one, so index becomes state + 13;
     * from state 60 that is 73, an odd value that returns the error.
     */
    private static Object step7(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int i1 = -(-13);
        int i2 = -(~(i1 & ~0) & (i1 | 0xffffffff));
        int i3 = (current & i2) + (current | i2) - ~-1 - 1;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return error;
        }
        try {
            int i4 = 85 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 10: i2 evaluates to ~53, which is -54, so -i2 is 54 and the expression yields index +
     * 53 after the trailing - 1.
     */
    private static Object step10(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = -(-53);
        int i2 = i1 & ~-1 | ~0 & ~i1;
        int i3 = ((current | -i2) << 1) - (current ^ -i2) - 1;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return error;
        }
        try {
            int i4 = 4 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 13 stores index + 79 in state, because (a & b) + (a | b) equals a + b; from index 1
     * that is 80.
     */
    private static Object step13(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = -79;
        int i2 = (current & -i1) + (current | -i1);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return error;
        }
        try {
            int i3 = 63 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 15 reads state and writes index: (state XOR 53) plus twice (state AND 53) equals state
     * + 53, and the - ~x - 1 form adds the doubled term back exactly.
     */
    private static Object step15(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int i1 = -53;
        int i2 = (current ^ -i1) - ~((current & -i1) << 1) - 1;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return error;
        }
        try {
            ((Object) null).hashCode();
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 18 sets state to index + 15: twice (index | 15) minus (index XOR 15) equals index + 15.
     */
    private static Object step18(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = -15;
        int i2 = -i1;
        int i3 = (current ^ i2 | current & i2) << 1;
        int i4 = -i1;
        int i5 = current & ~i4 | i4 & ~current;
        int i6 = (i3 & -i5) + (i3 | -i5);
        state = i6 % 128;
        if (i6 % 2 == 0) {
            return error;
        }
        try {
            ((Object) null).hashCode();
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 19 adds 107: i3 and i6 are the XOR and doubled AND parts of index + 107, and twice
     * their OR minus their XOR sums them. From index 1 that gives 108.
     */
    private static Object step19(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = -107;
        int i2 = -i1;
        int i3 = ~(current & i2) & (current | i2);
        int i4 = -i1;
        int i5 = current ^ ~i4;
        int i6 = (current & i4) << 1;
        int i7 = ((i3 | i6) << 1) - (i3 ^ i6);
        state = i7 % 128;
        if (i7 % 2 == 0) {
            return error;
        }
        try {
            int i8 = 42 / 0;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Case 20 stores index + 125 in state, built from twice the OR minus the XOR; from index 1
     * that gives 126.
     */
    private static Object step20(Object[] args) {
        final SdkProvider provider = (SdkProvider) args[0];
        SDKError error = new SDKError("");
        int current = index;
        int i1 = (current ^ 0x7d | current & 0x7d) << 1;
        int i2 = current & ~125 | 0x7d & ~current;
        int i3 = (i1 & -i2) + (i1 | -i2);
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return error;
        }
        try {
            int length = ((Object[]) null).length;
            return error;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Picks the case encoded by the three numbers and runs it; every case also updates the static counters.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        // The selector mixes all three arguments with multiplications and bitwise terms, and int
        // overflow wraps silently, so the label cannot be read off any single argument. Labels 1
        // to 20 pick a case; any other result falls through to step0.
        switch (989 * i + -987 * i2 + 988 * (~(~i2 | ~i3 | i) | ~(i | i2 | i3)) + -988 * (i | ~i2)
                + 988 * (~(~i | ~i2) | ~(~i2 | i3) | ~(~i3 | i | i2))) {
            // Case 1 reads state and stores state + 7 in index; both branches of the parity test
            // return the same error object, so only the counter write differs.
            case 1: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = state;
                int i5 = ((current ^ 7 | current & 7) << 1) - ~-(current ^ 7) - 1;
                index = i5 % 128;
                if (i5 % 2 == 0) {
                    return error;
                }
                return error;
            }
            // Case 2 adds 31 to index: i5 is the XOR, -i7 is twice the AND, and (x ^ y) + ((x & y)
            // << 1) is ordinary addition.
            case 2: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = current & ~31 | 0x1f & ~current;
                int i6 = current ^ ~31;
                int i7 = -((current & 0x1f) << 1);
                int i8 = (i5 ^ -i7) + ((i5 & -i7) << 1);
                state = i8 % 128;
                if (i8 % 2 != 0) {
                    return error;
                }
                return error;
            }
            case 3:
                return step3(args);
            // Case 4 adds 19 to index: i7 is twice (index | 19), and i8 subtracts (index XOR 19).
            case 4: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = -19;
                int i6 = -i5;
                int i7 = (current ^ i6 | current & i6) << 1;
                int i8 = -(current ^ -i5);
                int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                state = i9 % 128;
                if (i9 % 2 != 0) {
                    return error;
                }
                return error;
            }
            case 5:
                return step5(args);
            // Case 6 moves state + 65 into index; from state 60 that gives 125.
            case 6: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = state;
                int i5 = -65;
                int i6 = -i5;
                int i7 = ((current ^ i6 | current & i6) << 1) - (current ^ -i5);
                index = i7 % 128;
                if (i7 % 2 == 0) {
                    return error;
                }
                return error;
            }
            case 7:
                return step7(args);
            // Case 8 stores index + 29 in state, using the (a & b) + (a | b) form of addition.
            case 8: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = (current & 0x1d) + (current | 0x1d);
                state = i5 % 128;
                if (i5 % 2 != 0) {
                    return error;
                }
                return error;
            }
            // Case 9 reads state and writes index + 89 back into index, because - ~x - 1 equals +
            // x. i5 is not used.
            case 9: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = state;
                int i5 = current ^ ~89;
                int i6 = (current & ~89 | 0x59 & ~current) - ~((current & 0x59) << 1) - 1;
                index = i6 % 128;
                if (i6 % 2 == 0) {
                    return error;
                }
                return error;
            }
            case 10:
                return step10(args);
            // Case 11 builds a new HashMap on each call, so callers never share one instance. Each
            // value is a lambda over this provider, so a supplier creates its SDKError only when
            // invoked, through the matching public method and hence through dispatch again.
            case 11: {
                final SdkProvider provider = (SdkProvider) args[0];
                Map hashMap = new HashMap<>();
                hashMap.put(ErrorCatalog.ErrorType.storeTokenInCookieStorage,
                        (ValueSupplier<SDKError>) () -> provider.SDKError());
                hashMap.put(ErrorCatalog.ErrorType.WAFTokenProvider,
                        (ValueSupplier<SDKError>) () -> provider.getValue());
                hashMap.put(ErrorCatalog.ErrorType.loadTokenIntoProvider,
                        (ValueSupplier<SDKError>) () -> provider.valueOf());
                hashMap.put(ErrorCatalog.ErrorType.getToken,
                        (ValueSupplier<SDKError>) () -> provider.values());
                hashMap.put(ErrorCatalog.ErrorType.WAFTokenResultCallback,
                        (ValueSupplier<SDKError>) () -> provider.findFromException());
                hashMap.put(ErrorCatalog.ErrorType.hashCode,
                        (ValueSupplier<SDKError>) () -> provider.WAFConfiguration());
                hashMap.put(ErrorCatalog.ErrorType.shutdown,
                        (ValueSupplier<SDKError>) () -> provider.WAFToken());
                hashMap.put(ErrorCatalog.ErrorType.getClass,
                        (ValueSupplier<SDKError>) () -> provider.getMetricName());
                hashMap.put(ErrorCatalog.ErrorType.onTokenResult,
                        (ValueSupplier<SDKError>) () -> provider.getMaxErrorTokenRefreshDelayMSec());
                hashMap.put(ErrorCatalog.ErrorType.writeReplace,
                        (ValueSupplier<SDKError>) () -> provider.getApplicationIntegrationURLObject());
                hashMap.put(ErrorCatalog.ErrorType.notifyAll,
                        (ValueSupplier<SDKError>) () -> provider.getTokenRefreshDelaySec());
                hashMap.put(ErrorCatalog.ErrorType.equals,
                        (ValueSupplier<SDKError>) () -> provider.getApplicationIntegrationURL());
                hashMap.put(ErrorCatalog.ErrorType.wait,
                        (ValueSupplier<SDKError>) () -> provider.builder());
                hashMap.put(ErrorCatalog.ErrorType.notify,
                        (ValueSupplier<SDKError>) () -> provider.getCookieDomain());
                hashMap.put(ErrorCatalog.ErrorType.equalsCookie,
                        (ValueSupplier<SDKError>) () -> provider.isBackgroundRefreshEnabled());
                hashMap.put(ErrorCatalog.ErrorType.pathSdkerror,
                        (ValueSupplier<SDKError>) () -> provider.getDomainName());
                hashMap.put(ErrorCatalog.ErrorType.providerWafconfiguration,
                        (ValueSupplier<SDKError>) () -> provider.isSetTokenCookie());
                hashMap.put(ErrorCatalog.ErrorType.allFrom,
                        (ValueSupplier<SDKError>) () -> provider.getMaxRetryCount());
                hashMap.put(ErrorCatalog.ErrorType.resultPath,
                        (ValueSupplier<SDKError>) () -> provider.WAFConfigurationApplicationIntegrationURL());
                hashMap.put(ErrorCatalog.ErrorType.onIntegration,
                        (ValueSupplier<SDKError>) () -> provider.applicationIntegrationURL());
                // After filling the map, state becomes index + 53; the map is returned whatever
                // the parity.
                int current = index;
                int i5 = (current & 0x35) + (current | 0x35);
                state = i5 % 128;
                if (i5 % 2 != 0) {
                    return hashMap;
                }
                return hashMap;
            }
            // Case 12 sets state to index + 55: twice (index | 55) minus (index XOR 55).
            case 12: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = -55;
                int i6 = (current | -i5) << 1;
                int i7 = -i5;
                int i8 = ~(current & i7) & (current | i7);
                int i9 = (i6 & -i8) + (i6 | -i8);
                state = i9 % 128;
                if (i9 % 2 != 0) {
                    return error;
                }
                return error;
            }
            case 13:
                return step13(args);
            // Case 14 reduces to index + 33, since ~-x is x - 1 and the final - 1 cancels it.
            case 14: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = ((current ^ 0x21 | current & 0x21) << 1) - ~-(current & ~33 | 0x21 & ~current) - 1;
                state = i5 % 128;
                if (i5 % 2 != 0) {
                    return error;
                }
                return error;
            }
            case 15:
                return step15(args);
            // Case 16: the subtracted term is ~97, which is -98, so i5 is index + 98. Adding -1
            // through the XOR-and-carry form gives index + 97; from index 1 state becomes 98.
            case 16: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int i5 = index - (0x61 & ~-1 | ~0 & ~97);
                int i6 = (i5 ^ -1) + ((i5 & -1) << 1);
                state = i6 % 128;
                if (i6 % 2 != 0) {
                    return error;
                }
                return error;
            }
            // Case 17 stores index + 117 in state; i5 is computed but not used.
            case 17: {
                final SdkProvider provider = (SdkProvider) args[0];
                SDKError error = new SDKError("");
                int current = index;
                int i5 = current ^ ~117;
                int i6 = (current & 0x75) + (current | 0x75);
                state = i6 % 128;
                if (i6 % 2 != 0) {
                    return error;
                }
                return error;
            }
            case 18:
                return step18(args);
            case 19:
                return step19(args);
            case 20:
                return step20(args);
            // Selectors that match no label end up here, so step0 receives every value outside 1
            // to 20, including negative ones produced by overflow.
            default:
                return step0(args);
        }
    }
}
