/*
 * Checks that SDKError equality and hashing follow its value string, and that its toString and the
 * findFromException.values formatting both throw NullPointerException.
 */
package com.amazonaws.waf.mobilesdk.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKErrorTest {

    @Test
    public void equalsAndHashCodeFollowTheValue() {
        SDKError error = new SDKError("a");
        assertEquals("a", error.getValue());
        // Two separate instances with the same value are equal, so equals compares values rather
        // than identity.
        assertEquals(new SDKError("a"), error);
        assertEquals(new SDKError("a").hashCode(), error.hashCode());
        assertNotEquals(new SDKError("b"), error);
        assertNotEquals("a", error);
    }

    @Test
    public void hiddenTextFailsToStringAndFormatting() {
        assertThrows(NullPointerException.class, () -> new SDKError("a").toString());
        assertThrows(NullPointerException.class,
                () -> com.amazonaws.waf.mobilesdk.e.findFromException.values(com.amazonaws.waf.mobilesdk.b.getValue.getValue_2.valueOf, "t"));
    }
}
