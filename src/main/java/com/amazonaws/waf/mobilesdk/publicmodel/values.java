package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A nested model read and written by Gson's reflection; no code reads a field of it.
 */
public class values {
}
