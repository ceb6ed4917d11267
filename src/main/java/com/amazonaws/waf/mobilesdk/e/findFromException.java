/*
 * Builds a formatted string from a value and a text, where the format string is decoded at runtime
 * from a static byte table. The static initializer calls initTables() to fill the keys and the
 * table, and sets the counters that values() updates. values() derives decode parameters from
 * Android framework calls, has decodeString() fill a one-slot array, and passes the result to
 * String.format. decodeString() looks up helper methods by reflection, caches them in a shared
 * method cache keyed by integers, and builds the text one character at a time in a DecoderState.
 * Exceptions from those reflective calls are unwrapped and rethrown unchecked through rethrow().
 */
package com.amazonaws.waf.mobilesdk.e;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecoderState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/**
 * Every member is static, so the keys, tables and counters are shared by all callers in the
 * process and are not guarded by any lock.
 */
public final class findFromException {
    /**
     * keyA, keyB and keyC are set only by initTables(). keyB is the second argument of the first n
     * call and is mixed into the count. keyA is the second argument of the later n calls and
     * shifts the start index. keyC is passed to o as its salt.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Byte table filled by initTables(). decodeString() reads it by position: once to get a count
     * when n reports -1, and then backwards for each character.
     */
    private static byte[] encodedBytes;
    /**
     * Short table read by decodeString() only on the paths taken when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Counters updated by values(). Each update adds a constant and reduces the result modulo 128,
     * and only the parity of the result chooses a branch.
     */
    private static int branchSeed;
    private static int branchToggle;
    /**
     * Counters updated by decodeString() in the same add-then-modulo-128 way. They are static, so
     * updates from concurrent decodes interleave.
     */
    private static int decodeSeed = 0;
    private static int decodeToggle = 1;

