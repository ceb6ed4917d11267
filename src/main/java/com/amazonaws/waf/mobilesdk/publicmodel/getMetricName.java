package com.amazonaws.waf.mobilesdk.publicmodel;

public final class getMetricName {

    public enum getValue {
        ;

        public static getValue values(String name) {
            return valueOf(name);
        }
    }

    /**
     * The values of a token descriptor whose kind carries no text.
     */
    public enum valueOf {
        SDKError_2, values
    }
}
