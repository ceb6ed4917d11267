/*
 * Runs Feistel rounds over two 32-bit halves y and x. Each round XORs y with a subkey, mixes the
 * result's four bytes through the S-boxes as (S0+S1)^S2+S3 and XORs that into x. The last two
 * subkeys whiten the output.
 */
package com.lorrivel.core;

public final class BlockCipher {

    public static void processBlock(int y, int x, boolean isEncrypting, int ROUND_COUNT, int[] subKey, int[][] S, int[] result) {

        if (!isEncrypting) reverseArray(subKey);

        for (int i = 0; i < ROUND_COUNT; i++) {
            int m = y ^ subKey[i];

            int a = (S[0][m >>> 24] + S[1][(m >>> 16) & 0xFF]) ^ S[2][(m >>> 8) & 0xFF];
            y = (a + S[3][m & 0xFF]) ^ x;
            x = m;
        }
        int left = y ^ (subKey[subKey.length - 1 - 1]);
        int right = x ^ (subKey[subKey.length - 1]);

        if (!isEncrypting) reverseArray(subKey);
        result[0] = right;
        result[1] = left;
    }

    private static void reverseArray(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int swap = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = swap;
        }
    }
}
