package com.lorrivel.core;

/**
 * The four substitution boxes read by {@link WordState#sBoxRound(int)}. Their values
 * are hidden data that the sources do not hold, so the boxes stay blank.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] sBoxes = new int[4][256];
}
