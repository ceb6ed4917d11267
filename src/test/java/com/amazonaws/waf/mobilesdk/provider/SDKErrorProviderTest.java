/*
 * Checks that SDKErrorProvider, built on the Robolectric application, maps all twenty
 * ErrorRegistry.ErrorKey constants to suppliers that each return a new, empty-valued SDKError per
 * call.
 */
package com.amazonaws.waf.mobilesdk.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.error.ErrorRegistry;

import java.util.EnumSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDKErrorProviderTest {

    @Test
    public void suppliesANewErrorForEachKey() throws Exception {
        Map<ErrorRegistry.ErrorKey, ErrorSupplier<SDKError>> suppliers =
                new SDKErrorProvider(RuntimeEnvironment.getApplication()).errorSuppliers();
        // Missing keys fail this comparison, so each new ErrorKey needs a supplier in the
        // provider.
        assertEquals(EnumSet.allOf(ErrorRegistry.ErrorKey.class), suppliers.keySet());
        for (ErrorSupplier<SDKError> supplier : suppliers.values()) {
            SDKError first = supplier.get();
            // assertNotSame rules out a supplier handing back one shared error.
            assertNotSame(first, supplier.get());
            assertEquals("", first.getValue());
        }
    }
}
