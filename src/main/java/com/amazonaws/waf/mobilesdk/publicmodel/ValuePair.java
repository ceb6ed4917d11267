/*
 * Two public strings; its adapter leaves them null for unknown input keys.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

public class ValuePair {
    public String firstValue;
    public String secondValue;
}
