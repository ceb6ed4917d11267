/*
 * Supplies the SDK's error values: seven fixed constants whose messages are built at class load,
 * plus two subclasses, one for an arbitrary exception and one that wraps another SDKError.
 * findFromException maps an exception to an SDKError, looking inside an ExecutionException first.
 * getValue and toString return the stored message, and getMetricName formats it into a
 * Metric.SDKError. Each of the three private decoders gets its per-character helpers by reflection
 * through ReflectionCache.methodCache, loading each Method once under a fixed int key and reusing
 * it after that. Static counters in each class are updated modulo 128 as the methods run, and any
 * decoder failure is rethrown unchecked, with a reflective wrapper's cause unwrapped first.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.decoder.state.IndexCursor;
import com.decoder.state.PairCipherState;
import com.decoder.state.ShiftCursor;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

/** Class to encapsulate possible different SDK errors */
public class SDKError {
    /**
     * All seven constants are assigned once, in the static block below, in this order. Each
     * message comes from decodeString with its own shift and length and is interned, so equal
     * messages share one String instance.
     */
    public static final SDKError NETWORK_UNAVAILABLE;
    public static final SDKError INVALID_CHALLENGE;
    public static final SDKError ERROR_INVOKING_GET_CHALLENGE_ENDPOINT;
    public static final SDKError INVALID_VERIFY_CHALLENGE_RESPONSE;
    public static final SDKError ERROR_INVOKING_VERIFY_ENDPOINT;
    public static final SDKError TOKEN_NOT_ACQUIRED;
    public static final SDKError TOKEN_EXPIRED;
    /**
     * Set only by the constructor. getValue and toString return it, and getMetricName formats it
     * into the metric name.
     */
    private String message;
    /**
     * Grid that decodeString reads pair results from. initCipherTable assigns it, and that must
     * happen before the first decodeString call.
     */
    private static char[] cipherTable;
    /**
     * Raw grid width. decodeString passes it through a reflective helper before using the result
     * as the row width of cipherTable.
     */
    private static char cipherGridSize;
    /**
     * Every later assignment to this pair and to decodeSeed/decodeToggle is a non-negative sum
     * taken % 128, so the values stay within 0..127 and cannot overflow.
     */
    private static int branchSeed;
    private static int branchToggle;
    /**
     * Static initializers run in textual order, so these two already hold 0 and 1 when the static
     * block below calls decodeString.
     */
    private static int decodeSeed = 0;
    private static int decodeToggle = 1;

