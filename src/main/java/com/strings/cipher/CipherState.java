/*
 * Three public ints, an index plus left and right, with no behavior.
 */
package com.strings.cipher;

public final class CipherState {
    public int index;
    public int left;
    public int right;
}
