/*
 * Checked exception declaring no members of its own beyond Exception's.
 */
package com.amazonaws.waf.mobilesdk.exception;

public class SdkException extends Exception {
}
