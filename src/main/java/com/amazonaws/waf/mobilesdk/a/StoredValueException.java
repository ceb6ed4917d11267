/*
 * Unchecked exception whose only state is the message passed to RuntimeException.
 */
package com.amazonaws.waf.mobilesdk.a;

public final class StoredValueException extends RuntimeException {

    public StoredValueException(String message) {
        super(message);
    }
}
