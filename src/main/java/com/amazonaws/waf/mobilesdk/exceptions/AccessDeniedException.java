/*
 * Unchecked exception that only forwards its message to RuntimeException.
 */
package com.amazonaws.waf.mobilesdk.exceptions;

public class AccessDeniedException extends RuntimeException {
    public AccessDeniedException(String message) {
        super(message);
    }
}
