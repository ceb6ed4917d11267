/*
 * Mutable holder of an index and a length, with no checks.
 */
package com.strings.decoder;

public final class DecoderState {
    public int index;
    public int length;
}
