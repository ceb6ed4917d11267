/*
 * Delegates to a reflective adapter from a private default Gson, so null fields are skipped and
 * enums are written by name; a Signal with only a name and DENIED status round-trips intact.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads the fields of a Signal through Gson's reflection.
 */
public final class SignalAdapter extends TypeAdapter<Signal> {
    private static final TypeAdapter<Signal> FIELDS = new Gson().getAdapter(Signal.class);

    @Override
    public void write(JsonWriter jsonWriter, Signal value) throws IOException {
        FIELDS.write(jsonWriter, value);
    }

    @Override
    public Signal read(JsonReader jsonReader) throws IOException {
        return FIELDS.read(jsonReader);
    }
}
