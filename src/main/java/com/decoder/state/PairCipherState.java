package com.decoder.state;

/**
 * Mutable holder of an index, two row and column pairs and two chars.
 */
public final class PairCipherState {
    public int index;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public char first;
    public char second;
}
