package com.lorrivel.state;

/**
 * Mutable bundle of a index, four ints and two chars, with no checks.
 */
public final class CipherState {
    public int index;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public char firstChar;
    public char secondChar;
}
