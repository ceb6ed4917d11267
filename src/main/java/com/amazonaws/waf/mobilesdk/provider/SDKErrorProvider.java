/*
 * Supplies SDKError objects for the SDK's configuration error keys. Every public method passes
 * this provider to dispatch along with two integers whose sum picks one of twenty-one branches.
 * errorSuppliers returns a HashMap that ties each ErrorRegistry.ErrorKey to a lambda calling the
 * matching public method. Most branches build a fresh SDKError and step one of two static
 * counters, reading one counter and writing the other, reduced modulo 128. In several helpers the
 * parity of the new counter value decides between returning the error and a branch that throws, so
 * a call's outcome depends on every earlier call across all instances.
 */
package com.amazonaws.waf.mobilesdk.provider;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.error.ErrorRegistry;
import com.amazonaws.waf.mobilesdk.b.SDKError;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements SDKErrorSource, whose only override here is errorSuppliers; the twenty error getters
 * are what the map's lambdas call.
 */
public final class SDKErrorProvider implements SDKErrorSource {
    private Context context;

    // Rolling counters; their parity picks the guard branches below.
    private static int sequence = 0;

    /**
     * Starts at 1 while sequence starts at 0. Each branch that reads state writes sequence, and
     * each branch that reads sequence writes state. Every stored value is a non-negative sum taken
     * mod 128, so both counters stay within 0 to 127 and the sums never overflow an int.
     */
    private static int state = 1;

    public SDKErrorProvider(Context context) {
        this.context = context;
    }

