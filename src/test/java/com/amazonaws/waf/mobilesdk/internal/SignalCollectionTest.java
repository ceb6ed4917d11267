/*
 * Collects signals for a minimal configuration under Robolectric and checks for one signal per
 * findFromException kind: ten in all, seven carrying a value with no status, and three
 * (getMetricName, WAFConfiguration and WAFToken) marked FAILED with a message and no value.
 */
package com.amazonaws.waf.mobilesdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.amazonaws.waf.mobilesdk.b.getValue.findFromException;
import com.amazonaws.waf.mobilesdk.model.SignalTypes;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectionTest {

    @Test
    public void collectsOneSignalPerKindAndReportsTheHiddenOnesFailed() {
        // The URL and domain only let the configuration build; no assertion reads them.
        WAFConfiguration config = WAFConfiguration.builder()
                .applicationIntegrationURL("https://example.com").domainName("example.com").build();
        List<Signal> signals = SignalCollection.collectSignals(RuntimeEnvironment.getApplication(), config);
        Map<String, Signal> byName = new HashMap<>();
        for (Signal signal : signals) {
            // Keys come from getIdentifier, which is the kind's name; a duplicate name would
            // overwrite an entry and leave some kind's lookup null below.
            byName.put(signal.getName(), signal);
        }
        assertEquals(findFromException.values().length, signals.size());
        // The findFromException kind's signal carries the application's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                byName.get(findFromException.findFromException.getIdentifier()).getValue());
        EnumSet<findFromException> hidden = EnumSet.of(findFromException.getMetricName,
                findFromException.WAFConfiguration, findFromException.WAFToken);
        for (findFromException kind : findFromException.values()) {
            Signal signal = byName.get(kind.getIdentifier());
            if (hidden.contains(kind)) {
                assertEquals(SignalTypes.Status.FAILED, signal.getStatus());
                assertNotNull(signal.getMessage());
                assertNull(signal.getValue());
            } else {
                // A null status marks a kind that produced its value.
                assertNull(signal.getStatus());
                assertNotNull(signal.getValue());
            }
        }
    }
}
