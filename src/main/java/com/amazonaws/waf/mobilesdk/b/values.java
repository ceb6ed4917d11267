/*
 * Public fields only, with no logic; when its adapter reads JSON whose keys it does not recognize,
 * fields such as WAFConfiguration stay null, as the serialization test checks.
 */
package com.amazonaws.waf.mobilesdk.b;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;

import java.util.List;

/**
 * The model that {@link findFromException} reads and writes.
 */
public class values {
    public com.amazonaws.waf.mobilesdk.publicmodel.values findFromException;
    public String getValue;
    public String valueOf;
    public String values;
    public String SDKError;
    public List<isTokenNullOrEmpty> getMetricName;
    public String WAFConfiguration;
    public List<WAFConfiguration> WAFToken;
}
