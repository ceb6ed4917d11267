package com.decoder.state;

/**
 * Mutable cursor over an array.
 */
public final class IndexCursor {
    public int position;
}
