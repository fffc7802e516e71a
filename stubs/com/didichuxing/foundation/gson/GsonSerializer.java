/*
 * Stand-in for the foundation Gson codec: writes a request body as JSON.
 */
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.io.BaseSerializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonSerializer<T> extends BaseSerializer<T> {
    private static final Gson GSON = new Gson();

    public GsonSerializer() {
        super();
    }

    public GsonSerializer(Type type) {
        super(type);
    }

    public String getContentType() {
        return "application/json";
    }

    @Override
    public InputStream serialize(T obj) throws IOException {
        return new ByteArrayInputStream(GSON.toJson(obj).getBytes(StandardCharsets.UTF_8));
    }
}
