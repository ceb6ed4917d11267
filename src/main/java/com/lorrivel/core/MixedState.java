package com.lorrivel.core;

/**
 * Mutable holder of an offset, a count and two chars.
 */
public final class MixedState {
    public int offset;
    public int count;
    public char high;
    public char low;
}
