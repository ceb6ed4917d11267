/*
 * Holds the twenty ErrorType constants keying ErrorSupplierSource maps; SdkProviderTest requires a
 * supplier for each one.
 */
package com.amazonaws.waf.mobilesdk.errors;

public final class ErrorCatalog {
    public enum ErrorType {
        storeTokenInCookieStorage, WAFTokenProvider, loadTokenIntoProvider, getToken, WAFTokenResultCallback, hashCode, shutdown, getClass, onTokenResult, writeReplace, notifyAll, equals, wait, notify, equalsCookie, pathSdkerror, providerWafconfiguration, allFrom, resultPath, onIntegration
    }
}
