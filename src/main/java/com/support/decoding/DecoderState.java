package com.support.decoding;

/**
 * Mutable holder of an index, a count and two chars.
 */
public final class DecoderState {
    public int index;
    public int count;
    public char current;
    public char previous;
}
