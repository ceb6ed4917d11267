package com.decoder.state;

/**
 * Mutable cursor over a char array.
 */
public final class CharIndex {
    public int position;
}
