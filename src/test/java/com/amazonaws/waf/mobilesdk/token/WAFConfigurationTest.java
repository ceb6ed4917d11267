/*
 * Exercises the WAFConfiguration builder at build time. A valid URL and domain build with default
 * timing and retry values, and the URL loses its trailing slash. Out-of-range numbers, a cookie
 * path of "path", a missing or scheme-less URL, and a domain carrying a scheme, query, path, port
 * or space each throw IllegalArgumentException.
 */
package com.amazonaws.waf.mobilesdk.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;

import org.junit.Test;

public class WAFConfigurationTest {

    /**
     * Returns an unbuilt builder with only the required fields set, so each test can add one bad
     * setting and then build.
     */
    private static WAFConfiguration.Build valid() {
        return WAFConfiguration.builder().applicationIntegrationURL("https://example.com/").domainName("example.com");
    }

    @Test
    public void buildsWithDefaultsAndTrimsTheUrl() throws Exception {
        WAFConfiguration config = valid().build();
        assertEquals("https://example.com", config.getApplicationIntegrationURL());
        assertEquals(new URL("https://example.com"), config.getApplicationIntegrationURLObject());
        // The cookie domain is the given domain with a leading dot added.
        assertEquals(".example.com", config.getCookieDomain());
        // The default refresh delay of 88 seconds is also the lowest value accepted, since the
        // next test rejects 87.
        assertEquals(88, config.getTokenRefreshDelaySec());
        assertEquals(Integer.MAX_VALUE, config.getMaxRetryCount());
        // The URL overload drops the trailing slash too, and 100 retries with a 300 second delay
        // sit exactly on the accepted upper ends.
        assertEquals("https://example.com",
                WAFConfiguration.builder().applicationIntegrationURL(new URL("https://example.com/"))
                        .domainName("example.com").maxRetryCount(100).tokenRefreshDelaySec(300).build()
                        .getApplicationIntegrationURL());
    }

    @Test
    public void rejectsValuesOutsideTheirBounds() {
        // Each call goes one step past a bound: 88 and 300 seconds pass while 87 and 301 fail, 100
        // retries pass while 101 and -1 fail, and the error delay fails at both 0 and 30001 ms.
        assertThrows(IllegalArgumentException.class, () -> valid().tokenRefreshDelaySec(87).build());
        assertThrows(IllegalArgumentException.class, () -> valid().tokenRefreshDelaySec(301).build());
        assertThrows(IllegalArgumentException.class, () -> valid().maxErrorTokenRefreshDelayMSec(0).build());
        assertThrows(IllegalArgumentException.class, () -> valid().maxErrorTokenRefreshDelayMSec(30001).build());
        assertThrows(IllegalArgumentException.class, () -> valid().maxRetryCount(101).build());
        assertThrows(IllegalArgumentException.class, () -> valid().maxRetryCount(-1).build());
        assertThrows(IllegalArgumentException.class, () -> valid().tokenCookiePath("path").build());
    }

    @Test
    public void rejectsAMissingOrMalformedUrl() {
        assertThrows(IllegalArgumentException.class,
                () -> WAFConfiguration.builder().applicationIntegrationURL((String) null).domainName("example.com").build());
        assertThrows(IllegalArgumentException.class,
                () -> WAFConfiguration.builder().applicationIntegrationURL("example.com").domainName("example.com").build());
    }

    @Test
    public void rejectsADomainWithSchemeQueryPathOrPort() {
        // Each entry adds exactly one thing beyond a bare host name: a scheme, a query, a path, a
        // port or an inner space.
        for (String domain : new String[]{"https://example.com", "example.com?a=b", "example.com/path", "example.com:8080", "exa mple.com"}) {
            // The domain is passed as the assertion message, so a failure names the value that was
            // wrongly accepted.
            assertThrows(domain, IllegalArgumentException.class,
                    () -> WAFConfiguration.builder().applicationIntegrationURL("https://example.com").domainName(domain).build());
        }
    }
}
