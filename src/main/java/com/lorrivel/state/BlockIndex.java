package com.lorrivel.state;

/**
 * Mutable index of a block decode loop.
 */
public final class BlockIndex {
    public int index;
}
