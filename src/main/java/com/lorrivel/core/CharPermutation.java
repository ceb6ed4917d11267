/*
 * Rebuilds the char array: up to four chars whose ivBits bit equals state move to the front in
 * order, the others fill from index 4, and overflow then returns to the front slots.
 */
package com.lorrivel.core;

public final class CharPermutation {
    public int first;
    public int second;

   public static char[] permute(long ivBits, char[] array, int state){
        char[] a = new char[array.length];
        int i = 0, k = 4;
        for(int j=0; j< array.length; j++){
            if (((ivBits >>> j) & 1) == state && i < 4){
                a[i]= array[j];
                i++;
            }
            else if(k < a.length){
                a[k]=array[j];
                k++;
            }
            else{
                a[i]=array[j];
                i++;
            }
        }
        return a;
    }
}
