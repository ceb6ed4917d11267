/*
 * Runs SdkProvider against the Robolectric application and expects a supplier for every
 * ErrorCatalog.ErrorType, each returning a new SDKError with an empty value on every call.
 */
package com.amazonaws.waf.mobilesdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.amazonaws.waf.mobilesdk.b.SDKError;
import com.amazonaws.waf.mobilesdk.errors.ErrorCatalog;

import java.util.EnumSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkProviderTest {

    @Test
    public void suppliesANewErrorForEachType() throws Exception {
        Map<ErrorCatalog.ErrorType, ValueSupplier<SDKError>> suppliers =
                new SdkProvider(RuntimeEnvironment.getApplication()).isTokenNullOrEmpty();
        // Set equality with allOf means that a new ErrorType constant fails here until SdkProvider
        // maps it.
        assertEquals(EnumSet.allOf(ErrorCatalog.ErrorType.class), suppliers.keySet());
        for (ValueSupplier<SDKError> supplier : suppliers.values()) {
            SDKError first = supplier.get();
            // Two calls must yield different instances, which rules out a cached error.
            assertNotSame(first, supplier.get());
            assertEquals("", first.getValue());
        }
    }
}
