/*
 * Builds the list of Signal results for one collection pass. It creates a fixed set of collectors
 * from the context and configuration, merges the maps they return into one map, then walks each
 * findFromException kind in enum order and turns that kind's entry into a Signal. A kind with no
 * entry, or whose supplier throws, still yields a Signal with a FAILED, DENIED or UNSUPPORTED
 * status and a message in place of a value. The message for a missing entry comes from
 * decryptString, which reads the key fields set by initCipherKeys in the static initializer.
 */
package com.amazonaws.waf.mobilesdk.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.b.getValue.findFromException;
import com.amazonaws.waf.mobilesdk.e.WAFToken;
import com.amazonaws.waf.mobilesdk.exceptions.AccessDeniedException;
import com.amazonaws.waf.mobilesdk.exceptions.SignalCollectionException;
import com.amazonaws.waf.mobilesdk.exceptions.UnsupportedSignalException;
import com.amazonaws.waf.mobilesdk.model.SignalTypes;
import com.amazonaws.waf.mobilesdk.model.SignalValue;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.strings.runtime.CharCursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers the signals of all registered collectors into a list of results.
 */
public final class SignalCollection {
    /**
     * Key characters read by decryptString's rounds, assigned once by initCipherKeys before any
     * collection can run.
     */
    private static char cipherKeyA;
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    // Counters that drive opaque branch predicates.
    private static int sequenceHigh;
    private static int sequenceLow;
    /**
     * Separate counter pair touched only inside decryptString.
     */
    private static int decryptSequenceHigh = 0;
    private static int decryptSequenceLow = 1;

    static {
        sequenceHigh = 0;
        sequenceLow = 1;
        initCipherKeys();
        int next = sequenceHigh + 25;
        sequenceLow = next % 128;
        if (next % 2 == 0) {
            int never = 43 / 0;
        }
    }

