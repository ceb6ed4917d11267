package com.amazonaws.waf.mobilesdk.b;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.model.SignalValue;
import com.strings.decoder.DecoderState;

import java.lang.reflect.Method;

import lombok.Generated;

public final class SDKError implements SignalValue {
    private final String value;
    private static char[] cipherTable;
    private static int cipherSeed;
    private static boolean decodeChars;
    private static boolean decodeBytes;
    private static int branchSeed;
    private static int branchToggle;

    @Generated
    public SDKError(String value) {
        this.value = value;
    }

    @Generated
    public final String getValue() {
        int counter = branchSeed + 91;
        branchToggle = counter % 128;
        String value;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 1:
                value = this.value;
                break;
            default:
                value = this.value;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    @Override
    @Generated
    public final boolean equals(Object o) {
        int counter = branchSeed + 69;
        branchToggle = counter % 128;
        sameCheck: {
            switch (counter % 2 == 0 ? 63 : 23) {
                case 63:
                    try {
                        int length = ((Object[]) null).length;
                        if (o == this) {
                            break;
                        }
                        break sameCheck;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    switch (o == this ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            break sameCheck;
                    }
                    break;
            }
            int next = branchToggle + 73;
            branchSeed = next % 128;
            return true;
        }
        switch (!(o instanceof SDKError) ? 0 : 1) {
            case 1:
                {
                    SDKError other = (SDKError) o;
                    String value = getValue();
                    String otherValue = other.getValue();
                    if (value == null ? otherValue != null : !value.equals(otherValue)) {
                        return false;
                    }
                    return true;
                }
            default:
                {
                    int next = branchToggle + 5;
                    branchSeed = next % 128;
                    switch (next % 2 != 0 ? 9 : 83) {
                        case 83:
                            return false;
                        default:
                            return true;
                    }
                }
        }
    }

    @Override
    @Generated
    public final int hashCode() {
        int counter = branchToggle + 59;
        branchSeed = counter % 128;
        String value;
        int prime;
        int valueHash;
        nonNull: {
            switch (counter % 2 != 0 ? 17 : 62) {
                case 17:
                    value = getValue();
                    prime = 50;
                    switch (value == null ? 1 : 0) {
                        case 0:
                            break nonNull;
                        default:
                            break;
                    }
                    break;
                default:
                    value = getValue();
                    prime = 59;
                    if (value == null) {
                        break;
                    }
                    break nonNull;
            }
            valueHash = 43;
            int next = branchSeed + 57;
            branchToggle = next % 128;
            switch (next % 2 == 0 ? 60 : 40) {
                case 40:
                    {
                        return prime + valueHash;
                    }
                default:
                    {
                        return prime + valueHash;
                    }
            }
        }
        valueHash = value.hashCode();
        int next = branchSeed + 69;
        branchToggle = next % 128;
        return prime + valueHash;
    }

    @Override
    @Generated
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] prefixHolder;
        decodeString(127 + KeyEvent.getDeadChar(0, 0), null, null,
                "",
                prefixHolder = new Object[1]);
        StringBuilder withValue = builder.append(((String) prefixHolder[0]).intern()).append(getValue());
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] suffixHolder;
        decodeString(126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), null, null, "",
                suffixHolder = new Object[1]);
        String text = withValue.append(((String) suffixHolder[0]).intern()).toString();
        int counter = branchSeed + 1;
        branchToggle = counter % 128;
        switch (counter % 2 == 0 ? 77 : 11) {
            case 77:
                try {
                    int length = ((Object[]) null).length;
                    return text;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return text;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int offset, int[] codes, String chars, String bytes, Object[] result) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            Object[] output = result;
            int counter = decodeSeed + 31;
            decodeToggle = counter % 128;
            toBytes: {
                if (counter % 2 == 0) {
                    try {
                        int fault = 5 / 0;
                        if (byteSource == null) {
                            break toBytes;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                } else if (byteSource == null) {
                    break toBytes;
                }
                int next = decodeToggle + 71;
                decodeSeed = next % 128;
                byteSource = ((String) byteSource).getBytes("ISO-8859-1");
            }
            byte[] byteArray = (byte[]) byteSource;
            switch (charSource != null ? 31 : 21) {
                case 21:
                    break;
                default:
                    charSource = ((String) charSource).toCharArray();
                    break;
            }
            char[] charArray = (char[]) charSource;
            int shift = offset;
            int[] codeArray = codes;
            char[] encodedChars = charArray;
            byte[] encodedBytes = byteArray;
            DecoderState state = new DecoderState();
            char[] table = SDKError.cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    char[] source = table;
                    int length = source.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (true) {
                        switch (position < length ? 0 : 1) {
                            case 1:
                                {
                                    table = mapped;
                                    break;
                                }
                            default:
                                {
                                    int slot = position;
                                    char original = source[position];
                                    char converted;
                                    try {
                                        Object[] callArgs = {(int) original};
                                        Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1225358357);
                                        Object target;
                                        if (cached != null) {
                                            target = cached;
                                        } else {
                                            Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(1
                                                    + TextUtils.indexOf("", '0', 0),
                                                    42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (char) (16840280 + Color.rgb(0, 0, 0)))).getMethod("", int.class);
                                            com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1225358357,
                                                    method);
                                            target = method;
                                        }
                                        converted = (Character) ((Method) target).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    mapped[slot] = converted;
                                    position++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                char[] alphabet = table;
                int seed = cipherSeed;
                int key;
                try {
                    Object[] callArgs = {seed};
                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1225328566);
                    Object target;
                    if (cached != null) {
                        target = cached;
                    } else {
                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24, 42 + Color.red(0), (char) (63064 - TextUtils.getOffsetAfter("", 0))))
                                .getMethod("", int.class);
                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1225328566, method);
                        target = method;
                    }
                    key = (Integer) ((Method) target).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int delta = key;
                modes: switch (decodeBytes ? 7 : 73) {
                    case 7:
                        {
                            byte[] input = encodedBytes;
                            state.length = input.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            int tick = decodeSeed + 9;
                            decodeToggle = tick % 128;
                            while (true) {
                                switch (state.index < state.length ? 0 : 1) {
                                    case 0:
                                        {
                                            int branch = decodeToggle + 117;
                                            decodeSeed = branch % 128;
                                            if (branch % 2 != 0) {
                                                decoded[state.index] = (char) (alphabet[input[state.length >>> 0
                                                        << state.index] >>> shift] / delta);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = state;
                                                    callArgs[0] = state;
                                                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1185503306);
                                                    Object target;
                                                    if (cached != null) {
                                                        target = cached;
                                                    } else {
                                                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(181
                                                                - ImageFormat.getBitsPerPixel(0),
                                                                97 - AndroidCharacter.getMirror('0'),
                                                                (char) (android.os.Process.myTid() >> 22)))
                                                                .getMethod("", Object.class, Object.class);
                                                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1185503306,
                                                                method);
                                                        target = method;
                                                    }
                                                    ((Method) target).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            } else {
                                                decoded[state.index] = (char) (alphabet[input[state.length - 1
                                                        - state.index] + shift] - delta);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = state;
                                                    callArgs[0] = state;
                                                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1185503306);
                                                    Object target;
                                                    if (cached != null) {
                                                        target = cached;
                                                    } else {
                                                        float complexValue = TypedValue.complexToFloat(0);
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(182
                                                                - (complexValue > 0.0F ? 1
                                                                : complexValue == 0.0F ? 0 : -1),
                                                                49 + (degrees > 0.0 ? 1
                                                                : degrees == 0.0 ? 0 : -1),
                                                                (char) Color.red(0)))
                                                                .getMethod("", Object.class, Object.class);
                                                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1185503306,
                                                                method);
                                                        target = method;
                                                    }
                                                    ((Method) target).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                    default:
                                        output[0] = new String(decoded);
                                        return;
                                }
                                break;
                            }
                            break;
                        }
                    default:
                        {
                            if (decodeChars) {
                                char[] input = encodedChars;
                                state.length = input.length;
                                char[] decoded = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 30 : 19) {
                                        case 19:
                                            output[0] = new String(decoded);
                                            return;
                                        default:
                                            {
                                                int tick = decodeSeed + 39;
                                                decodeToggle = tick % 128;
                                                decoded[state.index] = (char) (alphabet[input[state.length - 1
                                                        - state.index] - shift] - delta);
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = state;
                                                    callArgs[0] = state;
                                                    Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(1185503306);
                                                    Object target;
                                                    if (cached != null) {
                                                        target = cached;
                                                    } else {
                                                        int classKey = 182 - (android.os.Process.myPid() >> 22);
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        Method method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(classKey,
                                                                50 - (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                                                (char) TextUtils.indexOf("", "")))
                                                                .getMethod("", Object.class, Object.class);
                                                        com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(1185503306,
                                                                method);
                                                        target = method;
                                                    }
                                                    ((Method) target).invoke(null, callArgs);
                                                    continue;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break modes;
                                                }
                                            }
                                    }
                                }
                            }
                            int[] input = codeArray;
                            state.length = input.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                decoded[state.index] = (char) (alphabet[input[state.length - 1 - state.index]
                                        - shift] - delta);
                                state.index++;
                            }
                            output[0] = new String(decoded);
                            return;
                        }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int decodeSeed = 0;
    private static int decodeToggle = 1;

    static {
        branchSeed = 0;
        branchToggle = 1;
        cipherTable = new char[]{};
        cipherSeed = 849794055;
        decodeChars = true;
        decodeBytes = true;
    }
}
