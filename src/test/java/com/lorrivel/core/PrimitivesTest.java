/*
 * Unit tests for four static helpers: a block cipher round trip, a char permutation, a byte mask
 * that repeats every 64 bytes, and word-array reversal together with an S-box round.
 */
package com.lorrivel.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrimitivesTest {

    @Test
    public void blockCipherDecryptsWhatItEncrypts() {
        // Fixed tables of four rows of 256 ints, each filled from a simple function of the index.
        int[][] boxes = new int[4][256];
        for (int i = 0; i < 256; i++) {
            boxes[0][i] = i * 31;
            boxes[1][i] = i ^ 0x5a5a;
            boxes[2][i] = i << 8;
            boxes[3][i] = ~i;
        }
        int[] key = {1, 2, 3, 4, 5, 6};
        int[] encrypted = new int[2];
        // Encrypts with 4 rounds. Passing the same key and tables with the flag set to false must
        // undo it.
        BlockCipher.processBlock(0x12345678, 0x9abcdef0, true, 4, key, boxes, encrypted);
        int[] decrypted = new int[2];
        BlockCipher.processBlock(encrypted[0], encrypted[1], false, 4, key, boxes, decrypted);
        assertArrayEquals(new int[]{0x12345678, 0x9abcdef0}, decrypted);
        // The key must come back unchanged, so processBlock may not alter it in place.
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6}, key);
    }

    @Test
    public void permuteMovesUpToFourMatchingCharsToTheFront() {
        // With mask 0b101 and 1, a, c, g and h are expected at the front in their order, and the
        // rest keep theirs.
        assertEquals("acghbdef", new String(CharPermutation.permute(0b101L, "abcdefgh".toCharArray(), 1)));
        // A zero mask leaves the chars in place.
        assertEquals("abcdefgh", new String(CharPermutation.permute(0L, "abcdefgh".toCharArray(), 0)));
    }

    @Test
    public void maskFlipsTheMarkedBytesAndWrapsAt64() {
        byte[] bytes = new byte[66];
        // Mask bits 0 and 1 turn bytes 0 and 1 from 0 to 7, and bytes 64 and 65 reuse those bits,
        // so the mask wraps every 64 bytes.
        ByteMask.applyMask(bytes, (byte) 7, 0b11L);
        assertEquals(7, bytes[0]);
        assertEquals(7, bytes[1]);
        assertEquals(0, bytes[2]);
        assertEquals(7, bytes[64]);
        assertEquals(7, bytes[65]);
    }

    @Test
    public void wordStateReversesAndMixesWithTheBlankTables() {
        int[] words = {1, 2, 3};
        WordState.reverse(words);
        assertArrayEquals(new int[]{3, 2, 1}, words);
        // Input 0x01020304 is expected to come out as 0 from this round.
        assertEquals(0, WordState.sBoxRound(0x01020304));
    }
}
