/*
 * Builds SDKErrorProvider on the Robolectric application and checks that it supplies one SDKError
 * builder per ErrorDetails.Kind, each producing a fresh error with an empty value.
 */
package com.amazonaws.waf.mobilesdk.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.model.ErrorDetails;

import java.util.EnumSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDKErrorProviderTest {

    @Test
    public void suppliesANewReportForEachKind() throws Exception {
        Map<ErrorDetails.Kind, ErrorSupplier<SDKError>> providers =
                new SDKErrorProvider(RuntimeEnvironment.getApplication()).getErrorProviders();
        // Comparing with EnumSet.allOf makes any Kind without a supplier fail the test.
        assertEquals(EnumSet.allOf(ErrorDetails.Kind.class), providers.keySet());
        for (ErrorSupplier<SDKError> supplier : providers.values()) {
            SDKError first = supplier.get();
            // Distinct objects on two calls show that the supplier builds anew rather than
            // caching.
            assertNotSame(first, supplier.get());
            assertEquals("", first.getValue());
        }
    }
}
