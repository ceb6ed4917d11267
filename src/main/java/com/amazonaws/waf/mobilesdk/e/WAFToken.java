/*
 * Supplies device and app signal values, each wrapped in an SDKError, through suppliers in a map
 * that isTokenNullOrEmpty builds and keys by findFromException constants. Most suppliers return a
 * fixed empty value, one returns the package name, and the rest read or write shared preferences
 * or add a UUID. Those last suppliers get their preference names, keys, suffixes and error
 * messages from decodeString at call time, so no such literal appears in the class. decodeString
 * depends on the static cipherTable and cipherKey, which the static initializer sets before any
 * instance method can run.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.internal.SignalSupplier;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.lorrivel.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Supplies a value for each field of {@code com.amazonaws.waf.mobilesdk.b.getValue.findFromException}
 */
public class WAFToken implements KindCollector {

    /**
     * Supplies the package name and the shared preferences; it must be non-null before any
     * supplier that touches them is invoked.
     */
    private Context context;
    /**
     * Read only by getApplicationIntegrationURLObject to choose its suffix.
     */
    private WAFConfiguration configuration;
    /**
     * Class-wide inputs to decodeString, shared by every instance and set once by initCipherTable.
     */
    private static char[] cipherTable;
    private static char cipherKey;

    static {
        // Runs when the class loads, so every decodeString call sees the table and key already
        // set.
        initCipherTable();
    }

