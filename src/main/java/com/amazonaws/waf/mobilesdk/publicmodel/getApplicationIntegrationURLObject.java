/*
 * Serializes an isTokenNullOrEmpty value to JSON as a Gson TypeAdapter: write emits one object
 * holding the token's findFromException value, plus its valueOf content as either a nested string
 * map or a single string. read only throws. Every field name and error message comes from
 * decodeString, which runs a 16-round block transform over two-char blocks using four static char
 * keys. Its round and index-advance steps are methods looked up reflectively and kept in
 * SDKError.MethodCache, so later calls skip the lookup.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.d.SDKError;
import com.lorrivel.state.BlockIndex;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public final class getApplicationIntegrationURLObject extends TypeAdapter<isTokenNullOrEmpty> {
    /**
     * Each key is XORed with a long constant and then cast to char inside decodeString, so only
     * the low 16 bits of that XOR reach the arithmetic.
     */
    private static char keyA = '\u19d0';
    private static char keyB = '\ua2bb';
    private static char keyC = '\u7b6f';
    private static char keyD = '\ua997';

    @Override
    public final isTokenNullOrEmpty read(JsonReader jsonReader) throws IOException {
        return newToken();
    }

    @Override
    public final void write(JsonWriter jsonWriter, isTokenNullOrEmpty validToken) throws IOException {
        writeToken(jsonWriter, validToken);
    }

    // Reading is not supported by this adapter.
    private static isTokenNullOrEmpty newToken() {
        Object[] message = new Object[1];
        // The second argument is the length of the decoded text, built from a constant offset and
        // a platform call.
        decodeString("", 90 - AndroidCharacter.getMirror('0'), message);
        throw new UnsupportedOperationException(((String) message[0]).intern());
    }

    /**
     * Writes the outer object, the first named field, then branches on the runtime type of
     * valueOf; any other type throws after beginObject has already been written.
     */
    private static void writeToken(JsonWriter jsonWriter, isTokenNullOrEmpty validToken) throws IOException {
        jsonWriter.beginObject();
        Object[] valueName = new Object[1];
        decodeString("", 4 - Gravity.getAbsoluteGravity(0, 0), valueName);
        jsonWriter.name(((String) valueName[0]).intern()).value(validToken.findFromException());
        Object content = validToken.valueOf();
        // Map is tested before String, so a map value always becomes a nested object.
        if (content instanceof Map) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] mapName = new Object[1];
            decodeString("", 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), mapName);
            jsonWriter.name(((String) mapName[0]).intern());
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) content).entrySet()) {
                // Keys and values are cast to String, so a map with other entry types fails with
                // ClassCastException partway through the nested object.
                jsonWriter.name((String) entry.getKey()).value((String) entry.getValue());
            }
            jsonWriter.endObject();
            // Closes both the nested map object and the outer object before returning.
            jsonWriter.endObject();
            return;
        } else if (content instanceof String) {
            Object[] stringName = new Object[1];
            decodeString("", 4 - ExpandableListView.getPackedPositionChild(0L), stringName);
            // valueOf is called again here rather than reusing content, so the cast relies on it
            // returning the same value as the earlier call.
            jsonWriter.name(((String) stringName[0]).intern()).value((String) validToken.valueOf());
            jsonWriter.endObject();
            return;
        }
        Object[] message = new Object[1];
        decodeString("", 38 + Drawable.resolveOpacity(0, 0), message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    // Decodes the input in blocks of two chars over 16 rounds; the round function and the
    // index advance are resolved reflectively and cached.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            // The output array matches the input length, and each loop pass reads and writes two
            // chars at state.index and state.index + 1.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            BlockIndex state = new BlockIndex();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // The loop only ends when the reflective advance call moves state.index to or past
            // input.length; this loop never changes the index itself.
            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // The running sum drops by 40503 after each round, so the first round uses 58224,
                // the second 17721 and the third -22782; it is a plain int and is never masked.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // The + binds tighter than ^, so this is (block[0] + sum) XOR ((block[0] << 4)
                    // + key).
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (keyD ^ 0xff7c16d4295f1bf0L);
                    int shifted = block[0] >>> 5;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) keyC;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) right;
                        // Both half-rounds share cache key -725252154, so whichever half runs
                        // first stores the method and the other finds it cached.
                        Object roundMethod = SDKError.MethodCache.get(-725252154);
                        if (roundMethod == null) {
                            Method method = ((Class) SDKError.getValue(1
                                    + ExpandableListView.getPackedPositionChild(0L),
                                    42 - KeyEvent.getDeadChar(0, 0),
                                    (char) (63064 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            SDKError.MethodCache.put(-725252154, method);
                            roundMethod = method;
                        }
                        // The reflective call returns a boxed Character, which unboxes into the
                        // block's right half.
                        block[1] = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target, so the underlying
                        // cause is rethrown when one exists.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char left = block[0];
                    int mixedRight = block[1] + sum
                            ^ (block[1] << 4) + (char) (keyB ^ 0xff7c16d4295f1bf0L);
                    int shiftedRight = block[1] >>> 5;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) keyA;
                        roundArgs[2] = shiftedRight;
                        roundArgs[1] = mixedRight;
                        roundArgs[0] = (int) left;
                        Object roundMethod = SDKError.MethodCache.get(-725252154);
                        if (roundMethod == null) {
                            Method method = ((Class) SDKError.getValue(1
                                    + (byte) KeyEvent.getModifierMetaStateMask(),
                                    42 - KeyEvent.getDeadChar(0, 0),
                                    (char) (63064 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            SDKError.MethodCache.put(-725252154, method);
                            roundMethod = method;
                        }
                        block[0] = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum only changes after both halves of a round have run, so both halves
                    // of that round see the same value.
                    sum -= 40503;
                }
                output[state.index] = block[0];
                output[state.index + 1] = block[1];
                try {
                    Object[] advanceArgs = new Object[2];
                    // The same BlockIndex instance is passed as both arguments, so the advance
                    // method reads and updates a single shared index.
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = SDKError.MethodCache.get(-85436860);
                    if (advanceMethod == null) {
                        Method method = ((Class) SDKError.getValue(181
                                - TextUtils.lastIndexOf("", '0', 0),
                                49 - ExpandableListView.getPackedPositionType(0L),
                                (char) (1 + (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("", Object.class, Object.class);
                        SDKError.MethodCache.put(-85436860, method);
                        advanceMethod = method;
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the output become the result, so trailing decoded
            // chars are dropped.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchanged through sneakyThrow, so
            // decodeString needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
