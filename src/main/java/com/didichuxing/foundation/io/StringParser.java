/*
 * Reads the whole stream and decodes it into a String with the platform default charset; an empty
 * stream gives an empty string.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 将数据解读为 {@link String}。
 */
public class StringParser extends BaseParser<String> {

    @Override
    public String parse(InputStream in) throws IOException {
        return parseString(in);
    }

    public String parseString(InputStream in) throws IOException {
        byte[] bytes = StreamUtils.readBytes(in);
        if (bytes == null) {
            return "";
        }
        return new String(bytes);
    }
}
