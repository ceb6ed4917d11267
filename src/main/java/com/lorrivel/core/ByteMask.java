/*
 * XORs b into each element whose bit index is set in mask.
 */
package com.lorrivel.core;

public class ByteMask {
    public static void applyMask(byte[] array,byte b, long mask){
        for(int i=0; i<array.length; i++){
                if((mask & 1L << i)  != 0)
                array[i] ^= b;
        }
    }
}
