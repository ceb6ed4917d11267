package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The model that {@link findFromException} reads and writes.
 */
public class valueOf {
    public values getValue;
    public int SDKError;
    public getMetricName.getValue findFromException;
    public String valueOf;
}
