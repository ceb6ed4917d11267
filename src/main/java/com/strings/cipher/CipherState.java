package com.strings.cipher;

import com.lorrivel.core.CipherTables;

public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void permute(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int swap = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = swap;
        }
    }

    /**
     * Because + binds before ^, this computes ((S0+S1)^S2)+S3, the same round function as in
     * BlockCipher.
     */
    public static int mix(int a) {
        CipherTables g = CipherTables.instance;
        return (g.sBoxes[0][a >>> 24] + g.sBoxes[1][(a >>> 16) & 0xFF] ^ g.sBoxes[2][(a >>> 8) & 0xFF]) + g.sBoxes[3][a & 0xFF];
    }
}
