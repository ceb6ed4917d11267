package com.strings.runtime;

/**
 * Mutable cursor over a char array.
 */
public final class CharCursor {
    public int index;
}
