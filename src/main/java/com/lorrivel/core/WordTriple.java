/*
 * Mutable holder for three int words: first, second and third.
 */
package com.lorrivel.core;

public final class WordTriple {
    public int first;
    public int second;
    public int third;
}
