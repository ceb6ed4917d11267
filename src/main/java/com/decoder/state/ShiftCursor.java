package com.decoder.state;

/**
 * Mutable cursor: a position, a rotation and the current char.
 */
public final class ShiftCursor {
    public int position;
    public int rotation;
    public char current;
}
