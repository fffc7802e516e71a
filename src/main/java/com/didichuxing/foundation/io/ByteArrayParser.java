/*
 * Parses a stream into its full byte content by reading to the end; it does not close the stream.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 解析为byte数组。
 * Content-Type 并不影响解析器的行为。
 */
public class ByteArrayParser extends BaseParser<byte[]> {

    @Override
    public byte[] parse(InputStream in) throws IOException {
        return readBytes(in);
    }

    public byte[] readBytes(InputStream in) throws IOException {
        return StreamUtils.readBytes(in);
    }
}
