package com.amazonaws.waf.mobilesdk.publicmodel;

import com.lorrivel.core.WordState;
import com.strings.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.Generated;

public class isTokenNullOrEmpty {
    // Key words for the string cipher.
    private static int[] keyWords;

    private String name;

    private Object value;

    static {
        initKeyWords();
    }

    private isTokenNullOrEmpty(SDKError builder) {
        this.name = builder.name;
        if (com.amazonaws.waf.mobilesdk.b.getValue.getValue_2.SDKError_2 == builder.kind) {
            this.value = getMetricName.valueOf.SDKError_2;
        } else if (com.amazonaws.waf.mobilesdk.b.getValue.getValue_2.valueOf == builder.kind) {
            this.value = getMetricName.valueOf.values;
        } else {
            Map<String, Object> properties = new HashMap<>();

            if (com.amazonaws.waf.mobilesdk.b.getValue.getValue_2.values == builder.kind) {
                properties.put(decrypt(new int[]{1526105972, 676198019, 1340015989, 87831066}, 7).intern(),
                        builder.message);
            } else {
                properties.put(decrypt(new int[]{-996254247, -1860875549, -1519368073, -722170064}, 5).intern(),
                        com.amazonaws.waf.mobilesdk.e.findFromException.values(builder.kind, builder.tag));
            }

            this.value = properties;
        }
    }

    public static SDKError getValue() {
        return new SDKError();
    }

    @Override
    public final String toString(){
        int[] format = {658243692, -2125049503, -687733300, -1330454606, 1089769918, 1711686299, -42136821,
                1463989409, -2099242685, -1188397133, -1590449080, -1117915732, 921834555, -292712761};
        return String.format(decrypt(format, 25).intern(), name, value.toString());
    }

    @Generated
    public final String findFromException() {
        return this.name;
    }

    @Generated
    public final Object valueOf() {
        return this.value;
    }

    static void initKeyWords() {
        keyWords = new int[18];
    }

    /**
     * Decodes a string stored as pairs of 32-bit words with a 16-round Feistel cipher.
     */
    private static String decrypt(int[] data, int length) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];

            // The first pass only fixes the length of the schedule.
            int[] schedule = new int[transformKey(keyWords).length];
            int[] transformed = transformKey(keyWords);
            System.arraycopy(transformed, 0, schedule, 0, schedule.length);

            state.index = 0;
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                WordState.reverse(schedule);
                for (int round = 0; round < 16; round++) {
                    state.left ^= schedule[round];
                    int mixed = WordState.sBoxRound(state.left);
                    int next = (Integer) invokeCached(1883731696, 0, 42, (char) 63064, "g",
                            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                            state, mixed, state, state);
                    state.left = state.right;
                    state.right = next;
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                WordState.reverse(schedule);
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                // Advances the state to the next block.
                invokeCached(-1351167873, 383, 51, (char) 64693, "i",
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            return new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int[] transformKey(int[] words) throws Throwable {
        if (words == null) {
            return null;
        }
        int[] result = new int[words.length];
        for (int i = 0; i < words.length; i++) {
            result[i] = (Integer) invokeCached(47532405, 288, 42, (char) 0, "b", new Class<?>[]{int.class}, words[i]);
        }
        return result;
    }

    /**
     * Resolves a static cipher method through the shared method cache and invokes it,
     * rethrowing the cause of a failed call where there is one.
     */
    private static Object invokeCached(int cacheKey, int classIndex, int classOffset, char classTag,
                                       String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            Object cached = com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.get(cacheKey);
            Method method;
            if (cached != null) {
                method = (Method) cached;
            } else {
                method = ((Class<?>) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(classIndex, classOffset, classTag))
                        .getMethod(methodName, parameterTypes);
                com.amazonaws.waf.mobilesdk.d.SDKError.MethodCache.put(cacheKey, method);
            }
            return method.invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SDKError {
        private String name;
        private String message = "";
        private com.amazonaws.waf.mobilesdk.b.getValue.getValue_2 kind = com.amazonaws.waf.mobilesdk.b.getValue.getValue_2.values;
        private String tag = "";

        public final SDKError values(String name) {
            this.name = name;
            return this;
        }

        public final SDKError findFromException(String message) {
            this.message = message == null ? "" : message;
            return this;
        }

        public final SDKError getValue(com.amazonaws.waf.mobilesdk.b.getValue.getValue_2 kind) {
            this.kind = kind;
            return this;
        }

        public final SDKError SDKError(String tag) {
            this.tag = tag;
            return this;
        }

        public final isTokenNullOrEmpty getValue() {
            return new isTokenNullOrEmpty(this);
        }
    }
}
