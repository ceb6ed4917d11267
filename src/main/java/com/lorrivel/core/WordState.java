/*
 * Three mutable int words plus static helpers: in-place array reversal, and a round function
 * mixing a's four bytes through CipherTables.instance S-boxes as (S0+S1)^S2+S3.
 */
package com.lorrivel.core;

public final class WordState {
    public int wordA;
    public int wordB;
    public int wordC;

    public static void reverse(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int swap = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = swap;
        }
    }

    public static int sBoxRound(int a) {
        CipherTables g = CipherTables.instance;
        return (g.sBoxes[0][a >>> 24] + g.sBoxes[1][(a >>> 16) & 0xFF] ^ g.sBoxes[2][(a >>> 8) & 0xFF]) + g.sBoxes[3][a & 0xFF];
    }
}
