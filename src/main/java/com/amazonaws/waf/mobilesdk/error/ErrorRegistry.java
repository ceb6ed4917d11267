/*
 * Holds the twenty ErrorKey constants that key SDKErrorSource maps; the provider test demands a
 * supplier for every constant, so adding one requires a matching supplier.
 */
package com.amazonaws.waf.mobilesdk.error;

public final class ErrorRegistry {
    public enum ErrorKey {
        getTokenRefreshDelaySec, getApplicationIntegrationURLObject, builder, getApplicationIntegrationURL, getMaxErrorTokenRefreshDelayMSec, getCookieDomain, isBackgroundRefreshEnabled, getDomainName, getMaxRetryCount, isSetTokenCookie, getTokenCookiePath, WAFConfigurationBuild, WAFConfiguration1, applicationIntegrationURL, WAFConfigurationApplicationIntegrationURL, backgroundRefreshEnabled, setTokenCookie, maxErrorTokenRefreshDelayMSec, tokenRefreshDelaySec, maxRetryCount
    }
}
