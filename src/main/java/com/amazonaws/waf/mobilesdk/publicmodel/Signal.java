package com.amazonaws.waf.mobilesdk.publicmodel;

import com.amazonaws.waf.mobilesdk.model.SignalTypes;

import lombok.Getter;

/**
 * One collected signal: its value, or its status and the message that tells why there is none.
 */
@Getter
@lombok.Builder(builderClassName = "Builder", builderMethodName = "newBuilder", setterPrefix = "set")
public class Signal {
    private String name;
    private SignalTypes.Status status;
    private String message;
    private String value;
}
