/*
 * Converts a WAFConfiguration to and from a JSON object with three members: kind, value and mode.
 * read hands the reader to readConfiguration, which walks the object's members, and write hands
 * the writer to writeConfiguration, which emits the three members in a fixed order. Neither method
 * holds its member names as literals. Each name is rebuilt on demand by decryptValue from
 * encodedBytes and the key fields, using helper methods that are found by reflection and cached in
 * ReflectionCache. The static counters are shared by the parsing, writing and decoding methods and
 * are stepped on each call.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.internal.ReflectionCache;
import com.support.decoding.DecoderState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

public final class WAFConfigurationAdapter extends TypeAdapter<WAFConfiguration> {
    // Counters stepped on every call; their parity selects between equivalent branches.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int guardB = 1;
    private static int guardA = 0;
    /**
     * These fixed keys are mixed into every decode. keyB goes into the first length lookup and the
     * table-length adjustment, keyA into the table index and the start position, and keyC is
     * passed to the helper that produces the first character.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * decryptValue reads this table in place of encodedBytes only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    static {
        keyA = -1865204462;
        keyB = 1317552871;
        keyC = -802215163;
        // This is the shared source for every decoded member name. decryptValue reads it backwards
        // from a computed start index, so changing its contents or order changes every name that
        // the read and write paths produce.
        encodedBytes = new byte[]{94, -86, 85, -38, 35, 33, -63, 115, -125, -127, -96, -96, -96};
    }
    /**
     * The cast to the erased T is unchecked, so any Throwable, checked or not, leaves a method
     * that declares none. The method never returns; callers write "throw sneakyThrow(...)" only to
     * satisfy the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * The caller must have positioned the reader at an object. Each loop pass peeks one token: a
     * NAME is remembered, and the value that follows is routed by that name to kind, value or
     * mode, or is discarded. The loop ends after endObject consumes the closing brace.
     */
    private static WAFConfiguration readConfiguration(JsonReader jsonReader) throws IOException {
        WAFConfiguration configuration = new WAFConfiguration();
        String name = null;
        jsonReader.beginObject();
        // The % 128 keeps each counter in 0..127, so repeated calls never overflow it.
        int counter = stateA + 5;
        stateB = counter % 128;
        while (true) {
            // hasNext turns false only when the closing brace is next, which makes endObject the
            // step that consumes it and leaves the reader just past this object.
            switch (jsonReader.hasNext() ? 76 : 43) {
                case 43:
                    jsonReader.endObject();
                    return configuration;
                default: {
                    int loopCounter = stateA + 63;
                    stateB = loopCounter % 128;
                    JsonToken token;
                    // Inside an object, names and values alternate. A NAME token only updates
                    // name, so the value is handled on the next pass using that name.
                    switch ((token = jsonReader.peek()) == JsonToken.NAME ? 65 : 31) {
                        case 31:
                            if (name != null) {
                                // A JSON null leaves the matching field at its default. Control
                                // falls through to nextNull, which consumes the null.
                                switch (token != JsonToken.NULL ? 1 : 0) {
                                    case 1: {
                                        int field = -1;
                                        // Switching on the hash narrows each name to at most one
                                        // candidate key. The equals check against the decoded text
                                        // then rejects names that only share that hash.
                                        switch (name.hashCode()) {
                                            case 3373707: {
                                                // Every argument is built from platform calls on
                                                // fixed inputs. Together the arguments choose which
                                                // part of encodedBytes is decoded and how, so each
                                                // must stay as written for the comparison to match.
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                int keyPart1 = 564428877 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                                int keyPart2 = 1633195721 + Drawable.resolveOpacity(0, 0);
                                                short salt = (short) (-16777216 - Color.rgb(0, 0, 0));
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Object[] decoded;
                                                decryptValue(keyPart1, keyPart2, salt,
                                                        -68 + (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1),
                                                        (byte) (6 + (ViewConfiguration.getTouchSlop() >> 8)),
                                                        decoded = new Object[1]);
                                                // intern() only yields the canonical String
                                                // instance; equals alone decides the match, and a
                                                // mismatch leaves field at -1.
                                                switch (name.equals(((String) decoded[0]).intern()) ? 0 : 1) {
                                                    case 0:
                                                        field = 0;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            }
                                            case 3594628: {
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Object[] decoded;
                                                decryptValue(564428884 + (elapsedRealtime < 0L ? -1
                                                        : elapsedRealtime == 0L ? 0 : 1),
                                                        1633195729 + (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                        (short) (-1 + (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                        -66 + TextUtils.indexOf("", '0', 0, 0),
                                                        (byte) (-40 - TextUtils.getOffsetBefore("", 0)),
                                                        decoded = new Object[1]);
                                                switch (name.equals(((String) decoded[0]).intern()) ? 74 : 64) {
                                                    case 64:
                                                        break;
                                                    default:
                                                        field = 2;
                                                        break;
                                                }
                                                break;
                                            }
                                            case 111972721: {
                                                Object[] decoded;
                                                // Like the two cases above, this one decodes its
                                                // candidate key from its own argument set and sets
                                                // field only on an exact match.
                                                decryptValue(564428881 - View.MeasureSpec.getSize(0),
                                                        1633195728 - TextUtils.indexOf("", '0'),
                                                        (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                        -65 + TextUtils.indexOf("", '0'),
                                                        (byte) (-118 + (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                        decoded = new Object[1]);
                                                if (name.equals(((String) decoded[0]).intern())) {
                                                    int matchCounter = stateA + 41;
                                                    stateB = matchCounter % 128;
                                                    field = 1;
                                                }
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        // Trace {"extra": 5}: the name's hash hits no case, field
                                        // stays -1, and skipValue discards the 5 so the next name
                                        // is read in step. A key that appears twice overwrites the
                                        // earlier value.
                                        switch (field) {
                                            case 0:
                                                // The string is handed to
                                                // ModelEnums.Kind.fromString, and that method
                                                // decides what unknown text maps to.
                                                configuration.kind = ModelEnums.Kind.fromString(jsonReader.nextString());
                                                continue;
                                            case 1:
                                                // Per JsonReader, nextDouble also parses a numeric
                                                // string. Any other token type makes it throw.
                                                configuration.value = jsonReader.nextDouble();
                                                continue;
                                            case 2: {
                                                configuration.mode = ModelEnums.Mode.fromString(jsonReader.nextString());
                                                int readCounter = stateA + 71;
                                                stateB = readCounter % 128;
                                                continue;
                                            }
                                            default:
                                                jsonReader.skipValue();
                                                continue;
                                        }
                                    }
                                    default:
                                        break;
                                }
                            }
                            // nextNull consumes a null token and throws IllegalStateException for
                            // any other token, so a value is never silently left unread.
                            jsonReader.nextNull();
                            continue;
                        default:
                            // name is not cleared after its value is handled. Each value inside an
                            // object is preceded by a fresh name, so the stale name is never
                            // reused.
                            name = jsonReader.nextName();
                            continue;
                    }
                }
            }
        }
    }
    /**
     * Writes one object in a fixed order: kind, then value, then mode. kind and mode are written
     * as their toString text, so both must be non-null. value goes through
     * JsonWriter.value(double), which rejects NaN or infinite numbers unless the writer is
     * lenient.
     */
    private static void writeConfiguration(JsonWriter jsonWriter, WAFConfiguration wAFConfiguration) throws IOException {
        int counter = stateA + 85;
        stateB = counter % 128;

        jsonWriter.beginObject();
        int kindStart = 564428878 - Color.blue(0);
        int kindSeed = 1633195721 + View.getDefaultSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr;
        // Each member name comes from its own decryptValue call. These calls must decode to the
        // same names that readConfiguration compares against, or a written configuration would not
        // read back into the same fields.
        decryptValue(kindStart, kindSeed, (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                -67 + Color.alpha(0), (byte) (6 - Color.green(0)), objArr = new Object[1]);
        jsonWriter.name(((String) objArr[0]).intern()).value(wAFConfiguration.kind.toString());
        Object[] objArr2;
        decryptValue(564428929 - AndroidCharacter.getMirror('0'), 1633195729 + TextUtils.indexOf("", "", 0, 0),
                (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), -66 + View.resolveSize(0, 0),
                (byte) (-118 - TextUtils.indexOf("", "", 0, 0)), objArr2 = new Object[1]);
        // The value is written as a JSON number, which readConfiguration reads back through
        // nextDouble.
        jsonWriter.name(((String) objArr2[0]).intern()).value(wAFConfiguration.value);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int modeStart = 564428885 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int modeSeed = 1633195728 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        short modeSalt = (short) (1 + MotionEvent.axisFromString(""));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] objArr3;
        decryptValue(modeStart, modeSeed, modeSalt,
                -68 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (byte) (-40 - (ViewConfiguration.getPressedStateDuration() >> 16)), objArr3 = new Object[1]);
        jsonWriter.name(((String) objArr3[0]).intern()).value(wAFConfiguration.mode.toString());
        jsonWriter.endObject();
        int exitCounter = stateB + 45;
        stateA = exitCounter % 128;
        switch (exitCounter % 2 != 0 ? 86 : 4) {
            case 4:
                return;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }
    /**
     * Gson calls this with the reader at the configuration object, and readConfiguration consumes
     * the object through its closing brace.
     */
    @Override
    public final WAFConfiguration read(JsonReader jsonReader) throws IOException {
        int counter = stateA + 87;
        stateB = counter % 128;
        WAFConfiguration wAFConfiguration = readConfiguration(jsonReader);
        int exitCounter = stateB + 59;
        stateA = exitCounter % 128;
        switch (exitCounter % 2 != 0 ? 0 : 1) {
            case 1:
                return wAFConfiguration;
            default:
                try {
                    ((Object) null).hashCode();
                    return wAFConfiguration;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Gson calls this to serialize. writeConfiguration emits the whole object, including both
     * braces.
     */
    @Override
    public final void write(JsonWriter jsonWriter, WAFConfiguration configuration) throws IOException {
        int counter = stateA + 11;
        stateB = counter % 128;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                writeConfiguration(jsonWriter, configuration);
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                writeConfiguration(jsonWriter, configuration);
                break;
        }
        int exitCounter = stateA + 63;
        stateB = exitCounter % 128;
    }

    // Decodes one obfuscated string from the tables above and stores it in out[0].
    private static void decryptValue(int keyPart1, int keyPart2, short salt, int offset, byte index, Object[] out) {
        // Decoding runs in three stages. A reflected helper gives the character count, which falls
        // back to a table lookup when the helper returns -1. A second helper gives the first
        // character. Each later character is then derived from the previous one and the next table
        // entry, read backwards.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            // offset and keyB are passed to helper "n", whose result is taken as the character
            // count.
            int offsetKey = WAFConfigurationAdapter.keyB;
            Throwable failure;
            decode: {
                int length;
                int mode;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKey;
                    args[0] = offset;
                    // Each reflected helper is looked up once per integer id in
                    // ReflectionCache.methodCache and reused after that. Only a cache miss calls
                    // loadClass and getMethod.
                    Object cached = ReflectionCache.methodCache.get(-1827676692);
                    Object method;
                    if (cached != null) {
                        method = cached;
                    } else {
                        int argb = Color.argb(0, 0, 0, 0);
                        int classId = 42 + (ViewConfiguration.getPressedStateDuration() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Method found = ((Class) ReflectionCache.loadClass(argb, classId,
                                (char) (63063
                                + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("n", int.class, int.class);
                        ReflectionCache.methodCache.put(-1827676692, found);
                        method = found;
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 selects mode 1, where the count is read from encodedBytes
                    // instead. Mode 1 also adds 1 to the start index further down.
                    mode = length == -1 ? 1 : 0;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (mode != 0) {
                    // Each byte is passed through helper "l" into a new array, and encodedBytes
                    // itself is left unchanged.
                    byte[] bytes = WAFConfigurationAdapter.encodedBytes;
                    if (bytes != null) {
                        int guardCounter = guardB + 25;
                        guardA = guardCounter % 128;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int position = 0;
                        while (position < count) {
                            int loopGuard = guardB + 79;
                            guardA = loopGuard % 128;
                            byte raw = bytes[position];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = ReflectionCache.methodCache.get(47830315);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    int classKey = 288 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int classId = 43 + TextUtils.indexOf("", '0');
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Method found = ((Class) ReflectionCache.loadClass(classKey, classId,
                                            (char) (-1 + (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))).getMethod("l", int.class);
                                    ReflectionCache.methodCache.put(47830315, found);
                                    method = found;
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = converted;
                            position++;
                        }
                        // The transformed copy only decides which branch computes the length. The
                        // lookup below reads the original encodedBytes.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = WAFConfigurationAdapter.encodedBytes;
                        int startKey = WAFConfigurationAdapter.keyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = startKey;
                            args[0] = keyPart1;
                            Object cached = ReflectionCache.methodCache.get(-1827676692);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                int classKey = ViewConfiguration.getScrollBarSize() >> 8;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Method found = ((Class) ReflectionCache.loadClass(classKey,
                                        41 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (63064 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                        .getMethod("n", int.class, int.class);
                                ReflectionCache.methodCache.put(-1827676692, found);
                                method = found;
                            }
                            // Helper "n" is given keyPart1 and keyA, and its result is the
                            // position in encodedBytes that holds the encoded count.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table byte is unmasked and then offset by the masked keyB, and the
                        // sum is narrowed to a byte. The count therefore fits in -128..127.
                        length = (byte) ((byte) (table[tableIndex] ^ 0x675cb6584e8842a0L)
                                + (int) (WAFConfigurationAdapter.keyB ^ 0x675cb6584e8842a0L));
                    } else {
                        length = (short) ((short) (encodedShorts[keyPart1
                                + (int) (WAFConfigurationAdapter.keyA ^ 0x675cb6584e8842a0L)] ^ 0x675cb6584e8842a0L)
                                + (int) (WAFConfigurationAdapter.keyB ^ 0x675cb6584e8842a0L));
                    }
                }
                // A count of zero or less stores an empty string in out[0], so callers that cast
                // out[0] to String always get a String.
                switch (length > 0 ? 47 : 16) {
                    case 16:
                        out[0] = builder.toString();
                        return;
                    default: {
                        int guardCounter = guardA + 123;
                        guardB = guardCounter % 128;
                        int base;
                        int extra;
                        adjust: {
                            noExtra: {
                                // Either branch produces base, and extra adds 1 only in mode 1.
                                // Their sum becomes state.index, the first table position that the
                                // character loop reads.
                                switch (guardCounter % 2 == 0 ? 91 : 75) {
                                    case 91:
                                        base = (keyPart1 / length << 5)
                                                / (int) (WAFConfigurationAdapter.keyA * 7448028374154887840L);
                                        switch (mode != 0 ? 1 : 0) {
                                            case 0:
                                                break noExtra;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        base = keyPart1 + length - 2
                                                + (int) (WAFConfigurationAdapter.keyA ^ 0x675cb6584e8842a0L);
                                        if (mode != 0) {
                                            break;
                                        }
                                        break noExtra;
                                }
                                extra = 1;
                                break adjust;
                            }
                            extra = 0;
                        }
                        // state carries the decoding cursor between steps. index is the next table
                        // position, current and previous are characters, and count is the number
                        // produced so far.
                        state.index = base + extra;
                        int thirdKey = WAFConfigurationAdapter.keyC;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = thirdKey;
                            args[1] = keyPart2;
                            args[0] = state;
                            // Helper "o" fills in state.current as the first character from state,
                            // keyPart2 and keyC, and returns the builder that the character is
                            // appended to.
                            Object cached = ReflectionCache.methodCache.get(2062258109);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Method found = ((Class) ReflectionCache.loadClass(287
                                        + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        42 + Gravity.getAbsoluteGravity(0, 0), (char) KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("o", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(2062258109, found);
                                method = found;
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // Every later character is computed as an offset from previous, so
                        // previous must be set before the loop starts.
                        state.previous = state.current;
                        // This unmasked copy is used only to choose between the byte table and the
                        // short table. The loop reads encodedBytes directly.
                        byte[] bytes = WAFConfigurationAdapter.encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int position = 0;
                            while (position < count) {
                                decoded[position] = (byte) (bytes[position] ^ 0x675cb6584e8842a0L);
                                position++;
                            }
                            bytes = decoded;
                        }
                        int fromBytes;
                        if (bytes != null) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                        // count starts at 1 because the first character is already in the builder.
                        // For a count of 4, the loop runs three times, reading positions index,
                        // index-1 and index-2, and the result has four characters.
                        state.count = 1;
                        while (state.count < length) {
                            switch (fromBytes != 0 ? 16 : 71) {
                                case 16: {
                                    byte next = (byte) (WAFConfigurationAdapter.encodedBytes[state.index--]
                                            ^ 0x675cb6584e8842a0L);
                                    // Each step adds salt to the unmasked entry, truncates to a
                                    // byte, XORs it with the index argument, adds the previous
                                    // character, and narrows the sum to a char.
                                    state.current = (char) (state.previous + ((byte) (next + salt) ^ index));
                                    break;
                                }
                                default: {
                                    short next = (short) (encodedShorts[state.index--]
                                            ^ 0x675cb6584e8842a0L);
                                    state.current = (char) (state.previous + ((short) (next + salt) ^ index));
                                    break;
                                }
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                        // out is used as an output slot because the method returns void.
                        out[0] = builder.toString();
                        return;
                    }
                }
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. Throwing
            // the cause surfaces the helper's original exception, and failure is thrown itself
            // when it has no cause, such as a failed lookup.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through sneakyThrow unchanged in type, even
            // though this method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }
}
