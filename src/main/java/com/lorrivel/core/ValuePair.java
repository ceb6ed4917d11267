/*
 * Mutable holder for two int values, left and right.
 */
package com.lorrivel.core;

public final class ValuePair {
    public int left;
    public int right;
}
