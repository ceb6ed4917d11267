/*
 * Converts a ValuePair to and from a JSON object with two string members for Gson. read hands the
 * reader to readValues, which walks the object's members, matches each name against strings
 * produced by decode, and stores the matching value in firstValue or secondValue. write hands off
 * to writeValues, which emits the same two names in a fixed order. decode turns each embedded char
 * string into a member name through a 16-round two-char block transform; it calls round and index
 * methods that are loaded reflectively through DynamicClasses and cached in its methodCache. Every
 * method also updates shared static counters modulo 128, which act as mutable state across all
 * calls.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.runtime.DynamicClasses;
import com.decoder.state.CharIndex;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * A Gson TypeAdapter with no instance fields, so one instance can be registered and reused; all of
 * its state is static.
 */
public final class ValuesTypeAdapter extends TypeAdapter<ValuePair> {
    /**
     * key1 to key4 are per-round key chars read by decode; key1 and key3 are folded into the mixed
     * terms, and key2 and key4 are passed to the round method.
     */
    private static char key1;
    private static char key2;
    private static char key3;
    private static char key4;
    /**
     * branchState and branchCounter are overwritten with a counter plus a constant modulo 128,
     * which keeps them in the range 0 to 127.
     */
    private static int branchState;
    private static int branchCounter;
    /**
     * callIndex and callCount are decode's counters, kept in the range 0 to 127 by the same modulo
     * step.
     */
    private static int callIndex = 0;
    private static int callCount = 1;

    static {
        branchState = 0;
        branchCounter = 1;
        key1 = '\ud701';
        key2 = '\ubb94';
        key3 = '\u4adc';
        key4 = '\udf3a';
    }

