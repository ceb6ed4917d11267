package com.decoder.state;

/**
 * Mutable index of a pairwise decode loop.
 */
public final class DecodeState {
    public int index;
}