    /**
     * Returns one Signal per findFromException value, in enum order, so the list length matches
     * the enum size whatever the collectors supply. Any Throwable, checked ones included, leaves
     * unchanged through sneakyThrow.
     */
    public static List<Signal> collectSignals(Context context, WAFConfiguration configuration) {
        try {
            List<Signal> signals = new ArrayList<>();
            // Raw map keyed by kind; a kind that no collector supplied looks up as null, which
            // buildSignal reports as FAILED.
            Map map = new HashMap<>();
            List<SignalCollector> collectors = null;
            try {
                collectors = createCollectors(context, configuration);
                for (SignalCollector collector : collectors) {
                    int next = sequenceHigh + 113;
                    sequenceLow = next % 128;
                    // On a duplicate key putAll replaces the earlier value, so later collectors in
                    // createCollectors' order win. An exception from collect() is not caught per
                    // collector and aborts the whole pass.
                    map.putAll(collector.collect());
                }
                int next = sequenceHigh + 77;
                sequenceLow = next % 128;
                // Each kind is looked up even if no collector produced it, so every enum value
                // appears exactly once in the result.
                for (findFromException kind : findFromException.values()) {
                    signals.add(buildSignal(kind, (SignalSupplier) map.get(kind)));
                }
            } catch (Throwable error) {
                if (collectors != null) {
                    for (SignalCollector collector : collectors) {
                        int next = sequenceHigh + 113;
                        sequenceLow = next % 128;
                    }
                }
                throw error;
            }
            for (SignalCollector collector : collectors) {
                int next = sequenceHigh + 125;
                sequenceLow = next % 128;
                if (next % 2 == 0) {
                    int never = 9 / 0;
                }
            }
            return signals;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the name from the kind's identifier first. Then it sets either the supplier's value or
     * a status plus message. Errors that are not Exceptions are not caught here and propagate to
     * collectSignals.
     */
    private static Signal buildSignal(findFromException kind, SignalSupplier<SignalValue> supplier) {
        int next = sequenceHigh + 47;
        sequenceLow = next % 128;
        Signal.Builder builder = Signal.newBuilder().setName(kind.getIdentifier());
        try {
            // No supplier for this kind: the message is the decoded prefix followed by the
            // identifier.
            if (supplier == null) {
                Signal.Builder failed = builder.setStatus(SignalTypes.Status.FAILED);
                StringBuilder message = new StringBuilder();
                Object[] decrypted = new Object[1];
                // decryptString writes its result into decrypted[0]; the second argument is how
                // many decoded characters are kept.
                decryptString("", 28 + (ViewConfiguration.getTouchSlop() >> 8), decrypted);
                failed.setMessage(message.append(((String) decrypted[0]).intern()).append(kind.getIdentifier()).toString());
            } else {
                // supplier.get() is where collection failures surface; the catch clauses below map
                // each exception type to a status.
                builder.setValue(supplier.get().getValue());
                int successNext = sequenceLow + 121;
                sequenceHigh = successNext % 128;
            }
        } catch (AccessDeniedException e) {
            ViewConfiguration.getEdgeSlop();
            kind.getIdentifier();
            builder.setStatus(SignalTypes.Status.DENIED).setMessage(e.getMessage());
        } catch (SecurityException e) {
            ViewConfiguration.getKeyRepeatTimeout();
            kind.getIdentifier();
            builder.setStatus(SignalTypes.Status.DENIED).setMessage(e.getMessage());
        } catch (UnsupportedSignalException e) {
            TypedValue.complexToFloat(0);
            kind.getIdentifier();
            builder.setStatus(SignalTypes.Status.UNSUPPORTED).setMessage(e.getMessage());
        } catch (SignalCollectionException e) {
            ViewConfiguration.getScrollBarSize();
            kind.getIdentifier();
            builder.setStatus(SignalTypes.Status.FAILED).setMessage(e.getMessage());
        } catch (Exception e) {
            View.resolveSize(0, 0);
            kind.getIdentifier();
            builder.setStatus(SignalTypes.Status.FAILED).setMessage(e.getMessage());
        }
        return builder.build();
    }

    /**
     * List order sets merge precedence in collectSignals, with DeviceSource last. Every collector
     * gets the context; only WAFToken also gets the configuration.
     */
    private static List<SignalCollector> createCollectors(Context context, WAFConfiguration configuration) {
        List<SignalCollector> collectors = new ArrayList<>();
        collectors.add(new WAFToken(context, configuration));
        collectors.add(new TokenSource(context));
        collectors.add(new ConfigSource(context));
        collectors.add(new DeviceSource(context));
        int next = sequenceLow + 123;
        sequenceHigh = next % 128;
        return collectors;
    }

    /**
     * Called from the static initializer, so the keys are in place before buildSignal can reach
     * decryptString.
     */
    static void initCipherKeys() {
        cipherKeyC = '\u597e';
        cipherKeyD = '\ucba2';
        cipherKeyA = '\uee1e';
        cipherKeyB = '\u79f7';
    }

    /**
     * Decodes an obfuscated string; each block runs 16 rounds through methods resolved by reflection.
     */
    private static void decryptString(String encoded, int length, Object[] out) {
        try {
            Object source = encoded;
            int next = decryptSequenceHigh + 113;
            decryptSequenceLow = next % 128;
            boolean present;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                present = source != null;
            } else {
                present = source != null;
            }
            // A null input stays null, so the cast below gives null and reading input.length
            // throws NullPointerException, which sneakyThrow rethrows.
            if (present) {
                source = ((String) source).toCharArray();
            }
            char[] input = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Input is taken two characters at a time; with an odd length, reading index + 1 on
            // the last character throws. The index is moved only by the reflected advance method
            // below, so the loop ends only if that method moves it forward.
            while (cursor.index < input.length) {
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                // Starts at 58224 and drops by 40503 after each round, so after round one it is
                // 17721; int arithmetic lets it go negative.
                int sum = 58224;
                int roundNext = decryptSequenceLow + 111;
                decryptSequenceHigh = roundNext % 128;
                try {
                    // Each round first replaces block[1] using block[0], then replaces block[0]
                    // using the new block[1]. Swapping that order changes every output.
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        // Addition binds tighter than XOR, so this is (block[0] + sum) XOR
                        // ((block[0] << 4) + key term). The char cast keeps only the low 16 bits
                        // of the long XOR.
                        int mixed = block[0] + sum ^ (block[0] << 4) + (char) (cipherKeyA ^ 0xff7c16d4295f1bf0L);
                        int shifted = block[0] >>> 5;
                        char keyB = cipherKeyB;
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) keyB;
                        arguments[2] = shifted;
                        arguments[1] = mixed;
                        arguments[0] = (int) right;
                        // The method is resolved on first use and cached under a fixed key. The
                        // second half-update looks up the same key and so reuses whatever was
                        // stored here.
                        Object cached = ReflectionCache.methodCache.get(-725252154);
                        Object method;
                        if (cached != null) {
                            method = cached;
                        } else {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With a positive elapsed time this evaluates to 1 - 1 = 0.
                            int classIndex = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int classLength = 42 + (ViewConfiguration.getEdgeSlop() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Method resolved = ((Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (63065 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-725252154, resolved);
                            method = resolved;
                        }
                        // The reflected result is unboxed as a Character; exceptions thrown by the
                        // target arrive wrapped and are unwrapped in the catch below.
                        block[1] = (Character) ((Method) method).invoke(null, arguments);

                        char left = block[0];
                        int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (cipherKeyC ^ 0xff7c16d4295f1bf0L);
                        int shiftedRight = block[1] >>> 5;
                        char keyD = cipherKeyD;
                        Object[] secondArguments = new Object[4];
                        secondArguments[3] = (int) keyD;
                        secondArguments[2] = shiftedRight;
                        secondArguments[1] = mixedRight;
                        secondArguments[0] = (int) left;
                        Object secondCached = ReflectionCache.methodCache.get(-725252154);
                        Object secondMethod;
                        if (secondCached != null) {
                            secondMethod = secondCached;
                        } else {
                            Method resolved = ((Class<?>) ReflectionCache.loadClass(1
                                    + (byte) KeyEvent.getModifierMetaStateMask(),
                                    41 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (63064 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-725252154, resolved);
                            secondMethod = resolved;
                        }
                        block[0] = (Character) ((Method) secondMethod).invoke(null, secondArguments);
                        // The sum changes only after both halves have been updated, so both use
                        // the same value within a round.
                        sum -= 40503;
                    }
                    // Output is written at the same positions the block was read from.
                    output[cursor.index] = block[0];
                    output[cursor.index + 1] = block[1];
                    Object[] cursorArguments = new Object[2];
                    cursorArguments[1] = cursor;
                    cursorArguments[0] = cursor;
                    // Advance method, resolved once and cached under its own key. It receives the
                    // cursor in both argument slots.
                    Object cachedAdvance = ReflectionCache.methodCache.get(-85436860);
                    Object advance;
                    if (cachedAdvance != null) {
                        advance = cachedAdvance;
                    } else {
                        int classIndex = 182 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Method resolved = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                49 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-85436860, resolved);
                        advance = resolved;
                    }
                    ((Method) advance).invoke(null, cursorArguments);
                } catch (Throwable error) {
                    // Reflection wraps target exceptions, so rethrowing the cause surfaces the
                    // original exception rather than the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int blockNext = decryptSequenceLow + 107;
                decryptSequenceHigh = blockNext % 128;
            }
            // Keeps only the first length characters; a length above input.length throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so the
     * same object is thrown as is. The return type lets callers write throw sneakyThrow(...) so
     * the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
