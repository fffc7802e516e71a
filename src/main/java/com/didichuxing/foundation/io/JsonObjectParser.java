/*
 * Reads the whole stream as text in the platform default charset and parses it into a JSON object,
 * wrapping parse errors in IOException.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将数据解读为 {@link JSONObject}。
 */
public class JsonObjectParser extends BaseParser<JSONObject> {

    @Override
    public JSONObject parse(InputStream in) throws IOException {
        return parseJsonObject(in);
    }

    public JSONObject parseJsonObject(InputStream in) throws IOException {
        try {
            // Input that is valid JSON but not an object, such as an array, also fails here and
            // surfaces as IOException.
            return new JSONObject(StreamUtils.readText(new InputStreamReader(in)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
