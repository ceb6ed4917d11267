/*
 * Unchecked exception carrying just a message, handed to RuntimeException as is.
 */
package com.amazonaws.waf.mobilesdk.exceptions;

public class SignalCollectionException extends RuntimeException {
    public SignalCollectionException(String message) {
        super(message);
    }
}
