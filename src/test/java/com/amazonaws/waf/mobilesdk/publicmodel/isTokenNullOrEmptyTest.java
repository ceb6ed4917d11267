/*
 * Drives the isTokenNullOrEmpty builder: given a name and a getValue_2 kind it builds, mapping
 * SDKError_2 to getMetricName.valueOf.SDKError_2 and valueOf to values; without a name toString
 * fails, and building after findFromException throws.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.amazonaws.waf.mobilesdk.b.getValue.getValue_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class isTokenNullOrEmptyTest {

    @Test
    public void builderBuildsForTheKindsWithoutHiddenText() {
        // getValue() opens the builder, values sets the name that findFromException() returns,
        // getValue(kind) sets the kind, and the last getValue() builds.
        isTokenNullOrEmpty first = isTokenNullOrEmpty.getValue().values("name").getValue(getValue_2.SDKError_2).getValue();
        assertEquals("name", first.findFromException());
        assertEquals(getMetricName.valueOf.SDKError_2, first.valueOf());
        isTokenNullOrEmpty second = isTokenNullOrEmpty.getValue().values("other").getValue(getValue_2.valueOf).getValue();
        assertEquals(getMetricName.valueOf.values, second.valueOf());
    }

    @Test
    public void hiddenTextFailsToStringAndTheTextKinds() {
        isTokenNullOrEmpty built = isTokenNullOrEmpty.getValue().getValue(getValue_2.SDKError_2).getValue();
        assertThrows(NullPointerException.class, built::toString);
        assertThrows(NullPointerException.class, () -> isTokenNullOrEmpty.getValue().findFromException("m").getValue());
    }
}
