/*
 * Checks ModelAdapterFactory: a Gson with it hands out each model's own adapter and round-trips
 * Signal and ChallengeInfo, while adapters built directly ignore unknown input keys and throw when
 * writing or, for one, when reading.
 */
package com.amazonaws.waf.mobilesdk.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazonaws.waf.mobilesdk.model.BaseModel;
import com.amazonaws.waf.mobilesdk.model.BaseModelAdapter;
import com.amazonaws.waf.mobilesdk.model.SignalTypes;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeInfo;
import com.amazonaws.waf.mobilesdk.publicmodel.Payload;
import com.amazonaws.waf.mobilesdk.publicmodel.PayloadAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.Settings;
import com.amazonaws.waf.mobilesdk.publicmodel.SettingsAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.SignalAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.ValuePair;
import com.amazonaws.waf.mobilesdk.publicmodel.ValuesTypeAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfigurationAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.getApplicationIntegrationURLObject;
import com.amazonaws.waf.mobilesdk.publicmodel.valueOf;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelAdapterFactoryTest {
    /**
     * JUnit builds a fresh test instance per method, so each test gets its own Gson.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ModelAdapterFactory()).create();

    @Test
    public void handsOutTheAdapterOfEachModel() {
        // Registered factories are asked before Gson's built-in reflective one, so these lookups
        // return the factory's adapters.
        assertTrue(gson.getAdapter(Settings.class) instanceof SettingsAdapter);
        assertTrue(gson.getAdapter(BaseModel.class) instanceof BaseModelAdapter);
        assertTrue(gson.getAdapter(Payload.class) instanceof PayloadAdapter);
        assertTrue(gson.getAdapter(WAFConfiguration.class) instanceof WAFConfigurationAdapter);
        assertTrue(gson.getAdapter(Signal.class) instanceof SignalAdapter);
        // Message and value stay null, so only name and status are written; the status goes out by
        // its constant name and reads back as DENIED.
        Signal signal = gson.fromJson(gson.toJson(Signal.newBuilder().setName("n").setStatus(SignalTypes.Status.DENIED).build()), Signal.class);
        assertEquals("n", signal.getName());
        assertEquals(SignalTypes.Status.DENIED, signal.getStatus());
    }

    @Test
    public void readsAndWritesChallengeInfo() {
        ChallengeInfo info = gson.fromJson("{\"challenge\":{},\"challenge_type\":\"unknown\",\"code\":7,\"token\":\"t\"}",
                ChallengeInfo.class);
        assertNotNull(info.getChallenge());
        // The name unknown matches no constant, so the challenge type reads as null.
        assertNull(info.getChallengeType());
        assertEquals(7, info.getCode());
        assertEquals("t", info.getToken());
        // The null challenge type is left out on write, while the empty challenge object, code and
        // token come back in this order.
        assertEquals("{\"challenge\":{},\"code\":7,\"token\":\"t\"}", gson.toJson(info));
    }

    @Test
    public void givenAdaptersReadInputWithoutTheirHiddenNamesAndFailToWrite() throws Exception {
        // Unknown keys are skipped, so the double field keeps its default 0.0; the zero delta
        // demands an exact match.
        assertEquals(0.0, new WAFConfigurationAdapter().fromJson("{\"other\":1}").value, 0.0);
        assertNull(new ValuesTypeAdapter().fromJson("{\"other\":\"x\"}").firstValue);
        assertNull(new com.amazonaws.waf.mobilesdk.publicmodel.findFromException(gson).fromJson("{\"other\":\"x\"}").valueOf);
        // Each adapter leaves its string field null when the input has none of its keys.
        assertNull(new com.amazonaws.waf.mobilesdk.b.findFromException(gson).fromJson("{\"other\":\"x\"}").WAFConfiguration);
        // Writing a freshly created model throws here; these assertions pin that behavior.
        assertThrows(NullPointerException.class, () -> new WAFConfigurationAdapter().toJson(new WAFConfiguration()));
        assertThrows(NullPointerException.class, () -> new ValuesTypeAdapter().toJson(new ValuePair()));
        assertThrows(RuntimeException.class, () -> new com.amazonaws.waf.mobilesdk.publicmodel.findFromException(gson).toJson(new valueOf()));
        assertThrows(RuntimeException.class, () -> new com.amazonaws.waf.mobilesdk.b.findFromException(gson)
                .toJson(new com.amazonaws.waf.mobilesdk.b.values()));
        // This adapter fails even when reading an empty object.
        assertThrows(RuntimeException.class, () -> new getApplicationIntegrationURLObject().fromJson("{}"));
    }
}