    static {
        // decodeSeed and decodeToggle are already set by their declarations, which run before this
        // block because they appear earlier in the class.
        branchSeed = 0;
        branchToggle = 1;
        // This fills the byte table and the keys that decodeString() reads, so decodeString() can only work after class
        // initialization has run this.
        initTables();
        // The results of the framework calls from here to the HashMap creation are not stored. The
        // lasting effects of this block are the table setup above and the branchToggle update
        // below.
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.myTid();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        Class tokenClass = WAFToken.class;
        Collections.unmodifiableList(Arrays.asList(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(1186680826959645954L, -5988876978535335093L),
                new UUID(-2129748144642739255L, 8654423357094679310L)}));
        new HashMap<>();
        // Only branchToggle changes here: 0 + 7 is 7, and 7 % 128 leaves it at 7.
        int counter = branchSeed + 7;
        branchToggle = counter % 128;
    }

    /**
     * Formats the given value and text with a format string decoded from the embedded table.
     */
    public static String values(com.amazonaws.waf.mobilesdk.b.getValue.getValue_2 value, String text) {
        // branchSeed is only ever assigned 0, so step is 105 here and branchToggle becomes 105.
        int step = branchSeed + 105;
        branchToggle = step % 128;
        // probe is passed as decodeString's first parameter, which decodeString treats as the
        // start offset. It is not the parameter that decodeString names probe.
        int probe = -1620955105 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested comparison maps maxVolume to its sign (-1, 0 or 1), so seed is one of three
        // values. decodeString forwards it unchanged to o as that method's int argument.
        int seed = -2103609689 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // delta becomes the shift that the decode loop adds to each table value before applying
        // the key XOR.
        short delta = (short) (1 + TextUtils.indexOf("", '0', 0));
        // The sign of scrollFriction, subtracted from -2, forms decodeString's probe argument.
        // That argument is the first int of the n call whose result can serve directly as the
        // character count.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decoded;
        // decoded is allocated inside the argument list, so the same one-slot array is both passed
        // to decodeString and read afterwards.
        decodeString(probe, seed, delta, -2 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) (-21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), decoded = new Object[1]);
        // decodeString either fills decoded[0] or throws, so the cast and intern always see a
        // string. The decoded text is the format string, with value as its first argument and text
        // as its second.
        String formatted = String.format(((String) decoded[0]).intern(), value, text);
        int nextStep = branchSeed + 65;
        branchToggle = nextStep % 128;
        // With branchSeed left at 0, nextStep is 65, which is odd, so the case 96 branch returns the
        // formatted string.
        switch (nextStep % 2 == 0 ? 10 : 96) {
            case 96:
                return formatted;
            default:
                try {
                    ((Object) null).hashCode();
                    return formatted;
                } catch (Throwable thrown) {
                    throw thrown;
                }
        }
    }

    /**
     * Resets the three keys and allocates a new byte table each time it runs. decodeString() reads
     * these fields directly, so decoding before this has run would find no table.
     */
    static void initTables() {
        keyA = 773164352;
        keyB = 1317552802;
        keyC = 871025421;
        encodedBytes = new byte[]{-126, 5, 78, -83, 81, -16, -75, 77, -91, 75, 69, 83, 102, -27, 72, -74, 75, 102,
                110, -65, -14, 5, 78, -83, 81, -16, 74, -66, 103, 104, -26, -75, 74, 88, -90, 106, -96, -4, 95, -92,
                -22, 8, -16, 20, 7, -90, -103, 123, -125, 103, 116, -123, 115, -85, -101, 106, -105, 102, -105, -97,
                -90, 94, 102, 111, -112, -45};
    }

    /**
     * Decodes a string from the embedded table and stores it in result[0].
     */
    private static void decodeString(int offset, int seed, short delta, int probe, byte mask, Object[] result) {
        // Everything thrown in the body reaches the outer catch, including causes unwrapped at the
        // end. There it goes through rethrow(), so callers see the original exception type even
        // though no throws clause is declared.
        try {
            Object[] output = result;
            int start = offset;
            int seedArg = seed;
            short shift = delta;
            int probeArg = probe;
            byte xorKey = mask;
            // state carries index, current, previous and counter between the "o" call and the
            // loop. It is local, so concurrent calls do not share it, unlike the static decodeSeed
            // and decodeToggle.
            DecoderState state = new DecoderState();
            // builder collects the decoded characters, and its contents become output[0] on every
            // normal exit.
            StringBuilder builder = new StringBuilder();
            int keyValue = keyB;
            Throwable failure;
            // Every failed reflective call records the throwable and breaks out of this block.
            // Normal completion returns from inside the block, so code after it only runs once a
            // failure has been stored.
            decode: {
                int count;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = probeArg;
                    // Reflected methods are cached in MethodCache by integer key, so the
                    // class lookup and getMethod run only on the first use of each key. The same
                    // key is used at three sites for "n"(int, int). Whichever site fills it first
                    // supplies the Method for all three, so their getValue arguments must resolve
                    // to the same class.
                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-1827676692);
                    Object handle;
                    if (cached != null) {
                        handle = cached;
                    } else {
                        // The three getValue arguments are derived from framework calls, and the
                        // result is cast to Class before getMethod finds the public n(int, int).
                        // The Method is invoked with a null receiver, so n must be static.
                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(-16777216
                                - Color.rgb(0, 0, 0), 41 - MotionEvent.axisFromString(""),
                                (char) (63064 - (android.os.Process.myTid() >> 22))))
                                .getMethod("n", int.class, int.class);
                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-1827676692, method);
                        handle = method;
                    }
                    // n(probeArg, keyB) returns a boxed Integer. A result of -1 selects marker 24,
                    // which leads below to the count being taken from a table instead of from this
                    // result.
                    count = (Integer) ((Method) handle).invoke(null, args);
                    marker = count == -1 ? 24 : 35;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                switch (marker) {
                    case 24:
                        flag = 1;
                        break;
                    default:
                        flag = 0;
                        break;
                }
                // missing is 1 only when n returned -1. It chooses the table-derived count and
                // later adds one to the starting index.
                int missing = flag;
                // When missing is 0, this switch falls straight through to the count check, using
                // n's result as the count.
                switch (missing != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        {
                            // decodeSeed and decodeToggle are kept modulo 128, so they stay within
                            // 0..127. Each update only picks a branch by parity.
                            int step = decodeSeed + 47;
                            decodeToggle = step % 128;
                            byte[] data;
                            prepare: {
                                if (step % 2 == 0) {
                                    data = encodedBytes;
                                    byte[] source = data;
                                    int present;
                                    try {
                                        ((Object) null).hashCode();
                                        present = source != null ? 1 : 0;
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                    switch (present) {
                                        case 1:
                                            break;
                                        default:
                                            break prepare;
                                    }
                                } else {
                                    data = encodedBytes;
                                    if (data == null) {
                                        break prepare;
                                    }
                                }
                                // Each table byte goes through the reflected l(int), producing a
                                // transformed copy in a new array. encodedBytes itself is left
                                // unchanged.
                                byte[] source = data;
                                int size = source.length;
                                byte[] decoded = new byte[size];
                                for (int pos = 0; pos < size; pos++) {
                                    int target = pos;
                                    byte raw = source[pos];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) raw};
                                        // l(int) is cached under its own key, separate from the
                                        // keys used for n and o.
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(47830315);
                                        Object handle;
                                        if (cached != null) {
                                            handle = cached;
                                        } else {
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(288
                                                    - Color.red(0),
                                                    42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) View.combineMeasuredStates(0, 0))).getMethod("l", int.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(47830315,
                                                    method);
                                            handle = method;
                                        }
                                        // The boxed Byte returned by l is unboxed into the copy at
                                        // the same position. Any failure ends decoding through the
                                        // failure path.
                                        byteValue = (Byte) ((Method) handle).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    decoded[target] = byteValue;
                                }
                                data = decoded;
                            }
                            // When a table is present, n(start, keyA) gives a position in
                            // encodedBytes, and the entry at that position, combined with keyB,
                            // becomes the count.
                            if (data != null) {
                                int next = decodeToggle + 39;
                                decodeSeed = next % 128;
                                if (next % 2 != 0) {
                                    byte[] bytes = encodedBytes;
                                    int base = keyA;
                                    int position;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = base;
                                        args[0] = start;
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-1827676692);
                                        Object handle;
                                        if (cached != null) {
                                            handle = cached;
                                        } else {
                                            int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                            float length = PointF.length(0.0F, 0.0F);
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(classIndex,
                                                    42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (char) (63064 + (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                                    .getMethod("n", int.class, int.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-1827676692,
                                                    method);
                                            handle = method;
                                        }
                                        position = (Integer) ((Method) handle).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    count = (byte) ((byte) (bytes[position]
                                            / 7448028374154887840L) + (int) (keyB / 7448028374154887840L));
                                    break;
                                }
                                byte[] bytes = encodedBytes;
                                int base = keyA;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = base;
                                    args[0] = start;
                                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-1827676692);
                                    Object handle;
                                    if (cached != null) {
                                        handle = cached;
                                    } else {
                                        int blue = Color.blue(0);
                                        int classSize = 42 + Color.alpha(0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(blue,
                                                classSize,
                                                (char) (63064
                                                + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                                .getMethod("n", int.class, int.class);
                                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-1827676692,
                                                method);
                                        handle = method;
                                    }
                                    position = (Integer) ((Method) handle).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Both XORs go through a long. The table byte is XORed, cut back
                                // to a byte, and added to keyB XOR the constant cut to int, then
                                // the sum is cast to byte. So this count always lies in -128..127.
                                count = (byte) ((byte) (bytes[position] ^ 0x675cb6584e8842a0L)
                                        + (int) (keyB ^ 0x675cb6584e8842a0L));
                                break;
                            }
                            // Reached only when encodedBytes is null. The count is read from
                            // encodedShorts at start plus the keyA-derived offset, and here the
                            // sum is cast to short.
                            count = (short) ((short) (encodedShorts[start + (int) (keyA ^ 0x675cb6584e8842a0L)]
                                    ^ 0x675cb6584e8842a0L) + (int) (keyB ^ 0x675cb6584e8842a0L));
                            break;
                        }
                }
                // A count of zero or less skips decoding, so output[0] receives the builder's
                // text, which is empty on that path.
                switch (count > 0 ? 1 : 0) {
                    case 1:
                        {
                            // Casting the long XOR back to int keeps only its low 32 bits, so the
                            // upper half of the 64-bit constant has no effect on the offset. The
                            // first character is read near start + count - 2.
                            int begin = start + count - 2 + (int) (keyA ^ 0x675cb6584e8842a0L);
                            int extra;
                            // When the count came from a table (missing is 1), the index starts
                            // one position higher.
                            if (missing != 0) {
                                int step = decodeSeed + 35;
                                decodeToggle = step % 128;
                                extra = 1;
                            } else {
                                extra = 0;
                            }
                            state.index = begin + extra;
                            byte key = xorKey;
                            int salt = keyC;
                            Object appended;
                            try {
                                // o receives the state, seedArg, keyC and the builder, in that
                                // order. Its return value is used as a StringBuilder, and
                                // state.current is appended to it next, so the first character
                                // comes from whatever o leaves in the state.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = salt;
                                args[1] = seedArg;
                                args[0] = state;
                                Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(2062258109);
                                Object handle;
                                if (cached != null) {
                                    handle = cached;
                                } else {
                                    Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(288
                                            - (ViewConfiguration.getTapTimeout() >> 16),
                                            42 + View.resolveSizeAndState(0, 0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                            .getMethod("o", Object.class, int.class, int.class, Object.class);
                                    com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(2062258109, method);
                                    handle = method;
                                }
                                appended = ((Method) handle).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            ((StringBuilder) appended).append(state.current);
                            // previous always holds the last character appended. Each loop
                            // character is computed relative to it, so the decoded text forms a
                            // running sequence.
                            state.previous = state.current;
                            // This second pass only checks whether encodedBytes exists. The copy
                            // it builds is tested for null and then replaced by the useBytes flag
                            // below.
                            byte[] data = encodedBytes;
                            switch (data != null ? 0 : 1) {
                                case 1:
                                    break;
                                default:
                                    {
                                        int step = decodeToggle + 53;
                                        decodeSeed = step % 128;
                                        byte[] source = data;
                                        int size = source.length;
                                        byte[] decoded = new byte[size];
                                        for (int pos = 0; pos < size; pos++) {
                                            int round = decodeSeed + 3;
                                            decodeToggle = round % 128;
                                            decoded[pos] = (byte) (source[pos] ^ 0x675cb6584e8842a0L);
                                        }
                                        data = decoded;
                                        break;
                                    }
                            }
                            int hasData;
                            if (data != null) {
                                hasData = 1;
                                int step = decodeToggle + 7;
                                decodeSeed = step % 128;
                            } else {
                                hasData = 0;
                            }
                            int useBytes = hasData;
                            // counter starts at 1 because one character was appended before the
                            // loop. The loop then runs count - 1 times: for a count of 5, it runs
                            // with counter 1, 2, 3 and 4.
                            state.counter = 1;
                            while (true) {
                                // Case 8 ends decoding once counter reaches count, storing the
                                // builder's text in output[0] and returning.
                                switch (state.counter < count ? 34 : 8) {
                                    case 8:
                                        output[0] = builder.toString();
                                        return;
                                    default:
                                        {
                                            // useBytes picks the byte table encodedBytes when
                                            // it is present and falls back to the short table
                                            // encodedShorts otherwise.
                                            if (useBytes != 0) {
                                                int step = decodeSeed + 91;
                                                decodeToggle = step % 128;
                                                if (step % 2 == 0) {
                                                    byte[] bytes = encodedBytes;
                                                    int current = state.index;
                                                    state.index = current >>> 0;
                                                    byte value = (byte) (bytes[current]
                                                            % 7448028374154887840L);
                                                    state.current = (char) (state.previous % ((byte) (value << shift) ^ key));
                                                } else {
                                                    // The index is read and then decremented, so
                                                    // characters are taken from the table backwards,
                                                    // starting at state.index.
                                                    byte value = (byte) (encodedBytes[state.index--]
                                                            ^ 0x675cb6584e8842a0L);
                                                    // Each character is previous plus ((value + shift)
                                                    // as a byte, XOR key). For example, a previous
                                                    // character of 97 and a term of 1 yield 98. The char
                                                    // cast wraps the sum into 0..65535.
                                                    state.current = (char) (state.previous + ((byte) (value + shift) ^ key));
                                                }
                                            } else {
                                                // The short-table path uses the same running-sum
                                                // rule, but keeps a 16-bit term before the XOR with
                                                // key.
                                                short value = (short) (encodedShorts[state.index--]
                                                        ^ 0x675cb6584e8842a0L);
                                                state.current = (char) (state.previous + ((short) (value + shift) ^ key));
                                            }
                                            // The new character is appended and becomes previous
                                            // for the next step. Only the counter increment moves
                                            // the loop toward its end.
                                            builder.append(state.current);
                                            state.previous = state.current;
                                            state.counter++;
                                            int step = decodeToggle + 43;
                                            decodeSeed = step % 128;
                                            switch (step % 2 != 0 ? 3 : 24) {
                                                case 24:
                                                    {
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        int spare = 5 >>> 3;
                                                        continue;
                                                    }
                                            }
                                        }
                                }
                            }
                        }
                    default:
                        break;
                }
                // Only the path with a count of zero or less reaches here, and it stores the
                // still-empty builder's text.
                output[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so getCause() recovers the method's own exception. A
            // throwable with no cause, such as a failed lookup, is rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler that
            // this path ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates with its real type
        // without being wrapped. The declared RuntimeException return type only lets callers write
        // throw rethrow(...), and nothing is ever actually returned.
        throw (T) thrown;
    }
}