    public WAFToken(Context context, WAFConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError valueOf() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError findFromException() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError with an application package name
     *
     */
    public SDKError values() {
        return new SDKError(context.getPackageName());
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError getValue() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError SDKError() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError WAFToken() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError configured to use an empty string
     *
     */
    public SDKError getMetricName() {
        return new SDKError("");
    }

    /**
     * Creates new SDKError holding whether the stored entry is missing from the shared preferences
     *
     */
    public SDKError WAFConfiguration() {
        // The preference file name and the key are decoded separately on each call; mode 0 opens
        // the file private to the app.
        Object[] prefsName = new Object[1];
        decodeString((byte) (31 + Color.red(0)), 47 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                "", prefsName);
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        Object[] key = new Object[1];
        decodeString((byte) (30 - TextUtils.indexOf("", "", 0)), 13 - (ViewConfiguration.getPressedStateDuration() >> 16),
                "", key);
        // Yields the string "true" when the decoded key is absent and "false" when present;
        // nothing is written here.
        return new SDKError(Boolean.toString(!prefs.contains(((String) key[0]).intern())));
    }

    /**
     * Returns the value stored in the shared preferences, storing a random UUID first when none is stored
     *
     * @return the stored value
     * @throws com.amazonaws.waf.mobilesdk.a.StoredValueException if no value can be read back
     */
    public SDKError getMaxErrorTokenRefreshDelayMSec() {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] prefsName = new Object[1];
        // The shift and length are built from platform calls; the three-way comparison maps
        // zoomControlsTimeout to -1, 0 or 1, so the shift falls between 29 and 31.
        decodeString((byte) (30 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                "", prefsName);
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        Object[] checkedKey = new Object[1];
        decodeString((byte) (30 + View.combineMeasuredStates(0, 0)), 13 - TextUtils.getTrimmedLength(""),
                "", checkedKey);
        // The presence check, the write and the read each decode their own key, so the write and
        // the read only meet if those decoded keys agree.
        if (!prefs.contains(((String) checkedKey[0]).intern())) {
            // store a random UUID when nothing is stored yet
            SharedPreferences.Editor editor = prefs.edit();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] storedKey = new Object[1];
            decodeString((byte) (29 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    12 - MotionEvent.axisFromString(""),
                    "", storedKey);
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so the getString below already sees the new UUID on this same call.
            editor.putString(((String) storedKey[0]).intern(), UUID
                    .randomUUID().toString()).apply();
        }
        Object[] readKey = new Object[1];
        decodeString((byte) (30 - TextUtils.indexOf("", "", 0)), 13 + Color.green(0),
                "", readKey);
        final String storedValue = prefs.getString(((String) readKey[0]).intern(), null);
        // A missing value after the write step means the read key found nothing; the supplier then
        // fails with StoredValueException instead of returning null.
        if (storedValue == null) {
            Object[] message = new Object[1];
            decodeString((byte) (106 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    54 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    "", message);
            throw new com.amazonaws.waf.mobilesdk.a.StoredValueException(((String) message[0]).intern());
        }
        return new SDKError(storedValue);
    }

    /**
     * Creates new SDKError holding a random UUID followed by a suffix that depends on
     * whether background refresh is enabled
     *
     * @return the UUID with its suffix
     */
    public SDKError getApplicationIntegrationURLObject() {
        // A new UUID is drawn on every call, unlike the stored one above, so two calls never
        // return the same value except by UUID collision.
        String uuid = UUID.randomUUID().toString();
        Object[] suffix = new Object[1];
        // The two branches decode different parameters into the same slot, so the suffix changes
        // with the background refresh setting while the UUID part stays random.
        if (configuration.isBackgroundRefreshEnabled()) {
            decodeString((byte) (35 - View.resolveSize(0, 0)), 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    "", suffix);
        } else {
            decodeString((byte) (63 - (ViewConfiguration.getTapTimeout() >> 16)),
                    2 + (ViewConfiguration.getTouchSlop() >> 8), "", suffix);
        }
        return new SDKError(uuid + ((String) suffix[0]).intern());
    }

    /**
     * Maps each field to the method that supplies its value
     *
     */
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.getValue.findFromException, SignalSupplier<SDKError>> isTokenNullOrEmpty() {
        // A new map is built on every call, and the method references are only evaluated when a
        // caller invokes a supplier. Building the map therefore writes no preferences. Map keys do
        // not share names with the methods they point to; for example, getMetricName maps to
        // WAFConfiguration.
        Map<com.amazonaws.waf.mobilesdk.b.getValue.findFromException, SignalSupplier<SDKError>> supplierMap = new HashMap<>();
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.values, this::valueOf);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getValue, this::findFromException);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.findFromException, this::values);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.SDKError_2, this::getValue);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.valueOf, this::SDKError);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.isTokenNullOrEmpty, this::WAFToken);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.toString, this::getMetricName);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getMetricName, this::WAFConfiguration);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFConfiguration, this::getMaxErrorTokenRefreshDelayMSec);
        supplierMap.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFToken, this::getApplicationIntegrationURLObject);
        return supplierMap;
    }

    /**
     * Package-private and re-runnable, so calling it again only resets both fields to the same
     * values.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherKey = '\uf1af';
    }

    /**
     * Decodes {@code encoded} into a string of {@code length} characters and stores it in {@code result[0]}
     */
    private static void decodeString(byte shift, int length, String encoded, Object[] result) {
        // Writes its result into result[0] rather than returning it. Each caller passes a
        // one-element array and casts the slot to String.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // The table is decoded into a new array, so the static cipherTable itself is never
            // changed.
            if (table != null) {
                // decode each character of the table through the cached reflective helper
                char[] decodedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    Object[] args = {(int) table[i]};
                    // The looked-up Method is cached under a fixed integer id, so the reflective
                    // lookup runs only on the first call in the process; the same id is used for
                    // the key below.
                    Object method = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1223898598);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Method lookedUp = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(Color.alpha(0),
                                42 + (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (63063 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", int.class);
                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1223898598, lookedUp);
                        method = lookedUp;
                    }
                    // The looked-up method is static, since it is invoked with a null receiver,
                    // and takes one int; its returned Character becomes one table entry.
                    decodedTable[i] = (Character) ((Method) method).invoke(null, args);
                }
                table = decodedTable;
            }

            Object[] keyArgs = {(int) cipherKey};
            Object keyMethod = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1223898598);
            if (keyMethod == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                Method lookedUp = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(
                        ViewConfiguration.getPressedStateDuration() >> 16, 42 + Color.red(0),
                        (char) (63064 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                        .getMethod("", int.class);
                com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1223898598, lookedUp);
                keyMethod = lookedUp;
            }
            // The key is the grid width for the pair steps below; the modulo in the same-row case
            // needs it to be non-zero.
            char key = (Character) ((Method) keyMethod).invoke(null, keyArgs);

            char[] output = new char[length];
            int count = length;
            // an odd trailing character is only shifted
            if (count % 2 != 0) {
                count--;
                output[count] = (char) (input[count] - shift);
            }
            // the remaining characters are decoded in pairs on a grid of width key
            if (count > 1) {
                state.index = 0;
                while (state.index < count) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // A pair of identical characters has no distinct grid positions, so both are
                    // only shifted.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        // The state object is passed many times so the reflective method can fill
                        // in firstRow, firstColumn, secondRow and secondColumn; the later branches
                        // read those fields.
                        Object[] positionArgs = {state, state, (int) key, state, state, (int) key, state, state,
                                (int) key, state, state, (int) key, state};
                        Object positionMethod = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-335850588);
                        if (positionMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Method lookedUp = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(
                                    181 - MotionEvent.axisFromString(""),
                                    49 - Color.argb(0, 0, 0, 0),
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-335850588, lookedUp);
                            positionMethod = lookedUp;
                        }
                        int column = (Integer) ((Method) positionMethod).invoke(null, positionArgs);
                        // The returned column is compared with secondColumn, and a match selects
                        // the same-column branch, whose first index comes from a second reflective
                        // helper.
                        if (column == state.secondColumn) {
                            Object[] indexArgs = {state, state, (int) key, (int) key, state, state, (int) key,
                                    (int) key, state, (int) key, state};
                            Object indexMethod = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(-2019265888);
                            if (indexMethod == null) {
                                Method lookedUp = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(
                                        TextUtils.getOffsetBefore("", 0), 42 + Gravity.getAbsoluteGravity(0, 0),
                                        (char) (63064 - Color.blue(0))))
                                        .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(-2019265888, lookedUp);
                                indexMethod = lookedUp;
                            }
                            int firstIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around. With key
                            // 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            // The flat table index is row times width plus column; with key 5, row
                            // 1 and column 4 give 9.
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: each character takes the other's column
                            // in its own row. With key 5, firstRow 0, secondRow 2, firstColumn 1
                            // and secondColumn 3, the indices are 3 and 11.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i = 0; i < output.length; i++) {
                // Every output character, shifted or pair-decoded, is XOR-masked with the same
                // constant as the last step.
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // reflective calls wrap failures; rethrow the underlying cause
            Throwable cause = thrown.getCause();
            // Errors from the decoding itself, such as a short input or a bad table index, have no
            // cause and are rethrown unchanged.
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