    /**
     * Like every public getter, this passes only this provider in args. The identity hash goes in
     * as the hash argument, which the case expression cancels out, so the branch taken depends
     * only on the two constants.
     */
    public final SDKError getTokenRefreshDelaySecError() {
        return (SDKError) dispatch(new Object[]{this}, 876811345 * 497595465, -876811345 * 2097522015, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURLObjectError() {
        return (SDKError) dispatch(new Object[]{this}, -790864605 * -1478989040, 790864605 * -1990348667, System.identityHashCode(this));
    }

    public final SDKError builderError() {
        return (SDKError) dispatch(new Object[]{this}, -796804317 * 929642759, 796804317 * -680726770, System.identityHashCode(this));
    }

    public final SDKError getApplicationIntegrationURLError() {
        return (SDKError) dispatch(new Object[]{this}, -661379011 * -1903769213, 661379011 * -103522790, System.identityHashCode(this));
    }

    /**
     * The offset here is the exact negation of the selector, so their sum wraps to 0 under int
     * overflow. No case label matches 0, and dispatch falls to default, which runs
     * createGetMaxErrorTokenRefreshDelayMSecError.
     */
    public final SDKError getMaxErrorTokenRefreshDelayMSecError() {
        return (SDKError) dispatch(new Object[]{this}, 1110898441 * 126681440, -1110898441 * 126681440, System.identityHashCode(this));
    }

    public final SDKError getCookieDomainError() {
        return (SDKError) dispatch(new Object[]{this}, -929762767 * -230022835, 929762767 * 1774266544, System.identityHashCode(this));
    }

    public final SDKError isBackgroundRefreshEnabledError() {
        return (SDKError) dispatch(new Object[]{this}, -1416788333 * -26269050, 1416788333 * -792423830, System.identityHashCode(this));
    }

    /**
     * The throws Exception clause makes callers catch or declare Exception, even though dispatch
     * declares no checked exceptions. The IOException clauses on the two getters below work the
     * same way.
     */
    public final SDKError getDomainNameError() throws Exception {
        return (SDKError) dispatch(new Object[]{this}, 1333978647 * -1511510153, -1333978647 * 342340025, System.identityHashCode(this));
    }

    public final SDKError getMaxRetryCountError() {
        return (SDKError) dispatch(new Object[]{this}, 1924483461 * -334422894, -1924483461 * -1673411338, System.identityHashCode(this));
    }

    public final SDKError isSetTokenCookieError() {
        return (SDKError) dispatch(new Object[]{this}, -1394043035 * 1211800119, 1394043035 * 2020378319, System.identityHashCode(this));
    }

    public final SDKError getTokenCookiePathError() throws IOException {
        return (SDKError) dispatch(new Object[]{this}, -1967265353 * 1559742621, 1967265353 * -422887281, System.identityHashCode(this));
    }

    public final SDKError wafConfigurationBuildError() throws IOException {
        return (SDKError) dispatch(new Object[]{this}, 1246883369 * 1909803687, -1246883369 * -346425552, System.identityHashCode(this));
    }

    public final SDKError wafConfiguration1Error() {
        return (SDKError) dispatch(new Object[]{this}, -1526331269 * -2101403530, 1526331269 * 1352065708, System.identityHashCode(this));
    }

    public final SDKError applicationIntegrationURLError() {
        return (SDKError) dispatch(new Object[]{this}, 1189220607 * -713397107, -1189220607 * 1283694480, System.identityHashCode(this));
    }

    public final SDKError wafConfigurationApplicationIntegrationURLError() {
        return (SDKError) dispatch(new Object[]{this}, -1412509963 * 1518020774, 1412509963 * -1751855007, System.identityHashCode(this));
    }

    public final SDKError backgroundRefreshEnabledError() {
        return (SDKError) dispatch(new Object[]{this}, 1884782917 * 63403839, -1884782917 * 1544278283, System.identityHashCode(this));
    }

    public final SDKError setTokenCookieError() {
        return (SDKError) dispatch(new Object[]{this}, 507640171 * 744021758, -507640171 * -1257100594, System.identityHashCode(this));
    }

    public final SDKError maxErrorTokenRefreshDelayMSecError() {
        return (SDKError) dispatch(new Object[]{this}, -800459199 * -10555301, 800459199 * 1130117770, System.identityHashCode(this));
    }

    public final SDKError tokenRefreshDelaySecError() {
        return (SDKError) dispatch(new Object[]{this}, 1637747963 * -1240949450, -1637747963 * -1871976444, System.identityHashCode(this));
    }

    /**
     * SocketException is declared only in the signature; at run time the exceptions that can come
     * out of dispatch are unchecked ones from its helpers.
     */
    public final SDKError maxRetryCountError() throws SocketException {
        return (SDKError) dispatch(new Object[]{this}, -19764421 * 1453218713, 19764421 * 1191271056, System.identityHashCode(this));
    }

    /**
     * Builds the map of error suppliers, one per error key.
     *
     * @return The map of error suppliers for each error key
     */
    @Override
    public final Map<ErrorRegistry.ErrorKey, ErrorSupplier<SDKError>> errorSuppliers() {
        // Each call yields a new HashMap from the dispatch branch that fills one. The suppliers in
        // it capture this provider and call the public getters only when invoked, so every supply
        // returns a fresh SDKError and moves a counter at that moment, not when the map is built.
        return (Map) dispatch(new Object[]{this}, 855471751 * 1358030837, -855471751 * 306699636, System.identityHashCode(this));
    }

    /**
     * Reads state, derives state + 73 through bit identities, and stores it mod 128 in sequence.
     * Example: state 1 gives 1|73 = 73, doubled 146, mixed 1^73 = 72, next 146 - 72 = 74, so
     * sequence becomes 74 and the even value selects label 1, which returns the error.
     */
    private static Object createGetMaxErrorTokenRefreshDelayMSecError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int doubled = (current ^ 0x49 | current & 0x49) << 1;
        int mixed = current & ~73 | 0x49 & ~current;
        int next = ((doubled | -mixed) << 1) - (doubled ^ -mixed);
        sequence = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                // An odd next selects this branch. Calling hashCode on null throws
                // NullPointerException, and the catch rethrows that same Throwable, so the caller
                // receives the exception and no error object.
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * Adds 87 to sequence and stores the result mod 128 in state. Example: sequence 0 gives 87,
     * which is odd, so label 51 falls to default and returns. Sequence 1 gives 88, which is even,
     * and takes the throwing case 88.
     */
    private static Object createGetTokenCookiePathError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int next = sequence + 87;
        state = next % 128;
        switch (next % 2 == 0 ? 88 : 51) {
            case 88:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * Computes state + 93. The addend is 93, and negated works out to 94 because ~93 is -94. Sum
     * is therefore state + 94, and adding -1 through the xor/carry form gives state + 93. Example:
     * state 1 gives 94, which is even, so label 44 returns the error and sequence becomes 94.
     */
    private static Object createApplicationIntegrationURLError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int addend = -(-93);
        int negated = -(~(addend & ~0) & (addend | 0xffffffff));
        int sum = ((current | negated) << 1) - (current ^ negated);
        int minusOne = -1;
        int next = (sum ^ minusOne) + ((sum & minusOne) << 1);
        sequence = next % 128;
        switch (next % 2 != 0 ? 21 : 44) {
            case 21:
                try {
                    // Integer division by zero throws ArithmeticException, which the catch
                    // rethrows, so an odd next always ends in that exception.
                    int quotient = 83 / 0;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * Stores (sequence + 29) mod 128 in state, since the xor plus the shifted and is plain
     * addition. Example: sequence 0 gives 29, which is odd, maps to case 0 and returns. An even
     * sum reaches the ArithmeticException branch.
     */
    private static Object createGetApplicationIntegrationURLError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = sequence;
        int next = (current ^ 0x1d) + ((current & 0x1d) << 1);
        state = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                return error;
            default:
                try {
                    int quotient = 12 / 0;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Derives state + 35 as the xor part plus the doubled and part, written as a minus ~x minus 1.
     * Example: state 1 gives 1^35 = 34 plus (1&35)<<1 = 2, total 36. That is even, so case 1
     * returns and sequence becomes 36. Odd sums read the length of a null array and throw
     * NullPointerException.
     */
    private static Object createTokenRefreshDelaySecError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int complement = current ^ ~35;
        int next = (~(current & 0x23) & (current | 0x23))
                - ~-(-((current & 0x23) << 1)) - 1;
        sequence = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                return error;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Sets sequence to (state + 67) mod 128, since (a & b) plus (a | b) equals a + b. Example:
     * state 1 gives 1 + 67 = 68, which is even, so case 0 returns. Odd values reach the division
     * and throw ArithmeticException.
     */
    private static Object createIsSetTokenCookieError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int complement = current ^ ~67;
        int next = (current & 0x43) - ~-(-(current | 0x43)) - 1;
        sequence = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                return error;
            default:
                try {
                    int quotient = 23 / 0;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * -addend is 27, and twice the or minus the xor equals the sum, so state becomes (sequence +
     * 27) mod 128. Example: sequence 0 gives 27, which is odd, so case 1 returns. Even sums throw
     * NullPointerException.
     */
    private static Object createWafConfigurationApplicationIntegrationURLError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = sequence;
        int addend = -27;
        int next = ((current | -addend) << 1) - (current ^ -addend);
        state = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                return error;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Sets sequence to (state + 103) mod 128. Doubled is twice (state | 103), negated is minus
     * (state ^ 103), and their sum is state + 103. Example: state 1 gives 206 - 102 = 104, which
     * is even, so case 1 returns.
     */
    private static Object createGetTokenRefreshDelaySecError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int doubled = (current ^ 0x67 | current & 0x67) << 1;
        int negated = -(current & ~103 | 0x67 & ~current);
        int next = (doubled & negated) + (doubled | negated);
        sequence = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                return error;
            default:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * addend reduces to ~27, which is -28, so -addend is 28. The trailing - ~-1 - 1 subtracts 1,
     * leaving sequence + 27 stored mod 128 in state. Example: sequence 0 gives 27, which is odd,
     * so label 68 returns; even sums take the throwing default.
     */
    private static Object createBuilderError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = sequence;
        int addend = 0x1b & ~-1 | ~0 & ~27;
        int next = ((current | -addend) << 1) - (current ^ -addend) - ~-1 - 1;
        state = next % 128;
        switch (next % 2 == 0 ? 99 : 68) {
            case 68:
                return error;
            default:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * The inner expression reduces to ~97, which is -98, so sum is state + 98. Then (sum & -1) +
     * (sum | -1) adds -1, giving state + 97. Example: state 1 gives 98, which is even, so label 84
     * falls to default and returns. Odd values take case 52 and throw NullPointerException.
     */
    private static Object createGetCookieDomainError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int addend = -(-97);
        int sum = current - ~-(addend & ~-1 | ~0 & ~addend) - 1;
        int next = (sum & -1) + (sum | -1);
        sequence = next % 128;
        switch (next % 2 != 0 ? 52 : 84) {
            case 52:
                try {
                    int length = ((Object[]) null).length;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * Computes state + 121 as the xor plus the doubled and; carry holds the doubled and negated,
     * and -carry restores it. Example: state 1 gives 1^121 = 120 plus 2 = 122, which is even, so
     * default returns and sequence becomes 122.
     */
    private static Object createWafConfiguration1Error(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int negatedAddend = -121;
        int addend = -negatedAddend;
        int xor = current & ~addend | addend & ~current;
        int sameAddend = -negatedAddend;
        int complement = current ^ ~sameAddend;
        int carry = -((current & sameAddend) << 1);
        int next = (xor & -carry) + (xor | -carry);
        sequence = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int quotient = 35 / 0;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * Sets sequence to (state + 15) mod 128, with doubled as twice (state | 15) and negated as
     * minus (state ^ 15). Example: state 1 gives 30 - 14 = 16, which is even, so case 1 returns.
     * Odd sums throw NullPointerException from the null array length.
     */
    private static Object createSetTokenCookieError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = state;
        int doubled = (current ^ 0xf | current & 0xf) << 1;
        int negated = -(~(current & 0xf) & (current | 0xf));
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        sequence = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                return error;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Stores (sequence + 31) mod 128 in state. Example: sequence 0 gives 31, which is odd, so
     * label 60 returns. Sequence 1 gives 32, which is even, and the default branch throws
     * NullPointerException.
     */
    private static Object createMaxErrorTokenRefreshDelayMSecError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int next = sequence + 31;
        state = next % 128;
        switch (next % 2 == 0 ? 24 : 60) {
            case 60:
                return error;
            default:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * - ~-(-73) - 1 equals + 73 because ~73 is -74, so state becomes (sequence + 73) mod 128.
     * Example: sequence 1 gives 74, which is even, takes case 33 and throws ArithmeticException.
     * Sequence 0 gives 73, which is odd, and returns.
     */
    private static Object createGetDomainNameError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int next = sequence - ~-(-73) - 1;
        state = next % 128;
        switch (next % 2 == 0 ? 33 : 87) {
            case 33:
                try {
                    int quotient = 8 / 0;
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return error;
        }
    }

    /**
     * -addend is 55, and (a & b) plus (a | b) is a + b, so state becomes (sequence + 55) mod 128.
     * Example: sequence 0 gives 55, which is odd, so case 0 returns. Even sums throw
     * NullPointerException.
     */
    private static Object createMaxRetryCountError(Object[] args) {
        SDKErrorProvider provider = (SDKErrorProvider) args[0];
        SDKError error = new SDKError("");
        int current = sequence;
        int addend = -55;
        int next = (current & -addend) - ~-(-(current | -addend)) - 1;
        state = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                return error;
            default:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    /**
     * Shared entry point for all public methods. Every branch casts args[0] to SDKErrorProvider,
     * so any other first element fails with ClassCastException. The wrapped int sum of selector
     * and offset picks the case, and any sum outside 1 to 20 lands on default. Exceptions thrown
     * by a helper pass straight through to the public caller.
     */
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        Object result;
        // The selector expression reduces to selector + offset; hash does not change it.
        switch (1773 * selector + -885 * offset + 886 * (~(~selector | ~offset) | ~(~offset | hash) | ~(~hash | selector | offset)) + -1772 * (selector | ~(~hash | offset))
                + 886 * ~(~hash | selector)) {
            // Inline step with no throwing branch. Carry is state & 71 and union is state | 71, so
            // next is state + 71. Example: state 1 gives 1 + 71 = 72, and sequence becomes 72.
            case 1:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    result = new SDKError("");
                    int current = state;
                    int negated = -71;
                    int addend = -negated;
                    int complement = current ^ ~addend;
                    int carry = current & addend;
                    int sameAddend = -negated;
                    int union = current ^ sameAddend | current & sameAddend;
                    int next = (carry ^ union) + ((carry & union) << 1);
                    sequence = next % 128;
                    break;
                }
            case 2:
                result = createGetTokenCookiePathError(args);
                break;
            case 3:
                result = createApplicationIntegrationURLError(args);
                break;
            // Computes sequence + 109 as the xor plus the doubled and, then stores it mod 128 in
            // state. Example: sequence 0 gives 109, so state becomes 109; sequence 30 gives 139,
            // stored as 11.
            case 4:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    result = new SDKError("");
                    int current = sequence;
                    int negated = -109;
                    int addend = -negated;
                    int xor = current & ~addend | addend & ~current;
                    int carry = (current & -negated) << 1;
                    int next = (xor ^ carry) + ((xor & carry) << 1);
                    state = next % 128;
                    break;
                }
            case 5:
                result = createGetApplicationIntegrationURLError(args);
                break;
            case 6:
                result = createTokenRefreshDelaySecError(args);
                break;
            // Builds a new map holding twenty entries, one lambda per error key. Each lambda
            // captures provider, so the map keeps that provider reachable for as long as the map
            // lives. No counter is touched while the map is filled.
            case 7:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    SDKErrorProvider self = provider;
                    HashMap hashMap = new HashMap();
                    hashMap.put(ErrorRegistry.ErrorKey.getTokenRefreshDelaySec,
                            (ErrorSupplier<SDKError>) () -> provider.getTokenRefreshDelaySecError());
                    hashMap.put(ErrorRegistry.ErrorKey.getApplicationIntegrationURLObject,
                            (ErrorSupplier<SDKError>) () -> provider.getApplicationIntegrationURLObjectError());
                    hashMap.put(ErrorRegistry.ErrorKey.builder,
                            (ErrorSupplier<SDKError>) () -> provider.builderError());
                    hashMap.put(ErrorRegistry.ErrorKey.getApplicationIntegrationURL,
                            (ErrorSupplier<SDKError>) () -> provider.getApplicationIntegrationURLError());
                    hashMap.put(ErrorRegistry.ErrorKey.getMaxErrorTokenRefreshDelayMSec,
                            (ErrorSupplier<SDKError>) () -> provider.getMaxErrorTokenRefreshDelayMSecError());
                    hashMap.put(ErrorRegistry.ErrorKey.getCookieDomain,
                            (ErrorSupplier<SDKError>) () -> provider.getCookieDomainError());
                    hashMap.put(ErrorRegistry.ErrorKey.isBackgroundRefreshEnabled,
                            (ErrorSupplier<SDKError>) () -> provider.isBackgroundRefreshEnabledError());
                    hashMap.put(ErrorRegistry.ErrorKey.getDomainName,
                            (ErrorSupplier<SDKError>) () -> provider.getDomainNameError());
                    hashMap.put(ErrorRegistry.ErrorKey.getMaxRetryCount,
                            (ErrorSupplier<SDKError>) () -> provider.getMaxRetryCountError());
                    hashMap.put(ErrorRegistry.ErrorKey.isSetTokenCookie,
                            (ErrorSupplier<SDKError>) () -> provider.isSetTokenCookieError());
                    hashMap.put(ErrorRegistry.ErrorKey.getTokenCookiePath,
                            (ErrorSupplier<SDKError>) () -> provider.getTokenCookiePathError());
                    hashMap.put(ErrorRegistry.ErrorKey.WAFConfigurationBuild,
                            (ErrorSupplier<SDKError>) () -> provider.wafConfigurationBuildError());
                    hashMap.put(ErrorRegistry.ErrorKey.WAFConfiguration1,
                            (ErrorSupplier<SDKError>) () -> provider.wafConfiguration1Error());
                    hashMap.put(ErrorRegistry.ErrorKey.applicationIntegrationURL,
                            (ErrorSupplier<SDKError>) () -> provider.applicationIntegrationURLError());
                    hashMap.put(ErrorRegistry.ErrorKey.WAFConfigurationApplicationIntegrationURL,
                            (ErrorSupplier<SDKError>) () -> provider.wafConfigurationApplicationIntegrationURLError());
                    hashMap.put(ErrorRegistry.ErrorKey.backgroundRefreshEnabled,
                            (ErrorSupplier<SDKError>) () -> provider.backgroundRefreshEnabledError());
                    hashMap.put(ErrorRegistry.ErrorKey.setTokenCookie,
                            (ErrorSupplier<SDKError>) () -> provider.setTokenCookieError());
                    hashMap.put(ErrorRegistry.ErrorKey.maxErrorTokenRefreshDelayMSec,
                            (ErrorSupplier<SDKError>) () -> provider.maxErrorTokenRefreshDelayMSecError());
                    hashMap.put(ErrorRegistry.ErrorKey.tokenRefreshDelaySec,
                            (ErrorSupplier<SDKError>) () -> provider.tokenRefreshDelaySecError());
                    hashMap.put(ErrorRegistry.ErrorKey.maxRetryCount,
                            (ErrorSupplier<SDKError>) () -> provider.maxRetryCountError());
                    result = hashMap;
                    // From here on only constants and the identity hash of self feed the
                    // arithmetic. None of it writes result, state or sequence, so this branch
                    // returns the map unchanged.
                    int identityHashCode = System.identityHashCode(self);
                    int i4 = -2118950827 * -1656330751;
                    int i5 = 2118950827 * -981246375;
                    int i6 = 477 * i4;
                    int i7 = -(-475 * i5);
                    int i8 = -i7;
                    int i9 = -i7;
                    int i10 = i6 ^ ~i9;
                    int i11 = (~(i6 & i8) & (i6 | i8)) - ~((i6 & i9) << 1) - 1;
                    int i12 = ~(i4 & ~0) & (i4 | 0xffffffff);
                    int i13 = i12 & ~i5 | i5 & ~i12;
                    int i14 = i12 ^ ~i5;
                    int i15 = i12 & i5;
                    int i16 = i13 ^ i15 | i13 & i15;
                    int i17 = i16 & ~-1 | ~0 & (i16 & ~-1 | ~0 & ~i16);
                    int i18 = i5 ^ ~-1;
                    int i19 = ~(i5 & ~0) & (~i5 | i5 & ~0);
                    int i20 = ~(i19 & i4) & (i19 | i4);
                    int i21 = i19 ^ ~i4;
                    int i22 = i19 & i4;
                    int i23 = i20 ^ i22 | i20 & i22;
                    int i24 = ~(i23 & identityHashCode) & (i23 | identityHashCode) | i23 & identityHashCode;
                    int i25 = i24 ^ ~-1;
                    int i26 = ~(i24 & ~0);
                    int i27 = ~i24 | i24 & ~0;
                    int i28 = i26 ^ ~i27;
                    int i29 = i26 & i27;
                    int i30 = ~(i17 & i29) & (i17 | i29);
                    int i31 = i17 ^ ~i29;
                    int i32 = i17 & i29;
                    int i33 = i11 + -476 * (i30 ^ i32 | i30 & i32);
                    int i34 = ~0 & ~-1 | ~0 & ~-1;
                    int i35 = i5 ^ ~i34;
                    int i36 = i5 & i34;
                    int i37 = ~i5;
                    int i38 = 0xffffffff ^ ~i37;
                    int i39 = ~0 & i37;
                    int i40 = i36 ^ i39 | i36 & i39;
                    int i41 = ~(i40 & i4) & (i40 | i4);
                    int i42 = i40 ^ ~i4;
                    int i43 = i40 & i4;
                    int i44 = i41 ^ i43 | i41 & i43;
                    int i45 = i44 ^ identityHashCode | i44 & identityHashCode;
                    int i46 = ~(i45 & ~0);
                    int i47 = i45 | 0xffffffff;
                    int i48 = i46 ^ ~i47;
                    int i49 = 952 * (i46 & i47);
                    int i50 = i33 & i49;
                    int i51 = i33 ^ i49 | i33 & i49;
                    int i52 = ((i50 | i51) << 1) - (i50 ^ i51);
                    int i53 = i5 & (~(~0 & ~0) & (0xffffffff | 0xffffffff));
                    int i54 = ~0 & (~(i5 & ~0) & (i5 | 0xffffffff));
                    int i55 = i53 ^ i54 | i53 & i54;
                    int i56 = identityHashCode ^ ~-1;
                    int i57 = identityHashCode & ~0;
                    int i58 = i57 & ~-1 | ~0 & ~i57;
                    int i59 = identityHashCode | 0xffffffff;
                    int i60 = i58 ^ ~i59;
                    int i61 = i58 & i59;
                    int i62 = i55 & ~i61 | i61 & ~i55;
                    int i63 = i55 & i61;
                    int i64 = i62 ^ i63 | i62 & i63;
                    int i65 = i64 ^ i4;
                    int i66 = i64 & i4;
                    int i67 = i65 ^ i66 | i65 & i66;
                    int i68 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
                    int i69 = i67 ^ ~i68;
                    int i70 = i67 & i68;
                    int i71 = i67 & ~-1 | ~0 & ~i67;
                    int i72 = 0xffffffff ^ ~i71;
                    int i73 = ~0 & i71;
                    int i74 = -(476 * (i70 ^ i73 | i70 & i73));
                    int i75 = -i74;
                    int i76 = -i74;
                    int i77 = i52 ^ ~i76;
                    int i78 = (i52 & ~i75 | i75 & ~i52) - ~((i52 & i76) << 1) - 1;
                    // System.identityHashCode returns the same value for an object throughout its
                    // life, so this second read equals the first.
                    int identityHashCode1 = System.identityHashCode(self);
                    int i79 = -1903344713 * 1437190949;
                    int i80 = 1903344713 * -63251168;
                    int i81 = 221 * i79;
                    int i82 = -(-219 * i80);
                    int i83 = (i81 & -i82) + (i81 | -i82);
                    int i84 = ~0 & ~-1 | ~0 & ~-1;
                    int i85 = i79 ^ ~i84;
                    int i86 = i79 & i84 | ~0 & (i79 & ~-1 | ~0 & ~i79);
                    int i87 = ~(i80 & ~0) & (i80 | 0xffffffff);
                    int i88 = i86 ^ i87;
                    int i89 = i86 & i87;
                    int i90 = i88 ^ i89 | i88 & i89;
                    int i91 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
                    int i92 = i90 ^ ~i91;
                    int i93 = i90 & i91;
                    int i94 = ~(i90 & ~0) & (i90 | 0xffffffff);
                    int i95 = 0xffffffff ^ ~i94;
                    int i96 = ~0 & i94;
                    int i97 = i93 ^ i96 | i93 & i96;
                    int i98 = identityHashCode1 ^ ~-1;
                    int i99 = identityHashCode1 & ~0;
                    int i100 = i99 & ~-1 | ~0 & ~i99;
                    int i101 = identityHashCode1 | 0xffffffff;
                    int i102 = i100 ^ ~i101;
                    int i103 = i100 & i101;
                    int i104 = ~(i103 & i79) & (i103 | i79);
                    int i105 = i103 ^ ~i79;
                    int i106 = i103 & i79;
                    int i107 = i104 ^ i106 | i104 & i106;
                    int i108 = ~(i107 & i80) & (i107 | i80);
                    int i109 = i107 ^ ~i80;
                    int i110 = i107 & i80;
                    int i111 = i108 ^ i110 | i108 & i110;
                    int i112 = i111 & (~0 & ~-1 | ~0 & ~-1);
                    int i113 = i111 & ~-1 | ~0 & ~i111;
                    int i114 = 0xffffffff ^ ~i113;
                    int i115 = ~0 & i113;
                    int i116 = i112 ^ i115 | i112 & i115;
                    int i117 = i97 & ~i116 | i116 & ~i97;
                    int i118 = i97 & i116;
                    int i119 = 220 * (i117 ^ i118 | i117 & i118);
                    int i120 = (i83 ^ i119 | i83 & i119) << 1;
                    int i121 = -(i83 & ~i119 | i119 & ~i83);
                    int i122 = (i120 ^ i121) + ((i120 & i121) << 1);
                    int i123 = ~(identityHashCode1 & ~0) & (identityHashCode1 | 0xffffffff);
                    int i124 = i123 ^ i80;
                    int i125 = i123 & i80;
                    int i126 = i124 ^ i125 | i124 & i125;
                    int i127 = i126 ^ ~-1;
                    int i128 = ~(i126 & ~0);
                    int i129 = ~i126 | i126 & ~0;
                    int i130 = i128 ^ ~i129;
                    int i131 = i128 & i129;
                    int i132 = i79 & ~i131 | i131 & ~i79;
                    int i133 = i79 ^ ~i131;
                    int i134 = i79 & i131;
                    int i135 = -(-440 * (i132 ^ i134 | i132 & i134));
                    int i136 = -i135;
                    int i137 = i122 & ~i136 | i136 & ~i122;
                    int i138 = -i135;
                    int i139 = i122 ^ ~i138;
                    int i140 = -((i122 & i138) << 1);
                    int i141 = i79 & ~i80 | i80 & ~i79;
                    int i142 = i79 & i80;
                    int i143 = i141 ^ i142 | i141 & i142;
                    int i144 = i143 & ~identityHashCode1 | identityHashCode1 & ~i143;
                    int i145 = i143 & identityHashCode1;
                    int i146 = ((i137 | -i140) << 1) - (i137 ^ -i140) ^ ~(220 * (i144 ^ i145 | i144 & i145));
                    break;
                }
            case 8:
                result = createIsSetTokenCookieError(args);
                break;
            case 9:
                result = createWafConfigurationApplicationIntegrationURLError(args);
                break;
            case 10:
                result = createGetTokenRefreshDelaySecError(args);
                break;
            case 11:
                result = createBuilderError(args);
                break;
            // Sets sequence to (state + 59) mod 128 with no throwing branch. Example: state 1
            // gives xor 58 plus carry 2, so sequence becomes 60.
            case 12:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    result = new SDKError("");
                    int current = state;
                    int negated = -59;
                    int addend = -negated;
                    int xor = ~(current & addend) & (current | addend);
                    int sameAddend = -negated;
                    int complement = current ^ ~sameAddend;
                    int carry = (current & sameAddend) << 1;
                    int next = (xor ^ carry) + ((xor & carry) << 1);
                    sequence = next % 128;
                    break;
                }
            case 13:
                result = createGetCookieDomainError(args);
                break;
            case 14:
                result = createWafConfiguration1Error(args);
                break;
            // Stores (sequence + 33) mod 128 in state as the xor of sequence and 33 plus their
            // doubled and. Example: sequence 100 gives 69 + 64 = 133, stored as 5.
            case 15:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    result = new SDKError("");
                    int current = sequence;
                    int negated = -33;
                    int addend = -negated;
                    int sameAddend = -negated;
                    int complement = current ^ ~sameAddend;
                    int next = (current & ~addend | addend & ~current) + ((current & sameAddend) << 1);
                    state = next % 128;
                    break;
                }
            case 16:
                result = createSetTokenCookieError(args);
                break;
            case 17:
                result = createMaxErrorTokenRefreshDelayMSecError(args);
                break;
            case 18:
                result = createGetDomainNameError(args);
                break;
            case 19:
                result = createMaxRetryCountError(args);
                break;
            // Sequence becomes (state + 41) mod 128, and the fresh error is returned without any
            // parity check. Example: state 100 gives 141, stored as 13.
            case 20:
                {
                    SDKErrorProvider provider = (SDKErrorProvider) args[0];
                    result = new SDKError("");
                    int next = state + 41;
                    sequence = next % 128;
                    break;
                }
            // Catch-all branch, so a selector and offset pair summing to anything outside 1 to 20
            // still runs a helper rather than leaving result unassigned.
            default:
                result = createGetMaxErrorTokenRefreshDelayMSecError(args);
                break;
        }
        // Callers cast this Object: public getters cast it to SDKError and errorSuppliers casts it
        // to Map. The branch reached must therefore produce the kind of object its caller expects,
        // or the cast throws ClassCastException there.
        return result;
    }
}
