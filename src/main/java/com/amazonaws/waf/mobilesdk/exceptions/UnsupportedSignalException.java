/*
 * Unchecked exception holding only the message given to its constructor.
 */
package com.amazonaws.waf.mobilesdk.exceptions;

public class UnsupportedSignalException extends RuntimeException {
    public UnsupportedSignalException(String message) {
        super(message);
    }
}
