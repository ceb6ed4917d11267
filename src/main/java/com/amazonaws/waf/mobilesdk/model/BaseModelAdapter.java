/*
 * Delegates reading and writing to a reflective adapter from its own plain Gson, not the Gson
 * passed in, since that one, with ModelAdapterFactory registered, would return this adapter again
 * and recurse.
 */
package com.amazonaws.waf.mobilesdk.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads the fields of a BaseModel through Gson's reflection.
 */
public final class BaseModelAdapter extends TypeAdapter<BaseModel> {
    private static final TypeAdapter<BaseModel> FIELDS = new Gson().getAdapter(BaseModel.class);

    /**
     * The argument is ignored.
     */
    public BaseModelAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, BaseModel value) throws IOException {
        FIELDS.write(jsonWriter, value);
    }

    @Override
    public BaseModel read(JsonReader jsonReader) throws IOException {
        return FIELDS.read(jsonReader);
    }
}
