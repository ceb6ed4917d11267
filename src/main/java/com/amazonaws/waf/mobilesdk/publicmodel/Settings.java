package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * No code reads a field of it.
 */
public class Settings {
}
