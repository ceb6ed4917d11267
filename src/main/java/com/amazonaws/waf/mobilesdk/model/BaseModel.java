package com.amazonaws.waf.mobilesdk.model;

/**
 * No code reads a field of it.
 */
public class BaseModel {
}
