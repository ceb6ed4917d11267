package com.lorrivel.core;

/**
 * Mutable bundle of a counter, four ints and two chars, with no checks.
 */
public final class CipherState {
    public int counter;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public char letter1;
    public char letter2;
}
