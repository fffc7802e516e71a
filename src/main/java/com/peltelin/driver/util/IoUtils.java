/*
 * Reads whole streams and readers into memory, copies or discards stream contents, and closes
 * resources; the static helpers keep no state. The plain read, copy and drain methods leave the
 * stream open for the caller, while the AndClose variants delegate to their open-stream
 * counterpart and close in a finally block even when reading throws.
 */
package com.peltelin.driver.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

/**
 * Abstract with a private constructor, so code outside the class can neither instantiate it nor
 * subclass it.
 */
public abstract class IoUtils {

    private IoUtils() {
    }

    public static byte[] readBytesAndClose(InputStream in) throws IOException {
        try {
            return readBytes(in);
        } finally {
            in.close();
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        // Reads in 1 KB chunks until read returns -1; an empty stream yields a zero-length array.
        while ((length = in.read(buffer)) != -1) {
            os.write(buffer, 0, length);
        }
        
        return os.toByteArray();
    }

    public static String readText(Reader reader) throws IOException {
        char[] buffer = new char[1024];
        int count;
        StringWriter sw = new StringWriter();
        
        while ((count = reader.read(buffer)) != -1) {
            sw.write(buffer, 0, count);
        }
        return sw.toString();
    }

    public static String readTextAndClose(Reader reader) throws IOException {
        try {
            return readText(reader);
        } finally {
            reader.close();
        }
    }

    public static void drain(InputStream in) throws IOException {
        // skip until a read reports the end of the stream
        do {
            // A single skip may stop before the end, so each pass also reads one byte, which is
            // discarded.
            in.skip(Long.MAX_VALUE);
        } while (in.read() != -1);
    }

    /**
     * Returns the number of bytes written; out is neither flushed nor closed here.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        int size = 0;
        byte[] buf = new byte[1024 * 8];
        int length;
        while ((length = in.read(buf)) != -1) {
            size += length;
            out.write(buf, 0, length);
        }
        return size;
    }

    /**
     * Ignores null and swallows an IOException from close; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
