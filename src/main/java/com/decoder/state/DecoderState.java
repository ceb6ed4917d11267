package com.decoder.state;

/**
 * Mutable holder of an index, a counter and two chars.
 */
public final class DecoderState {
    public int index;
    public int counter;
    public char current;
    public char previous;
}
