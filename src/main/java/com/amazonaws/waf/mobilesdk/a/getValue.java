package com.amazonaws.waf.mobilesdk.a;

public final class getValue extends RuntimeException {

    public getValue(String message) {
        super(message);
    }
}
