/*
 * Serializes a valueOf model with Gson as a JSON object of four named members and reads that
 * object back. writeValue emits the members in a fixed order: getValue through Gson's adapter for
 * values, SDKError as a number, findFromException as its toString text, and valueOf as a string.
 * Member names are not literals; each comes from decryptString into a one-slot array and is
 * interned, and readValue matches incoming names by hash code and then by equality with the same
 * strings. decryptString resolves two reflective methods once and keeps them in the shared
 * SDKError.MethodCache. The static counters are shared by every instance and every call.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorrivel.core.CharPermutation;

import java.io.IOException;
import java.lang.reflect.Method;

public final class findFromException extends TypeAdapter<valueOf> {
    /**
     * Set by the constructor and used only to fetch the adapter for the nested values type, both
     * when writing and when reading.
     */
    private Gson gson;
    static {
        // Runs when the class loads, so key is set before any decryptString call can use it.
        indexA = 0;
        indexB = 1;
        key = 8106569454131760246L;
    }
    public findFromException(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter jsonWriter, valueOf value) throws IOException {
        // Opaque-predicate counters: indexA stays even and indexB odd, so the traps below never fire.
        indexA = (indexB + 11) % 128;
        // All output is produced by writeValue; value is passed on without a null check.
        writeValue(jsonWriter, value);
        int i = indexB + 61;
        indexA = i % 128;
        if (i % 2 != 0) {
            int unused = 10 / 0;
        }
    }

    @Override
    public final valueOf read(JsonReader jsonReader) throws IOException {
        int i = indexB + 27;
        indexA = i % 128;
        // The reader must be positioned at the start of an object, because readValue begins with
        // beginObject.
        valueOf valueOfRead = readValue(jsonReader);
        if (i % 2 != 0) {
            int unused = 34 / 0;
        }
        int i2 = indexA + 95;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 62 / 0;
        }
        return valueOfRead;
    }

    private void writeValue(JsonWriter jsonWriter, valueOf model) throws IOException {
        indexB = (indexA + 25) % 128;
        jsonWriter.beginObject();
        Object[] objArr = new Object[1];
        // decryptString leaves the name in objArr[0]. The length argument is a small value built
        // from an Android call; TextUtils.getOffsetBefore("", 0) gives 0, so 1 - 0 = 1.
        decryptString("", 1 - TextUtils.getOffsetBefore("", 0), objArr);
        jsonWriter.name(((String) objArr[0]).intern());
        // The nested value's JSON shape is whatever Gson's registered adapter for values writes.
        this.gson.getAdapter(values.class).write(jsonWriter, model.getValue);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr2 = new Object[1];
        decryptString("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), objArr2);
        jsonWriter.name(((String) objArr2[0]).intern()).value(model.SDKError);
        Object[] objArr3 = new Object[1];
        decryptString("", 1 + Color.green(0), objArr3);
        // readValue rebuilds this member by passing the string to getMetricName.getValue.values,
        // so the text written here is exactly what that call receives.
        jsonWriter.name(((String) objArr3[0]).intern()).value(model.findFromException.toString());
        Object[] objArr4 = new Object[1];
        decryptString("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16), objArr4);
        // A null string here is written as JSON null by JsonWriter.
        jsonWriter.name(((String) objArr4[0]).intern()).value(model.valueOf);
        jsonWriter.endObject();
        int i = indexB + 67;
        indexA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private valueOf readValue(JsonReader jsonReader) throws IOException {
        // Members missing from the input keep whatever valueOf's no-argument constructor set.
        valueOf result = new valueOf();
        // Holds the most recent member name; it stays set across loop iterations until the next
        // NAME token replaces it.
        String strNextName = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            JsonToken jsonTokenPeek = jsonReader.peek();
            // A NAME token only records the key, and its value is handled on the next pass of the
            // loop.
            if (jsonTokenPeek == JsonToken.NAME) {
                strNextName = jsonReader.nextName();
                indexB = (indexA + 75) % 128;
                continue;
            }
            // JSON null values are consumed and leave the matching field of result unchanged.
            if (strNextName == null || jsonTokenPeek == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int i = indexB + 79;
            indexA = i % 128;
            int fieldIndex = -1;
            // The hash code narrows each name to at most one candidate before the equals check, so
            // a different name with the same hash keeps fieldIndex at -1 and is skipped.
            int hashCode = strNextName.hashCode();
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            // Field names are matched against their decrypted forms.
            Object[] objArr = new Object[1];
            switch (hashCode) {
                case 1829500859:
                    decryptString("", 1 + View.getDefaultSize(0, 0), objArr);
                    if (strNextName.equals(((String) objArr[0]).intern())) {
                        indexA = (indexB + 13) % 128;
                        fieldIndex = 1;
                    }
                    break;
                case 1536908355:
                    decryptString("", 16777217 + Color.rgb(0, 0, 0), objArr);
                    if (strNextName.equals(((String) objArr[0]).intern())) {
                        int i2 = indexB + 111;
                        indexA = i2 % 128;
                        // indexB is odd at this point, so i2 is even and fieldIndex becomes 3; a
                        // value of 4 would fall through to skipValue.
                        fieldIndex = i2 % 2 != 0 ? 4 : 3;
                    }
                    break;
                case 1402633315:
                    decryptString("", 1 + View.MeasureSpec.getMode(0), objArr);
                    if (strNextName.equals(((String) objArr[0]).intern())) {
                        indexB = (indexA + 41) % 128;
                        fieldIndex = 0;
                    }
                    break;
                case 603197846:
                    decryptString("", 1 + KeyEvent.keyCodeFromString(""), objArr);
                    if (strNextName.equals(((String) objArr[0]).intern())) {
                        fieldIndex = 2;
                    }
                    break;
                default:
                    break;
            }
            // Each case reads the value with the same JSON type that writeValue used for that
            // member.
            switch (fieldIndex) {
                case 0:
                    result.getValue = this.gson.getAdapter(values.class).read(jsonReader);
                    break;
                case 1:
                    // nextInt throws NumberFormatException when the value cannot be read as an
                    // int.
                    result.SDKError = jsonReader.nextInt();
                    break;
                case 2:
                    result.findFromException = getMetricName.getValue.values(jsonReader.nextString());
                    break;
                case 3:
                    result.valueOf = jsonReader.nextString();
                    break;
                default:
                    // Unknown or unmatched names are skipped, along with any nested array or
                    // object they hold.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires every member to have been consumed, which the loop guarantees by
        // reading or skipping each value.
        jsonReader.endObject();
        return result;
    }

    /**
     * These have no initializers, so the values from the static block above stay; an initializer
     * here would run after that block, in textual order, and overwrite them.
     */
    private static int indexA;
    private static int indexB;
    private static long key;

    /**
     * These counters are touched only inside decryptString.
     */
    private static int decryptCounterA = 0;
    private static int decryptCounterB = 1;

    /**
     * Returns its result through objArr[0] and writes nothing there on failure. str is turned into
     * chars and passed with length to CharPermutation.permute, with key XORed with a constant.
     * Then each position from 4 on is replaced by the char a reflective method returns, and the
     * result drops the first four chars. For example, with 7 permuted chars, positions 4 to 6 are
     * replaced, position 5 is mixed with permuted[1], and the result has 3 chars.
     */
    private static void decryptString(String str, int length, Object[] objArr) {
        try {
            Object source = str;
            decryptCounterA = (decryptCounterB + 85) % 128;
            if (source != null) {
                decryptCounterA = (decryptCounterB + 1) % 128;
                source = ((String) source).toCharArray();
            }
            char[] stringToCharArray = (char[]) source;
            CharPermutation cursor = new CharPermutation();
            char[] permuted = CharPermutation.permute(key ^ 0xa45b2bf6013a02d5L, stringToCharArray, length);
            cursor.first = 4;
            // cursor.first changes only inside stepMethod, which receives cursor; the loop ends
            // once that call moves it to permuted.length or beyond.
            while (cursor.first < permuted.length) {
                decryptCounterA = (decryptCounterB + 55) % 128;
                cursor.second = cursor.first - 4;
                int position = cursor.first;
                // Each position from index 4 on is XORed with one of the first four chars, chosen
                // by index mod 4.
                long mixed = permuted[cursor.first] ^ permuted[cursor.first % 4];
                long offset = cursor.second;
                long currentKey = key;
                try {
                    // Both Method objects are resolved by reflection on first use and then cached
                    // under fixed integer keys, so later calls skip the class lookup and
                    // getMethod.
                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(605392062);
                    Method decodeMethod;
                    if (cached != null) {
                        decodeMethod = (Method) cached;
                    } else {
                        decodeMethod = ((Class<?>) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(288
                                + ExpandableListView.getPackedPositionType(0L),
                                42 + (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("", long.class, long.class, long.class);
                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(605392062, decodeMethod);
                    }
                    // The method is static, so invoke gets a null receiver. It receives the mixed
                    // char, the offset from index 4 and the key as longs, and its boxed Character
                    // result is unboxed.
                    char charValue = (Character) decodeMethod.invoke(null, mixed, offset, currentKey);
                    permuted[position] = charValue;

                    Object cachedStep = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-744947828);
                    Method stepMethod;
                    if (cachedStep != null) {
                        stepMethod = (Method) cachedStep;
                    } else {
                        stepMethod = ((Class<?>) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(383
                                + (ViewConfiguration.getTapTimeout() >> 16),
                                51 - View.getDefaultSize(0, 0), (char) (16841909 + Color.rgb(0, 0, 0))))
                                .getMethod("", Object.class, Object.class);
                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-744947828, stepMethod);
                    }
                    stepMethod.invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is unwrapped to show callers the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the chars from index 4 on form the result, and the first four serve only as
            // mixing inputs.
            String str2 = new String(permuted, 4, permuted.length - 4);
            int i = decryptCounterA + 75;
            decryptCounterB = i % 128;
            if (i % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            objArr[0] = str2;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through rethrow unwrapped, so
            // decryptString declares nothing yet can pass on exceptions that neither writeValue
            // nor readValue declares.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so a checked throwable passes unchecked; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
