/*
 * Serializes any object to JSON text via JsonUtils and returns its bytes, in the platform default
 * charset, as an in-memory stream; JSON errors become IOException.
 */
package com.didichuxing.foundation.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

/**
 * JSON序列化器，已过期。
 */
@Deprecated
public class JsonSerializer extends BaseSerializer<Object> {

    @Override
    public InputStream serialize(Object param) throws IOException {
        try {
            return new ByteArrayInputStream(JsonUtils.toJson(param).getBytes());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
