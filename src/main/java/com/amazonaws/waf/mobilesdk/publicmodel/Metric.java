/*
 * Holds metric names and units: Name exposes one shared TOKEN_EXPIRY instance, and SDKError
 * extends Name with a private name string set once.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

public final class Metric {

    public static class Name {
        public static final Name TOKEN_EXPIRY = new Name();
    }

    public enum Unit {
        MILLISECONDS, COUNT
    }

    /**
     * A metric named after an SDK error.
     */
    public static final class SDKError extends Name {
        private final String name;

        public SDKError(String name) {
            this.name = name;
        }
    }
}