    /**
     * Expects the reader to be positioned at the start of an object. Each NAME token is stored in
     * name, and the value token after it is then routed by that name.
     */
    private static ValuePair readValues(JsonReader jsonReader) throws IOException {
        ValuePair result = new ValuePair();
        String name = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i1 = branchCounter + 19;
            branchState = i1 % 128;
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NAME) {
                int i2 = branchCounter + 107;
                branchState = i2 % 128;
                if (i2 % 2 != 0) {
                    name = jsonReader.nextName();
                    int i3 = 96 / 0;
                    continue;
                }
                name = jsonReader.nextName();
                continue;
            }
            // A value is assigned only once a name has been read and the value is not JSON null; a
            // null value is consumed by nextNull below and leaves the field at its default.
            if (name != null && token != JsonToken.NULL) {
                int field = -1;
                // The switch on hashCode narrows the choice cheaply, and equals then confirms the
                // match, so a different name with a colliding hash still ends with field -1 and is
                // skipped.
                switch (name.hashCode()) {
                    // This encoded string is the same one writeValues uses for secondValue, so
                    // reading and writing agree on the name; a match sets field 1.
                    case 3206119: {
                        Object[] objArr = new Object[1];
                        decode("\uf62b\u8fd4\u5eaa\u37e0", 4 + (ViewConfiguration.getTapTimeout() >> 16), objArr);
                        if (name.equals(((String) objArr[0]).intern())) {
                            int i3 = branchState + 123;
                            branchCounter = i3 % 128;
                            field = 1;
                        }
                        break;
                    }
                    // Matches the name writeValues uses for firstValue and sets field 0.
                    case 100358090: {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] objArr = new Object[1];
                        decode("\u93b3\u236a\u539e\u172f\u79ec\u711d",
                                4 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                objArr);
                        if (name.equals(((String) objArr[0]).intern())) {
                            int i3 = branchState + 99;
                            branchCounter = i3 % 128;
                            field = 0;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // If a name appears twice, the later value overwrites the earlier one. nextString
                // also accepts a JSON number and returns its text.
                switch (field) {
                    case 0: {
                        result.firstValue = jsonReader.nextString();
                        int i3 = branchCounter + 117;
                        branchState = i3 % 128;
                        continue;
                    }
                    case 1:
                        result.secondValue = jsonReader.nextString();
                        continue;
                    default:
                        // Unknown members are skipped whole, nested objects and arrays included,
                        // so extra fields in the input are tolerated.
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.nextNull();
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        jsonReader.endObject();
        return result;
    }

    /**
     * Writes firstValue's member before secondValue's, using the same encoded strings that
     * readValues compares against.
     */
    private static void writeValues(JsonWriter jsonWriter, ValuePair values) throws IOException {
        int i1 = branchCounter + 31;
        branchState = i1 % 128;
        jsonWriter.beginObject();
        Object[] objArr = new Object[1];
        decode("\u93b3\u236a\u539e\u172f\u79ec\u711d", 5 - TextUtils.getOffsetAfter("", 0), objArr);
        jsonWriter.name(((String) objArr[0]).intern()).value(values.firstValue);
        float minVolume = AudioTrack.getMinVolume();
        Object[] objArr2 = new Object[1];
        decode("\uf62b\u8fd4\u5eaa\u37e0", 4 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr2);
        jsonWriter.name(((String) objArr2[0]).intern()).value(values.secondValue);
        jsonWriter.endObject();
        int i2 = branchCounter + 79;
        branchState = i2 % 128;
    }

    @Override
    public final ValuePair read(JsonReader jsonReader) throws IOException {
        // Each call moves the shared counters forward before delegating.
        int i1 = branchState + 11;
        branchCounter = i1 % 128;
        ValuePair values = readValues(jsonReader);
        int i2 = branchCounter + 105;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return values;
    }

    @Override
    public final void write(JsonWriter jsonWriter, ValuePair values) throws IOException {
        // Delegates to writeValues after moving the counters forward; the JSON output does not
        // depend on them.
        int i1 = branchState + 119;
        branchCounter = i1 % 128;
        writeValues(jsonWriter, values);
        int i2 = branchCounter + 5;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Decodes an encoded string in blocks of two chars with 16 rounds each; the round
     * functions are looked up reflectively and cached. The first {@code length} chars
     * of the result are stored in {@code out[0]}.
     */
    private static void decode(String str, int length, Object[] out) {
        try {
            Object obj = str;
            int i2 = callCount + 63;
            callIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i4 = 83 / 0;
            }
            // A null str leaves obj null, so encoded.length then throws a NullPointerException,
            // which the outer catch rethrows unchanged.
            if (obj != null) {
                obj = ((String) obj).toCharArray();
                int i3 = callIndex + 71;
                callCount = i3 % 128;
            }
            char[] encoded = (char[]) obj;
            CharIndex index = new CharIndex();
            // The output has the same length as the input; the length argument decides how many
            // leading chars end up in the string.
            char[] decoded = new char[encoded.length];
            index.position = 0;
            char[] block = new char[2];
            // Each pass reads two chars, so the encoded length must be even, or reading
            // index.position + 1 runs past the end of the array.
            while (index.position < encoded.length) {
                block[0] = encoded[index.position];
                block[1] = encoded[index.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, so every one of the 16
                // rounds uses a different sum.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = block[1];
                    // Because + binds tighter than ^, this computes (block[0] + sum) XOR
                    // ((block[0] << 4) + low 16 bits of key3 XOR the long), and the char cast
                    // keeps only those low 16 bits.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (key3 ^ 0xff7c16d4295f1bf0L);
                    int shifted = block[0] >>> 5;
                    char roundKey = key4;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // A miss loads the class through DynamicClasses.loadClass, finds the
                        // static method h that takes four ints, and caches it under this key, so
                        // later rounds and calls skip the lookup.
                        Object cached = DynamicClasses.methodCache.get(-725252154);
                        Object resolved;
                        if (cached != null) {
                            resolved = cached;
                        } else {
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            int i9 = 42 + (ViewConfiguration.getLongPressTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Method method = ((Class) DynamicClasses.loadClass(normalizeMetaState, i9,
                                    (char) (63065 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1))))
                                    .getMethod("h", int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-725252154, method);
                            resolved = method;
                        }
                        // Invoked with a null receiver, since h is static; its boxed Character
                        // result is unboxed into the new char.
                        charValue = (Character) ((Method) resolved).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The updated second char feeds the other half-round, which in turn rewrites
                    // block[0].
                    block[1] = charValue;
                    char c1 = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (key1 ^ 0xff7c16d4295f1bf0L);
                    int shifted2 = block[1] >>> 5;
                    char roundKey2 = key2;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c1;
                        // This uses the same cache key as the first half-round, so whichever
                        // half-round resolves h first fills the cache for both.
                        Object cached = DynamicClasses.methodCache.get(-725252154);
                        Object resolved;
                        if (cached != null) {
                            resolved = cached;
                        } else {
                            Method method = ((Class) DynamicClasses.loadClass(
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    41 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (63064 - TextUtils.indexOf("", ""))))
                                    .getMethod("h", int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-725252154, method);
                            resolved = method;
                        }
                        charValue2 = (Character) ((Method) resolved).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue2;
                    sum -= 40503;
                    int i11 = callCount + 99;
                    callIndex = i11 % 128;
                }
                // The transformed pair goes back into the same positions it was read from.
                decoded[index.position] = block[0];
                decoded[index.position + 1] = block[1];
                // advances the index to the next block
                try {
                    // Passes the same CharIndex as both arguments to method j; the loop ends only
                    // once position reaches the array length.
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object cached = DynamicClasses.methodCache.get(-85436860);
                    Object resolved;
                    if (cached != null) {
                        resolved = cached;
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i7 = 183 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i8 = 49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Method method = ((Class) DynamicClasses.loadClass(i7, i8,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("j", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-85436860, method);
                        resolved = method;
                    }
                    ((Method) resolved).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i7 = callCount + 89;
                callIndex = i7 % 128;
            }
            // length must not exceed the decoded length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves decode unwrapped; sneakyThrow itself
            // throws, so the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original exception is thrown as it is; T is
     * inferred as an unchecked type at the call site, so callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
