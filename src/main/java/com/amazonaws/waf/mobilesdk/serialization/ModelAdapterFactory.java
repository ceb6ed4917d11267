/*
 * Gson TypeAdapterFactory that returns a dedicated adapter for the SDK's Settings, BaseModel,
 * Payload, WAFConfiguration and Signal types, and null for anything else, so Gson falls back to
 * its other factories. Matching uses isAssignableFrom, so subtypes of these classes get the same
 * adapter.
 */
package com.amazonaws.waf.mobilesdk.serialization;

import com.amazonaws.waf.mobilesdk.model.BaseModel;
import com.amazonaws.waf.mobilesdk.model.BaseModelAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.Payload;
import com.amazonaws.waf.mobilesdk.publicmodel.PayloadAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.Settings;
import com.amazonaws.waf.mobilesdk.publicmodel.SettingsAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.SignalAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfigurationAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ModelAdapterFactory implements TypeAdapterFactory {
    /**
     * Checks run in a fixed order and the first match wins, so a type assignable to two listed
     * classes gets the earlier adapter. A new adapter is built on every call; only
     * BaseModelAdapter and PayloadAdapter receive the Gson instance.
     */
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class rawType = typeToken.getRawType();
        if (Settings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new SettingsAdapter();
        }
        if (BaseModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new BaseModelAdapter(gson);
        }
        if (Payload.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new PayloadAdapter(gson);
        }
        if (WAFConfiguration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new WAFConfigurationAdapter();
        }
        if (Signal.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new SignalAdapter();
        }
        return null;
    }
}
