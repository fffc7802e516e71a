/*
 * Reads the whole stream as text and parses it as a JSON array; JSON syntax errors are rethrown as
 * IOException, so callers handle a single exception type.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 将数据解读为 {@link JSONArray}。
 */
public class JsonArrayParser extends BaseParser<JSONArray> {

    @Override
    public JSONArray parse(InputStream in) throws IOException {
        return parseJsonArray(in);
    }

    public JSONArray parseJsonArray(InputStream in) throws IOException {
        try {
            // InputStreamReader without a charset decodes with the platform default.
            return new JSONArray(StreamUtils.readText(new InputStreamReader(in)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
