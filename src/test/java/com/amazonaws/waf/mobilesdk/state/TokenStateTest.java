/*
 * Checks under Robolectric that a token state built from a token reports itself valid, holds that
 * token and has no error, and records which exceptions invoke and constructing the Unacquired
 * state are expected to throw.
 */
package com.amazonaws.waf.mobilesdk.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenStateTest {
    /**
     * Shared configuration that sets only the integration URL and domain, so every other value
     * comes from the builder's defaults.
     */
    private final WAFConfiguration config = WAFConfiguration.builder()
            .applicationIntegrationURL("https://example.com").domainName("example.com").build();

    @Test
    public void forTokenIsValidAndHoldsTheToken() {
        TokenState state = TokenState.forToken(new WAFToken("abc"), config);
        assertTrue(state.isValid());
        assertEquals("abc", state.getToken().getValue());
        assertNull(state.getError());
    }

    @Test
    public void invokeFailsAtTheHiddenMetricLookup() {
        TokenState state = TokenState.forToken(new WAFToken("abc"), config);
        // Any Object works as the argument, because the test only expects a NullPointerException.
        assertThrows(NullPointerException.class, () -> state.invoke(new Object()));
    }

    @Test
    public void unacquiredFailsOnTheHiddenErrorConstants() {
        // LinkageError is the parent of errors raised while loading or linking classes, such as
        // NoClassDefFoundError and ExceptionInInitializerError, so any of them makes this pass.
        assertThrows(LinkageError.class, TokenState.Unacquired::new);
    }
}
