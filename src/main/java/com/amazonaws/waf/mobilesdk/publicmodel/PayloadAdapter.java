/*
 * Forwards both directions to a reflective adapter from a private default Gson; asking the
 * factory-equipped Gson for Payload would yield this adapter again and loop.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads the fields of a Payload through Gson's reflection.
 */
public final class PayloadAdapter extends TypeAdapter<Payload> {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final TypeAdapter<Payload> FIELDS = new Gson().getAdapter(Payload.class);

    public PayloadAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, Payload value) throws IOException {
        FIELDS.write(jsonWriter, value);
    }

    @Override
    public Payload read(JsonReader jsonReader) throws IOException {
        return FIELDS.read(jsonReader);
    }
}
