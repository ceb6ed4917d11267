/*
 * Reads and writes through a reflective adapter from a separate default Gson, since the Gson
 * carrying ModelAdapterFactory would answer Settings with this adapter and recurse.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads the fields of a Settings through Gson's reflection.
 */
public final class SettingsAdapter extends TypeAdapter<Settings> {
    /**
     * Shared by all instances and created once at class load.
     */
    private static final TypeAdapter<Settings> FIELDS = new Gson().getAdapter(Settings.class);

    @Override
    public void write(JsonWriter jsonWriter, Settings value) throws IOException {
        FIELDS.write(jsonWriter, value);
    }

    @Override
    public Settings read(JsonReader jsonReader) throws IOException {
        return FIELDS.read(jsonReader);
    }
}