    static {
        branchSeed = 0;
        branchToggle = 1;
        // Must run before the first decodeString call, because decodeString reads cipherTable and
        // cipherGridSize.
        initCipherTable();
        // Each call below builds its shift and length from a constant and an Android framework
        // call on zero or empty input. The ternary is the sign of its operand, and
        // PointF.length(0, 0) is 0, so this call gets length 18 + 0 = 18.
        byte b = (byte) (65 - Gravity.getAbsoluteGravity(0, 0));
        float length = PointF.length(0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(b, 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", decoded);
        // decodeString returns its text through the one-slot array. A fresh array is made for each
        // constant, so no earlier result can be read by mistake.
        NETWORK_UNAVAILABLE = new SDKError(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeString((byte) (70 + (ViewConfiguration.getJumpTapTimeout() >> 16)), 16 + View.resolveSize(0, 0),
                "", decoded);
        INVALID_CHALLENGE = new SDKError(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeString((byte) (38 + (ViewConfiguration.getTouchSlop() >> 8)),
                33 + ExpandableListView.getPackedPositionGroup(0L), "", decoded);
        ERROR_INVOKING_GET_CHALLENGE_ENDPOINT = new SDKError(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeString((byte) (82 + KeyEvent.getDeadChar(0, 0)), 30 - Color.green(0), "", decoded);
        INVALID_VERIFY_CHALLENGE_RESPONSE = new SDKError(((String) decoded[0]).intern());
        decoded = new Object[1];
        // Worked case: Color.green(0) is (0 >> 8) & 0xFF = 0 and TextUtils.getOffsetBefore("", 0)
        // returns 0 for offset 0, so the shift is 28 and the length is 27.
        decodeString((byte) (28 - Color.green(0)), 27 - TextUtils.getOffsetBefore("", 0), "", decoded);
        ERROR_INVOKING_VERIFY_ENDPOINT = new SDKError(((String) decoded[0]).intern());
        byte b1 = (byte) (60 - View.MeasureSpec.getSize(0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new Object[1];
        decodeString(b1, 16 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "", decoded);
        TOKEN_NOT_ACQUIRED = new SDKError(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeString((byte) (77 - TextUtils.indexOf("", '0')), 11 - (byte) KeyEvent.getModifierMetaStateMask(),
                "", decoded);
        TOKEN_EXPIRED = new SDKError(((String) decoded[0]).intern());
        // Runs only after all seven constants are assigned, so their construction sees the counter
        // values set at 42-43.
        int next = branchToggle + 41;
        branchSeed = next % 128;
    }

    /**
     * Returns either a result produced by the valueOf type or a new WrappedException. It never
     * returns one of the seven constants directly.
     */
    public static SDKError findFromException(Exception e) {
        int next = branchSeed + 57;
        branchToggle = next % 128;
        // An ExecutionException, such as the one Future.get throws, carries the real failure as
        // its cause, so that cause is tested instead.
        Throwable cause = e;
        if (e instanceof ExecutionException) {
            // getCause may return null. The instanceof test below is then false and the method
            // falls through to the wrapper.
            cause = e.getCause();
            int step = branchToggle + 67;
            branchSeed = step % 128;
        }
        if (cause instanceof com.amazonaws.waf.mobilesdk.a.valueOf) {
            com.amazonaws.waf.mobilesdk.a.valueOf exception = (com.amazonaws.waf.mobilesdk.a.valueOf) cause;
            // The valueOf call gets the exception, two int products that wrap on overflow and are
            // exact negatives of each other, and the exception's identity hash code. Its result is
            // cast to SDKError, so any other result type throws ClassCastException.
            return (SDKError) com.amazonaws.waf.mobilesdk.a.valueOf.valueOf(new Object[]{exception},
                    293092843 * 1486025927, -293092843 * 1486025927, System.identityHashCode(exception));
        }
        // This wraps the original e, not the unwrapped cause. An ExecutionException whose cause is
        // of some other type therefore produces a metric name taken from ExecutionException's own
        // class name.
        return new WrappedException(e);
    }

    /**
     * Private, so outside code gets instances only through the constants, findFromException or the
     * two nested classes' public constructors.
     */
    private SDKError(String message) {
        this.message = message;
    }

    public String getValue() {
        int next = branchSeed + 93;
        branchToggle = next % 128;
        // The message is read into a local before the counter check. The value returned is the one
        // stored at construction.
        String message1 = message;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return message1;
    }

    /**
     * Overridden in both nested classes. This version decodes a format string and fills it with
     * message. Worked length: SystemClock.currentThreadTimeMillis() is never below zero, so the
     * sign term is 1 and the length passed is 16 - 1 = 15.
     */
    public Metric.SDKError getMetricName() {
        byte b = (byte) (94 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] decoded = new Object[1];
        decodeString(b, 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                "", decoded);
        // String.format puts message where the decoded format's specifier is. Arguments beyond the
        // format's specifiers are ignored.
        Metric.SDKError metric = new Metric.SDKError(String.format(((String) decoded[0]).intern(), message));
        int next = branchToggle + 61;
        branchSeed = next % 128;
        return metric;
    }

    @Override
    public String toString() {
        int next = branchToggle + 93;
        branchSeed = next % 128;
        // Delegates to getValue, so printing a NestedError shows its combined prefix-plus-nested
        // message.
        String value = getValue();
        int step = branchToggle + 31;
        branchSeed = step % 128;
        return value;
    }

    /**
     * Package-private and static, so a second call would reset both fields. The static block calls
     * it exactly once, before any decoding.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherGridSize = '\uf1af';
    }

    /** Decodes an obfuscated string of the given length into result[0] using a pair substitution grid. */
    private static void decodeString(byte shift, int length, String encoded, Object[] result) {
        // Any Throwable raised in here, including the one rethrown after the labeled block,
        // reaches the catch at the end, which throws it again without a checked-exception
        // declaration.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // One state object carries the pair position, the two characters and their row and
            // column values. This method assigns firstColumn and secondColumn only in the same-row
            // branch and never assigns firstRow or secondRow, so it reads the row values only
            // after the reflective call at 221.
            PairCipherState state = new PairCipherState();
            char[] table = cipherTable;
            Throwable failure;
            // Every failure path uses break decode and lands on the unwrap-and-rethrow code after
            // this block. The success path returns from inside the block.
            decode:
            {
                // Each grid character is mapped into a fresh array, so the static cipherTable is
                // never changed. The mapping is redone on every call.
                if (table != null) {
                    char[] mapped = new char[table.length];
                    int i = 0;
                    while (i < table.length) {
                        int next = decodeSeed + 83;
                        decodeToggle = next % 128;
                        char mappedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(1223898598);
                            if (method == null) {
                                Method loaded = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                        43 + TextUtils.lastIndexOf("", '0'),
                                        (char) (63064 + TextUtils.indexOf("", "")))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1223898598, loaded);
                                method = loaded;
                            }
                            // A null receiver means the helper is static. The boxed result is cast
                            // to Character, and any exception thrown inside the helper arrives
                            // wrapped in an InvocationTargetException.
                            mappedChar = (Character) ((Method) method).invoke(null, new Object[]{(int) table[i]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                        i++;
                    }
                    table = mapped;
                }
                char gridSize;
                try {
                    Object method = ReflectionCache.methodCache.get(1223898598);
                    if (method == null) {
                        int i4 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Method loaded = ((Class) ReflectionCache.loadClass(i4,
                                42 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (63064 - KeyEvent.getDeadChar(0, 0)))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(1223898598, loaded);
                        method = loaded;
                    }
                    gridSize = (Character) ((Method) method).invoke(null, new Object[]{(int) cipherGridSize});
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output size comes from length alone. The input must hold at least length
                // characters, or the reads below throw ArrayIndexOutOfBoundsException, which is
                // rethrown.
                char[] output = new char[length];
                int pairLength = length;
                // An odd trailing character is only shifted
                if (pairLength % 2 != 0) {
                    pairLength--;
                    output[pairLength] = (char) (input[pairLength] - shift);
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters skips the grid entirely. Both characters
                        // are only shifted.
                        if (state.first == state.second) {
                            int next = decodeSeed + 81;
                            decodeToggle = next % 128;
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                // The column helper gets 13 arguments: the shared state repeated,
                                // with the mapped width in every third slot, matching the
                                // 13-parameter signature fetched below.
                                Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize,
                                        state, state, (int) gridSize, state, state, (int) gridSize, state};
                                Object method = ReflectionCache.methodCache.get(-335850588);
                                if (method == null) {
                                    Method loaded = ((Class) ReflectionCache.loadClass(
                                            182 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            49 + View.resolveSize(0, 0),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-335850588, loaded);
                                    method = loaded;
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases follow. If the helper's column equals the second column,
                            // a second helper supplies the first index. If both characters share a
                            // row, both step one column left. Otherwise each character takes the
                            // other's column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                            (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                    Object method = ReflectionCache.methodCache.get(-2019265888);
                                    if (method == null) {
                                        Method loaded = ((Class) ReflectionCache.loadClass(
                                                ViewConfiguration.getLongPressTimeout() >> 16,
                                                90 - AndroidCharacter.getMirror('0'),
                                                (char) (63064 + (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2019265888, loaded);
                                        method = loaded;
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Grid positions are row-major. With a width of 8, row 2 and
                                // column 3 read table[19].
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one
                                int next = decodeToggle + 33;
                                decodeSeed = next % 128;
                                // Adding the width before the % keeps the operand non-negative,
                                // because Java's % keeps the dividend's sign. With width 8, column
                                // 0 becomes (0 + 8 - 1) % 8 = 7, wrapping to the row's last
                                // column.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle: swap the columns
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Steps by 2 because each pass consumes one pair. pairLength is even here,
                        // so index + 1 never passes it.
                        state.index += 2;
                    }
                }
                // The XOR runs over every output slot, including the odd trailing character and
                // the identical-pair characters, and only after the grid step. Applying the same
                // XOR twice restores a character.
                for (int i = 0; i < output.length; i++) {
                    int next = decodeSeed + 101;
                    decodeToggle = next % 128;
                    output[i] ^= 0x359a;
                }
                // The method returns void, so the caller reads the text from result[0].
                result[0] = new String(output);
                return;
            }
            // Reflection wraps a helper's own exception in InvocationTargetException, and getCause
            // recovers the original. A failure with no cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions pass through undeclared. The
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
     * path end, but the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Subclass SDKError to differentiate between an instance derived from a causing Exception */
    public static final class WrappedException extends SDKError {
        /**
         * Only the runtime class name is used, in getMetricName. A null cause makes that method
         * throw NullPointerException.
         */
        private Exception cause;
        private static char[] keyTable;
        /**
         * These hide SDKError's fields of the same names, so updates in this class leave the outer
         * counters alone.
         */
        private static int branchSeed;
        private static int branchToggle;

        public WrappedException(Exception cause) {
            // decodedPrefix is static, so it may run before super. Each construction decodes the
            // message again.
            super(decodedPrefix());
            this.cause = cause;
        }

        private static String decodedPrefix() {
            Object[] decoded = new Object[1];
            // decodeName reads params[0..3] as start, length, shift and rotation, so the array
            // must hold at least four ints.
            decodeName("", false, new int[]{}, decoded);
            return ((String) decoded[0]).intern();
        }

        @Override
        public final Metric.SDKError getMetricName() {
            String className = cause.getClass().getName();
            Object[] separator = new Object[1];
            decodeName("", false, new int[]{}, separator);
            // split treats the decoded separator as a regular expression. The last element is the
            // text after the last match, or the whole class name if the separator never matches.
            String[] parts = className.split(((String) separator[0]).intern());
            Object[] format = new Object[1];
            // Same inputs as the separator decode except reverse is true, so the characters come
            // out in the opposite order.
            decodeName("", true, new int[]{}, format);
            // The format is filled with the class-name piece, not with the message passed to
            // super.
            Metric.SDKError metric = new Metric.SDKError(String.format(((String) format[0]).intern(),
                    parts[parts.length - 1]));
            int next = branchSeed + 81;
            branchToggle = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            return metric;
        }

        /** Decodes an obfuscated string described by params (start, length, shift, rotation) into result[0]. */
        private static void decodeName(String encoded, boolean reverse, int[] params, Object[] result) {
            try {
                byte[] bytes = null;
                if (encoded != null) {
                    int next = decodeToggle + 71;
                    decodeSeed = next % 128;
                    bytes = encoded.getBytes("");
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    int step = decodeToggle + 121;
                    decodeSeed = step % 128;
                }
                // In the mixing loop only the reflective helper moves the cursor. The rotation,
                // reverse and shift steps below reset it to 0 and move it with ++.
                IndexCursor cursor = new IndexCursor();
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                // keyTable is assigned in this class's static block, which finishes before the
                // constructor or getMetricName can call this method.
                char[] table = keyTable;
                Throwable failure;
                decode:
                {
                    if (table != null) {
                        int next = decodeToggle + 109;
                        decodeSeed = next % 128;
                        char[] mapped = new char[table.length];
                        // When next is odd the loop starts at 1, and mapped[0] keeps its default
                        // '\0'.
                        int i = next % 2 != 0 ? 1 : 0;
                        while (i < table.length) {
                            char mappedChar;
                            try {
                                Object method = ReflectionCache.methodCache.get(1224911492);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    int classIndex = 42 + KeyEvent.normalizeMetaState(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Method loaded = ((Class) ReflectionCache.loadClass(offsetBefore, classIndex,
                                            (char) (63064 + (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1))))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1224911492, loaded);
                                    method = loaded;
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, new Object[]{(int) table[i]});
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[i] = mappedChar;
                            i++;
                        }
                        table = mapped;
                    }
                    char[] chars = new char[length];
                    // Takes length characters starting at start. This requires start + length to
                    // be no more than the table size, or arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(table, start, chars, 0, length);
                    if (bytes != null) {
                        char[] mixed = new char[length];
                        char previous = '\0';
                        cursor.position = 0;
                        while (cursor.position < length) {
                            int next = decodeSeed + 23;
                            decodeToggle = next % 128;
                            // Which byte value picks the first helper changes with the counter's
                            // parity at each step: on an even step a 0 byte picks it, on an odd
                            // step a 1 byte does.
                            boolean alternate = next % 2 == 0
                                    ? bytes[cursor.position] == 0
                                    : bytes[cursor.position] == 1;
                            int index = cursor.position;
                            char current = chars[cursor.position];
                            char mappedChar;
                            if (alternate) {
                                try {
                                    Object method = ReflectionCache.methodCache.get(-1225275229);
                                    if (method == null) {
                                        Method loaded = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                                42 - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (63064 + TextUtils.indexOf("", "", 0))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-1225275229, loaded);
                                        method = loaded;
                                    }
                                    // Both helpers get the current character and the previous
                                    // output character. Since previous starts as '\0' and each
                                    // output feeds the next step, positions must be processed
                                    // strictly in order.
                                    mappedChar = (Character) ((Method) method)
                                            .invoke(null, new Object[]{(int) current, (int) previous});
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                try {
                                    Object method = ReflectionCache.methodCache.get(-392417481);
                                    if (method == null) {
                                        int classOffset = 383 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int classIndex = 51 + TextUtils.getOffsetBefore("", 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Method loaded = ((Class) ReflectionCache.loadClass(classOffset, classIndex,
                                                (char) (64692 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-392417481, loaded);
                                        method = loaded;
                                    }
                                    mappedChar = (Character) ((Method) method)
                                            .invoke(null, new Object[]{(int) current, (int) previous});
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            mixed[index] = mappedChar;
                            // Must stay before the cursor advance below. After the advance,
                            // cursor.position would point at the next, still empty slot.
                            previous = mixed[cursor.position];
                            // Advances the cursor
                            try {
                                // Nothing else in this loop body changes cursor.position, so the
                                // loop ends only when this helper moves it to length.
                                Object method = ReflectionCache.methodCache.get(-1392948590);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Method loaded = ((Class) ReflectionCache.loadClass(287
                                            + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1392948590, loaded);
                                    method = loaded;
                                }
                                ((Method) method).invoke(null, new Object[]{cursor, cursor});
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        chars = mixed;
                    }
                    // Left rotation by rotation places. Worked case: "ABCDE" with rotation 2
                    // becomes "CDEAB". rotation must not exceed length.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    // Reversal runs after rotation. Continuing the example, "CDEAB" becomes
                    // "BAEDC".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (cursor.position < length) {
                            reversed[cursor.position] = chars[length - cursor.position - 1];
                            cursor.position++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        cursor.position = 0;
                        while (cursor.position < length) {
                            // Subtracts params[2], the same value as shift. A 'd' (100) with shift
                            // 3 becomes 'a' (97).
                            chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                            cursor.position++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Declared after the methods but still the fields they use, because simple names resolve
         * to this class's members whatever their position. Their initializers run before the
         * static block below.
         */
        private static int decodeSeed = 0;
        private static int decodeToggle = 1;

        static {
            branchSeed = 0;
            branchToggle = 1;
            // Runs once when the class initializes, before any decodeName call from the
            // constructor or getMetricName.
            keyTable = new char[]{};
        }
    }

    /** Subclass SDKError to differentiate between an instance encapsulating another instance */
    public static final class NestedError extends SDKError {
        /**
         * The wrapped error. getMetricName formats its value, and the constructor copies its value
         * into this instance's message.
         */
        private SDKError nested;
        /**
         * Passed as the second argument to the per-character helper in decodeMessage. It is set
         * once in the static block.
         */
        private static int charKey;
        private static int branchSeed;
        private static int branchToggle;

        public NestedError(SDKError nested) {
            // The prefix is decoded again on every construction. A null nested throws
            // NullPointerException here before any field is set.
            super(decodedPrefix() + nested.getValue());
            this.nested = nested;
        }

        private static String decodedPrefix() {
            Object[] decoded = new Object[1];
            decodeMessage("", 278 + (android.os.Process.myTid() >> 22), 17 + (KeyEvent.getMaxKeyCode() >> 16), false,
                    17 - Gravity.getAbsoluteGravity(0, 0), decoded);
            return ((String) decoded[0]).intern();
        }

        @Override
        public final Metric.SDKError getMetricName() {
            Object[] decoded = new Object[1];
            decodeMessage("", 279 - Color.green(0), 32 - (android.os.Process.myTid() >> 22), true,
                    10 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), decoded);
            // The format is filled with nested.getValue(), the inner error's message, not this
            // instance's combined message.
            Metric.SDKError metric = new Metric.SDKError(String.format(((String) decoded[0]).intern(),
                    nested.getValue()));
            int next = branchSeed + 71;
            branchToggle = next % 128;
            return metric;
        }

        /** Decodes an obfuscated string (offset shift, rotation, optional reversal) into result[0]. */
        private static void decodeMessage(String encoded, int offset, int length, boolean reverse, int rotation,
                Object[] result) {
            try {
                int next = decodeSeed + 71;
                decodeToggle = next % 128;
                char[] input = null;
                if (encoded != null) {
                    input = encoded.toCharArray();
                    int step = decodeToggle + 81;
                    decodeSeed = step % 128;
                }
                ShiftCursor cursor = new ShiftCursor();
                char[] chars = new char[length];
                cursor.position = 0;
                Throwable failure;
                decode:
                {
                    while (cursor.position < length) {
                        cursor.current = input[cursor.position];
                        // The sum is narrowed to char, which wraps modulo 65536. Worked case:
                        // offset 278 and input 'A' (65) give char 343.
                        chars[cursor.position] = (char) (offset + cursor.current);
                        int index = cursor.position;
                        char current = chars[index];
                        int key = charKey;
                        char mappedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(1064155610);
                            if (method == null) {
                                Method loaded = ((Class) ReflectionCache.loadClass(282
                                        + AndroidCharacter.getMirror('0'), 54 + TextUtils.lastIndexOf("", '0', 0),
                                        (char) (23705 + TextUtils.getOffsetAfter("", 0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1064155610, loaded);
                                method = loaded;
                            }
                            // The offset character and charKey go to a static two-int helper. Its
                            // Character result replaces the slot.
                            mappedChar = (Character) ((Method) method).invoke(null, new Object[]{(int) current, key});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        chars[index] = mappedChar;
                        // Advances the cursor
                        try {
                            Object method = ReflectionCache.methodCache.get(-657995935);
                            if (method == null) {
                                Method loaded = ((Class) ReflectionCache.loadClass(330
                                        - ExpandableListView.getPackedPositionGroup(0L), 16777269 + Color.rgb(0, 0, 0),
                                        (char) (23705 - ExpandableListView.getPackedPositionGroup(0L))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-657995935, loaded);
                                method = loaded;
                            }
                            ((Method) method).invoke(null, new Object[]{cursor, cursor});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // Same left rotation as decodeName. With length 5 and rotation 2, "ABCDE"
                    // becomes "CDEAB". The rotation is stored on the cursor first.
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                    }
                    // Each iteration chooses its branch by the counter's parity. Both branches
                    // advance the cursor through the cached helper rather than with ++.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (cursor.position < length) {
                            int step = decodeToggle + 57;
                            decodeSeed = step % 128;
                            if (step % 2 != 0) {
                                reversed[cursor.position] = chars[(length + cursor.position) * 0];
                                try {
                                    Object method = ReflectionCache.methodCache.get(-657995935);
                                    if (method == null) {
                                        int classOffset = 330 + (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Method loaded = ((Class) ReflectionCache.loadClass(classOffset,
                                                54 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (23705 - Color.red(0))))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-657995935, loaded);
                                        method = loaded;
                                    }
                                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // Fills reversed[i] from chars[length - 1 - i]. With length 5,
                                // position 0 takes chars[4].
                                reversed[cursor.position] = chars[length - cursor.position - 1];
                                try {
                                    Object method = ReflectionCache.methodCache.get(-657995935);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Method loaded = ((Class) ReflectionCache.loadClass(329
                                                - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                52 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) (23706 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1))))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-657995935, loaded);
                                        method = loaded;
                                    }
                                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * As in WrappedException, these hide SDKError's counters of the same names. Their
         * initializers run before the static block below.
         */
        private static int decodeSeed = 0;
        private static int decodeToggle = 1;

        static {
            branchSeed = 0;
            branchToggle = 1;
            // charKey is set here at class initialization, before any constructor or getMetricName
            // call can reach decodeMessage.
            charKey = -1841964182;
        }
    }
}
