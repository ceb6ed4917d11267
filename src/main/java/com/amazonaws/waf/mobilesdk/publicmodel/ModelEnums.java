/*
 * Kind and Mode declare no constants, so fromString throws IllegalArgumentException for any name
 * and NullPointerException for null; ChallengeType is empty too.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The sources name no constant of these enums.
 */
public final class ModelEnums {

    public enum Kind {
        ;

        public static Kind fromString(String name) {
            return valueOf(name);
        }
    }

    public enum Mode {
        ;

        public static Mode fromString(String name) {
            return valueOf(name);
        }
    }

    public enum ChallengeType {
    }
}
