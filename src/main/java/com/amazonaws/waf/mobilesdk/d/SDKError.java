package com.amazonaws.waf.mobilesdk.d;

/**
 * Forwards calls by reflection to a class loaded at runtime through
 * {@link #applicationIntegrationURL}, invoked on {@link #WAFConfiguration1}.
 */
public class SDKError {
    private static Object WAFConfiguration1;
    private static Object applicationIntegrationURL;
    private static byte[] encodedStrings;
    private static int flowCounter;
    private static int flowState;

    private SDKError() {
    }

    public static Object getValue(int first, int second, char ch) {
        try {
            // The counter updates below only pad the control flow.
            int zero = 2 % 2;
            int step = flowCounter + 117;
            flowState = step % 128;
            if (step % 2 == 0) {
            }
            Object target = WAFConfiguration1;
            int nextStep = flowCounter - ~-(-3) - 1;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
            int zeroAgain = 2 % 2;
            int current = flowCounter;
            int offset = -17;
            // This works out to flowCounter + 17. Java's % keeps the sign, so after overflow
            // flowState can be negative.
            int mixed = (current ^ -offset) + ((current & -offset) << 1);
            flowState = mixed % 128;
            if (mixed % 2 == 0) {
            }
            try {
                // The char is boxed to Character; getMethod matches char.class, and invoke unboxes
                // it again.
                Object[] args = new Object[]{first, second, ch};
                byte key = (byte) encodedStrings[126];
                // The class is looked up again on every call and initialised on first load through
                // the given loader; nothing is cached.
                Class<?> type = Class.forName(decryptString(key, (short) (key | 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{int.class, int.class, char.class};
                return type.getMethod(decryptString((byte) encodedStrings[18], (short) encodedStrings[135], (byte) encodedStrings[276]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                // The reflective call wraps whatever the target throws in
                // InvocationTargetException, so the cause is rethrown to give callers the original
                // exception. Throwables without a cause, such as a NullPointerException from
                // unboxing a null result, are rethrown unchanged.
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            // Catching Throwable here lets checked exceptions from the target pass through a
            // method that declares none; the explicit throw ends the method for the compiler.
            throw rethrow(undeclared);
        }
    }

    public static int valueOf(Object value) {
        try {
            int zero = 2 % 2;
            int current = flowCounter;
            int offset = -19;
            int step = (current & -offset) + (current | -offset);
            flowState = step % 128;
            if (step % 2 == 0) {
            }
            Object target = WAFConfiguration1;
            int nextStep = flowCounter - ~125 - 1;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
            int zeroAgain = 2 % 2;
            int latest = flowCounter;
            int mixed = ((latest | 0x27) << 1) - (latest ^ 0x27);
            flowState = mixed % 128;
            if (mixed % 2 == 0) {
            }
            int result;
            try {
                Object[] args = new Object[]{value};
                byte key = (byte) encodedStrings[126];
                // (key ^ 579 | key & 579) equals key | 579, so all three methods resolve the same
                // class name.
                Class<?> type = Class.forName(decryptString(key, (short) (key ^ 579 | key & 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{Object.class};
                // A null return from the target fails the Integer unboxing and is rethrown by the
                // catch below.
                result = (Integer) type.getMethod(decryptString((byte) encodedStrings[88], (short) encodedStrings[295], (byte) encodedStrings[573]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
            int finalStep = flowState - ~-(-1) - 1;
            // This is the only method that writes flowCounter. The step works out to flowState +
            // 1, so flowState 127 gives 0.
            flowCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static int findFromException(int code) {
        try {
            int zero = 2 % 2;
            int step = flowCounter + 7;
            flowState = step % 128;
            if (step % 2 == 0) {
            }
            Object target = WAFConfiguration1;
            int current = flowCounter;
            int offset = -25;
            int mixed = ((current | -offset) << 1) - (current ^ -offset);
            flowState = mixed % 128;
            if (mixed % 2 == 0) {
            }
            int result;
            try {
                Object[] args = new Object[]{code};
                byte key = (byte) encodedStrings[126];
                Class<?> type = Class.forName(decryptString(key, (short) (key ^ 579 | key & 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{int.class};
                result = (Integer) type.getMethod(decryptString((byte) encodedStrings[201], (short) encodedStrings[58], (byte) encodedStrings[147]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
            int latest = flowCounter;
            int finalOffset = -107;
            int finalStep = (latest & -finalOffset) + (latest | -finalOffset);
            flowState = finalStep % 128;
            if (finalStep % 2 == 0) {
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
