package com.lorrivel.core;

/**
 * Plain holder of two public ints, with no invariants enforced.
 */
public final class IntPair {
    public int first;
    public int second;
}
