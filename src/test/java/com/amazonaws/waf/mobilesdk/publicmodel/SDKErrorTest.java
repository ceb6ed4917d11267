/*
 * Checks that SDKError.findFromException throws LinkageError for a plain exception, and that
 * WAFToken counts as empty when built without text or with null.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKErrorTest {

    @Test
    public void errorsFailOnTheirHiddenMessages() {
        assertThrows(LinkageError.class, () -> SDKError.findFromException(new Exception()));
    }

    @Test
    public void tokenIsEmptyOnlyWithoutText() {
        assertTrue(new WAFToken().isTokenNullOrEmpty());
        assertTrue(new WAFToken(null).isTokenNullOrEmpty());
        // Text of three characters makes the token non-empty.
        assertFalse(new WAFToken("abc").isTokenNullOrEmpty());
    }
}
