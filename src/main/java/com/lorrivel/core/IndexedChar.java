/*
 * Mutable pair of a char symbol and its int index.
 */
package com.lorrivel.core;

public final class IndexedChar {
    public char symbol;  // max 65535
    public int index;    // max 2^31-1
}
