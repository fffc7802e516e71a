/*
 * Stand-in for the foundation Gson codec: parses a JSON response body into the expected type
 * (a String type gets the body text as it is).
 */
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.io.BaseParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonDeserializer<T> extends BaseParser<T> {
    private static final Gson GSON = new Gson();

    public GsonDeserializer() {
        super();
    }

    public GsonDeserializer(Type type) {
        super(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(InputStream in) throws IOException {
        if (getType() == String.class) {
            return (T) new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), getType());
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }
}
