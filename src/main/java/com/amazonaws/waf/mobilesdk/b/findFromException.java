/*
 * Converts a values object to and from JSON for Gson. read goes through the static values
 * dispatcher to readDispatched and then readValue, which walks the object's names, matches each
 * one against a name produced by decodeString and fills one of eight fields. Nested objects and
 * list items are handed to adapters fetched from the stored Gson. write goes to writeValue, which
 * emits the same eight names in a fixed order and uses writeList for the two list fields. All
 * instances share the static counters and key characters, and decodeString's reflective lookups
 * are cached in SDKError.MethodCache across calls.
 */
package com.amazonaws.waf.mobilesdk.b;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;
import com.decoder.state.DecodeState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class findFromException extends TypeAdapter<values> {
    /**
     * Source of the adapters for the nested publicmodel.values object, the isTokenNullOrEmpty
     * items and the WAFConfiguration items; it is set once by the constructor.
     */
    private Gson gson;
    /**
     * The four key characters are assigned in the static initializer and feed decodeString's
     * rounds: keyC and keyD in the step that updates the second char of a pair, keyA and keyB in
     * the step that updates the first.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Counters shared by every instance and thread. Methods add a constant, reduce the sum modulo
     * 128 and use its parity to pick a branch, so the values depend on the whole history of calls.
     */
    private static int branchSeed;
    private static int branchToggle;
    /**
     * Same scheme as branchSeed and branchToggle, but only decodeString touches these two.
     */
    private static int decodeSeed = 0;
    private static int decodeToggle = 1;

    public findFromException(Gson gson) {
        this.gson = gson;
    }

    /**
     * Requires the reader to be positioned at the start of an object and consumes it through
     * endObject. Returns a new values whose fields stay null unless their name appears with a
     * non-null value.
     */
    private values readValue(JsonReader jsonReader) throws IOException {
        values valuesVar = new values();
        String str = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            JsonToken peek = jsonReader.peek();
            // A NAME token only records the key; the value that follows is handled on the next
            // pass of the loop, while str still holds that key.
            if (peek == JsonToken.NAME) {
                // Worked example: with branchSeed 0, step is 87, branchToggle becomes 87 and the
                // odd branch reads the name.
                int step = branchSeed + 87;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    str = jsonReader.nextName();
                    try {
                        Object[] nothing = null;
                        int length = nothing.length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    str = jsonReader.nextName();
                }
            } else {
                // Inside an object a value always follows a name, so str is set here. A JSON null
                // value skips the key matching and is consumed by nextNull below, leaving the
                // field null.
                if (str != null) {
                    int step = branchSeed + 85;
                    branchToggle = step % 128;
                    if (peek != JsonToken.NULL) {
                        String key = str;
                        int field = -1;
                        // Each candidate key is decoded before comparing
                        switch (key.hashCode()) {
                            // Matching works like a string switch: the hash picks a candidate,
                            // then equals against the decoded name rules out hash collisions. An
                            // unmatched or colliding key keeps field at -1.
                            case -1357712437: {
                                Object[] decodedKey = new Object[1];
                                // The length argument is how many decoded chars are kept;
                                // View.resolveSize(0, 0) returns 0, so this asks for 6.
                                decodeString("", 6 - View.resolveSize(0, 0), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    field = 3;
                                }
                                break;
                            }
                            case -1326197564: {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Object[] decodedKey = new Object[1];
                                // On a running device elapsedRealtimeNanos is positive, so the
                                // sign term is 1 and the length is 6.
                                decodeString("", 5 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    int next = branchToggle + 57;
                                    branchSeed = next % 128;
                                    if (next % 2 != 0) {
                                        field = 5;
                                    } else {
                                        field = 4;
                                    }
                                }
                                break;
                            }
                            case 166968901: {
                                Object[] decodedKey = new Object[1];
                                // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the
                                // length is 14.
                                decodeString("", 14 + View.MeasureSpec.makeMeasureSpec(0, 0), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    field = 6;
                                }
                                break;
                            }
                            case 955826371: {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Object[] decodedKey = new Object[1];
                                // A positive global-action key timeout gives a sign of 1 and a
                                // length of 7.
                                decodeString("", 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    int next = branchSeed + 111;
                                    branchToggle = next % 128;
                                    field = 7;
                                }
                                break;
                            }
                            case 1402633315: {
                                Object[] decodedKey = new Object[1];
                                // normalizeMetaState(0) has no meta bits to adjust and returns 0,
                                // so the length is 9.
                                decodeString("", 9 - KeyEvent.normalizeMetaState(0), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    int next = branchToggle + 23;
                                    branchSeed = next % 128;
                                    field = 0;
                                }
                                break;
                            }
                            case 1491946873: {
                                Object[] decodedKey = new Object[1];
                                decodeString("", 7 - android.os.Process.getGidForName(""), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    field = 1;
                                }
                                break;
                            }
                            case 1536908355: {
                                Object[] decodedKey = new Object[1];
                                // Edge slop is a small pixel distance, so shifting it right by 16
                                // yields 0 and the length is 8.
                                decodeString("", 8 - (ViewConfiguration.getEdgeSlop() >> 16), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    field = 2;
                                }
                                break;
                            }
                            case 2088265419: {
                                Object[] decodedKey = new Object[1];
                                // lastIndexOf on an empty string finds nothing and returns -1,
                                // which gives a length of 7.
                                decodeString("", 8 + TextUtils.lastIndexOf("", '0'), decodedKey);
                                if (key.equals(((String) decodedKey[0]).intern())) {
                                    field = 5;
                                    int next = branchToggle + 41;
                                    branchSeed = next % 128;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // field selects the target: 0 is the nested object, 1 to 4 and 6 are
                        // strings, 5 and 7 are arrays, and -1 skips the value so that unknown
                        // names are tolerated.
                        switch (field) {
                            case 0:
                                // The nested object is delegated to the adapter the stored Gson
                                // supplies for publicmodel.values, which consumes that whole
                                // value.
                                valuesVar.findFromException = (com.amazonaws.waf.mobilesdk.publicmodel.values) this.gson
                                        .getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.values.class)
                                        .read(jsonReader);
                                continue;
                            case 1:
                                // nextString also accepts a number and returns it as text, but it
                                // throws on a boolean, object or array.
                                valuesVar.getValue = jsonReader.nextString();
                                continue;
                            case 2:
                                valuesVar.valueOf = jsonReader.nextString();
                                continue;
                            case 3:
                                valuesVar.values = jsonReader.nextString();
                                continue;
                            case 4:
                                valuesVar.SDKError = jsonReader.nextString();
                                continue;
                            case 5:
                                // The list is replaced, not appended to, so a repeated name keeps
                                // only its last array; an empty array yields an empty list.
                                jsonReader.beginArray();
                                valuesVar.getMetricName = new ArrayList<>();
                                while (jsonReader.hasNext()) {
                                    int itemStep = branchSeed + 23;
                                    branchToggle = itemStep % 128;
                                    if (itemStep % 2 == 0) {
                                        isTokenNullOrEmpty item = (isTokenNullOrEmpty) this.gson
                                                .getAdapter(isTokenNullOrEmpty.class).read(jsonReader);
                                        valuesVar.getMetricName.add(item);
                                        try {
                                            int quotient = 45 / 0;
                                            continue;
                                        } catch (Throwable throwable) {
                                            throw throwable;
                                        }
                                    } else {
                                        isTokenNullOrEmpty item = (isTokenNullOrEmpty) this.gson
                                                .getAdapter(isTokenNullOrEmpty.class).read(jsonReader);
                                        valuesVar.getMetricName.add(item);
                                    }
                                }
                                jsonReader.endArray();
                                continue;
                            case 6:
                                valuesVar.WAFConfiguration = jsonReader.nextString();
                                continue;
                            case 7:
                                // Same pattern as case 5, with WAFConfiguration elements collected
                                // into WAFToken.
                                jsonReader.beginArray();
                                valuesVar.WAFToken = new ArrayList<>();
                                while (jsonReader.hasNext()) {
                                    WAFConfiguration configuration = (WAFConfiguration) this.gson
                                            .getAdapter(WAFConfiguration.class).read(jsonReader);
                                    valuesVar.WAFToken.add(configuration);
                                }
                                jsonReader.endArray();
                                continue;
                            default:
                                // skipValue consumes an entire unknown value, nested objects and
                                // arrays included, so the reader stays aligned on the next name.
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                }
                // Reached for a JSON null value; consuming it keeps the reader aligned while the
                // field keeps its default.
                jsonReader.nextNull();
            }
        }
        // The loop exits only when hasNext is false, so the next token is the end of this object.
        jsonReader.endObject();
        return valuesVar;
    }

    /**
     * Emits all eight members in a fixed order, writing each name from decodeString before its
     * value. A null String field is handed to JsonWriter.value, which treats it as a JSON null.
     */
    private void writeValue(JsonWriter jsonWriter, values valuesVar) throws IOException {
        int step = branchToggle + 101;
        branchSeed = step % 128;
        jsonWriter.beginObject();
        // complexToFloat(0) is 0.0, so the sign term is 0 and the key length is 9.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] findFromExceptionKey = new Object[1];
        decodeString("", 9 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), findFromExceptionKey);
        jsonWriter.name(((String) findFromExceptionKey[0]).intern());
        this.gson.getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.values.class)
                .write(jsonWriter, valuesVar.findFromException);
        Object[] getValueKey = new Object[1];
        // lastIndexOf with start 0 on an empty string returns -1, so the length is 8.
        decodeString("", 9 + TextUtils.lastIndexOf("", '0', 0), getValueKey);
        jsonWriter.name(((String) getValueKey[0]).intern()).value(valuesVar.getValue);
        Object[] valueOfKey = new Object[1];
        decodeString("", 8 + TextUtils.getCapsMode("", 0, 0), valueOfKey);
        jsonWriter.name(((String) valueOfKey[0]).intern()).value(valuesVar.valueOf);
        Object[] valuesKey = new Object[1];
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the length
        // works out to 16777222 - 16777216 = 6.
        decodeString("", 16777222 + Color.rgb(0, 0, 0), valuesKey);
        jsonWriter.name(((String) valuesKey[0]).intern()).value(valuesVar.values);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] sdkErrorKey = new Object[1];
        // The process has used some CPU time by this point, so the sign term is 1 and the length
        // is 6.
        decodeString("", 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), sdkErrorKey);
        jsonWriter.name(((String) sdkErrorKey[0]).intern()).value(valuesVar.SDKError);
        Object[] getMetricNameKey = new Object[1];
        // The highest key code fits in 16 bits, so the shift gives 0 and the length is 7.
        decodeString("", 7 + (KeyEvent.getMaxKeyCode() >> 16), getMetricNameKey);
        jsonWriter.name(((String) getMetricNameKey[0]).intern());
        // The list must be non-null, because writeList iterates it directly.
        writeList(jsonWriter, valuesVar.getMetricName, isTokenNullOrEmpty.class);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] wafConfigurationKey = new Object[1];
        // This comparison is against -1 rather than 0; any thread time of 0 or more still gives 1,
        // so the length is 14.
        decodeString("", 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                wafConfigurationKey);
        jsonWriter.name(((String) wafConfigurationKey[0]).intern()).value(valuesVar.WAFConfiguration);
        Object[] wafTokenKey = new Object[1];
        // resolveSizeAndState(0, 0, 0) returns 0, so the length is 7.
        decodeString("", 7 - View.resolveSizeAndState(0, 0, 0), wafTokenKey);
        jsonWriter.name(((String) wafTokenKey[0]).intern());
        writeList(jsonWriter, valuesVar.WAFToken, WAFConfiguration.class);
        jsonWriter.endObject();
        int endStep = branchSeed + 35;
        branchToggle = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                Object nothing = null;
                nothing.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Writes the list as a JSON array with the adapter the stored Gson gives for cls. The adapter
     * is looked up once before the loop rather than per element, and an empty list produces [].
     */
    private <T> void writeList(JsonWriter jsonWriter, List<T> list, Class<T> cls) throws IOException {
        int step = branchToggle + 73;
        branchSeed = step % 128;
        jsonWriter.beginArray();
        // The adapter is raw-typed, so each element can be passed to write without a cast.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(cls));
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            int itemStep = branchToggle + 5;
            branchSeed = itemStep % 128;
            adapter.write(jsonWriter, it.next());
        }
        jsonWriter.endArray();
        int endStep = branchToggle + 123;
        branchSeed = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final values read(JsonReader jsonReader) throws IOException {
        return (values) values(new Object[]{this, jsonReader}, -802024289 * -815379401, 802024289 * -815379401,
                System.identityHashCode(this));
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, values valuesVar) throws IOException {
        int step = branchSeed + 123;
        branchToggle = step % 128;
        writeValue(jsonWriter, valuesVar);
        int endStep = branchSeed + 89;
        branchToggle = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                Object nothing = null;
                nothing.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Unpacks objArr[0] as the adapter and objArr[1] as the reader, so callers must pass them in
     * that order. Both branches of the parity test read the value the same way, through readValue.
     */
    private static Object readDispatched(Object[] objArr) {
        try {
            findFromException adapter = (findFromException) objArr[0];
            JsonReader jsonReader = (JsonReader) objArr[1];
            int step = branchToggle + 21;
            branchSeed = step % 128;
            values result;
            if (step % 2 != 0) {
                result = adapter.readValue(jsonReader);
                try {
                    Object[] nothing = null;
                    int length = nothing.length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                result = adapter.readValue(jsonReader);
            }
            int endStep = branchSeed + 37;
            branchToggle = endStep % 128;
            if (endStep % 2 == 0) {
                try {
                    Object nothing = null;
                    nothing.hashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Every computed selector leads to the reading entry point
    public static Object values(Object[] objArr, int i, int i2, int i3) {
        int first = 46 * i;
        int second = 46 * i2;
        int third = (-90) * (i | ((((i2 ^ (-1)) | (i3 ^ (-1)))) ^ (-1)));
        int fourth = (-45) * ((((i2 ^ (-1)) | i3) ^ (-1)) | ((i | i2) ^ (-1)));
        int fifth = 45 * ((i2 ^ (-1)) | (((i ^ (-1)) | i3) ^ (-1)) | (((i3 ^ (-1)) | i) ^ (-1)));
        switch (first + second + third + fourth + fifth) {
            default:
                return readDispatched(objArr);
        }
    }

    // Decodes an encoded name and stores it in result[0]
    private static void decodeString(String str, int length, Object[] result) {
        // str is turned into a char array and processed two chars at a time. Each pair goes
        // through 16 rounds and is then stored at the same positions in decoded, and the caller
        // reads the String from result[0] after the call.
        try {
            Object text = str;
            Object[] output = result;
            int step = decodeSeed + 77;
            decodeToggle = step % 128;
            if (text != null) {
                int charsStep = decodeSeed + 93;
                decodeToggle = charsStep % 128;
                if (charsStep % 2 == 0) {
                    text = ((String) text).toCharArray();
                    try {
                        Object nothing = null;
                        nothing.hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    text = ((String) text).toCharArray();
                }
            }
            char[] chars = (char[]) text;
            // Only the first length decoded chars become the result, so length must not exceed the
            // char count.
            int outputLength = length;
            DecodeState state = new DecodeState();
            char[] decoded = new char[chars.length];
            // state.index marks the start of the current pair. The reflective call after each pair
            // is the only step that can move it, and the loop ends once it reaches the char count.
            state.index = 0;
            char[] pair = new char[2];
            int loopStep = decodeSeed + 43;
            decodeToggle = loopStep % 128;
            nextPair:
            while (true) {
                // The switch on 1 or 0 acts as the loop test: 0 means every pair is done and the
                // result is published.
                switch (state.index < chars.length ? 1 : 0) {
                    case 0:
                        output[0] = new String(decoded, 0, outputLength);
                        return;
                    default: {
                        pair[0] = chars[state.index];
                        // Reading chars[state.index + 1] requires an even char count.
                        pair[1] = chars[state.index + 1];
                        // sum is the per-round value mixed into both halves. It starts at 58224
                        // and drops by 40503 after each of the 16 rounds, wrapping as an int.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable failure;
                            switch (round < 16 ? 1 : 0) {
                                case 1: {
                                    int roundStep = decodeSeed + 85;
                                    decodeToggle = roundStep % 128;
                                    char right = pair[1];
                                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR
                                    // ((pair[0] << 4) + k). Here k is keyC XOR the long constant,
                                    // cast to char so that only its low 16 bits remain.
                                    int mixed = pair[0] + sum
                                            ^ (pair[0] << 4) + (char) (keyC ^ 0xff7c16d4295f1bf0L);
                                    int shifted = pair[0] >>> 5;
                                    char rightKey = keyD;
                                    char charValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) rightKey;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) right;
                                        // The combining method is looked up once and cached in
                                        // SDKError.MethodCache under -725252154. Both half-round
                                        // steps share this key, so whichever runs first fills the
                                        // cache for the other.
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache
                                                .get(-725252154);
                                        Object invoker;
                                        if (cached != null) {
                                            invoker = cached;
                                        } else {
                                            int start = ViewConfiguration.getJumpTapTimeout() >> 16;
                                            int count = 90 - AndroidCharacter.getMirror('0');
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(start,
                                                    count,
                                                    (char) (63065 - (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-725252154,
                                                    method);
                                            invoker = method;
                                        }
                                        // The method is invoked with a null receiver and returns a
                                        // Character, which is unboxed into the new second char of
                                        // the pair.
                                        charValue = (Character) ((Method) invoker).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        failure = throwable;
                                        break;
                                    }
                                    pair[1] = charValue;
                                    char left = pair[0];
                                    // Second half-round: the same mixing, applied to the updated
                                    // second char with keyA and keyB, produces the new first char.
                                    int mixedRight = pair[1] + sum
                                            ^ (pair[1] << 4) + (char) (keyA ^ 0xff7c16d4295f1bf0L);
                                    int shiftedRight = pair[1] >>> 5;
                                    char leftKey = keyB;
                                    char leftValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) leftKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) left;
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache
                                                .get(-725252154);
                                        Object invoker;
                                        if (cached != null) {
                                            invoker = cached;
                                        } else {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int start = -1 + (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1);
                                            int count = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(start,
                                                    count,
                                                    (char) (63065 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1))))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-725252154,
                                                    method);
                                            invoker = method;
                                        }
                                        leftValue = (Character) ((Method) invoker).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        failure = throwable;
                                        break;
                                    }
                                    pair[0] = leftValue;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                default:
                                    // After 16 rounds the pair is stored at its original
                                    // positions, so decoded keeps the input's length.
                                    decoded[state.index] = pair[0];
                                    decoded[state.index + 1] = pair[1];
                                    try {
                                        // The same state object fills both argument slots of this
                                        // separately cached method. This call is the only step
                                        // that can advance state.index before the next pair.
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache
                                                .get(-85436860);
                                        Object invoker;
                                        if (cached != null) {
                                            invoker = cached;
                                        } else {
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(182
                                                    - View.resolveSize(0, 0),
                                                    49 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (char) Color.alpha(0)))
                                                    .getMethod("", Object.class, Object.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-85436860,
                                                    method);
                                            invoker = method;
                                        }
                                        ((Method) invoker).invoke(null, args);
                                        continue nextPair;
                                    } catch (Throwable throwable) {
                                        failure = throwable;
                                        break;
                                    }
                            }
                            // Reflective failures arrive wrapped, so the underlying cause is
                            // thrown when present and the wrapper itself otherwise.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws any Throwable without the compiler requiring a throws clause, because the cast to T
     * is erased. The RuntimeException return type only lets callers write throw rethrow$(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters start at 0 and 1 when the class loads. The key characters are set here, and
        // this initializer runs before any method of the class, so they are in place before the
        // first decodeString call.
        branchSeed = 0;
        branchToggle = 1;
        keyA = '\u9dde';
        keyB = '\u9319';
        keyC = '\ufe12';
        keyD = '\u4430';
    }
}
