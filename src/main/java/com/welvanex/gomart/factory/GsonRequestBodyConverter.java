/*
 * Serializes a request value with the given TypeAdapter into a string, then wraps that string as a
 * JSON request body.
 */
package com.welvanex.gomart.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Writes a request value as a JSON body with the adapter GsonConverterFactory looked up for its type.
 */
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Parsed once and shared, so every body is labelled as JSON in UTF-8.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        StringWriter out = new StringWriter();
        // Built from the Gson instance so its settings, such as null serialization and HTML
        // escaping, shape the output.
        JsonWriter writer = gson.newJsonWriter(out);
        adapter.write(writer, value);
        // Closing flushes the JSON into the buffer before it is read; an incomplete document makes
        // close throw.
        writer.close();
        // The whole body is built in memory as one string before it is sent.
        return RequestBody.create(MEDIA_TYPE, out.toString());
    }
}
