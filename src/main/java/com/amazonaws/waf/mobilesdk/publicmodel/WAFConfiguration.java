package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The model that {@link WAFConfigurationAdapter} reads and writes.
 */
public class WAFConfiguration {
    public ModelEnums.Kind kind;
    public double value;
    public ModelEnums.Mode mode;
}
