package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {

    private String token;

    public WAFToken(String token) {
        this.token = token;
    }

    public WAFToken() {
        token = "";
    }

    public boolean isTokenNullOrEmpty() {
        // Holds one token string; the no-argument constructor starts it as empty, and
        // isTokenNullOrEmpty treats both null and empty as absent.
        return token == null || token.isEmpty();
    }

    public String getValue() {
        return token;
    }

}
