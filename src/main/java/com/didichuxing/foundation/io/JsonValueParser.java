/*
 * Reads the whole stream as text and returns its first JSON value of whatever kind, wrapping
 * syntax errors in IOException.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * 将数据解读为 {@link org.json.JSONArray} 或 {@link org.json.JSONObject}。
 */
public class JsonValueParser extends BaseParser<Object> {

    @Override
    public Object parse(InputStream in) throws IOException {
        String text = StreamUtils.readText(new InputStreamReader(in));
        JSONTokener tokener = new JSONTokener(text);
        try {
            // nextValue reads only the first value, so text after it is not checked; a bare string
            // or number is returned as well, not only arrays and objects.
            return tokener.nextValue();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
