/*
 * Static helpers for draining streams: reading all bytes or text into memory, skipping to the end,
 * copying to an output stream, and closing quietly. Only the AndClose variants and closeQuietly
 * close anything; the other helpers leave the input open for the caller.
 */
package com.didichuxing.foundation.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

/**
 * 提供一些常用的数据流读取操作。
 *
 */
public abstract class StreamUtils {

    private StreamUtils() {
    }

    /**
     * 读取并关闭给定流。
     *
     * @param in 输入流。
     * @return 读取内容。
     */
    public static byte[] readBytesAndClose(InputStream in) throws IOException {
        // The finally block closes the stream even when reading throws; if close itself throws,
        // that exception is what the caller sees.
        try {
            return readBytes(in);
        } finally {
            in.close();
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        // Reads in 1 KB chunks until read returns -1; an empty stream yields a zero-length array,
        // never null.
        byte[] buf = new byte[1024];
        int len;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    /**
     * 读取给定是文本。
     *
     * @param in 从哪里读取文本。
     * @return 文本内容。
     */
    public static String readText(Reader in) throws IOException {
        char[] buf = new char[1024];
        int len;
        StringWriter out = new StringWriter();
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toString();
    }

    /**
     * 读取给定是文本，然后关闭给定对象。
     *
     * @param in 从哪里读取文本。
     * @return 文本内容。
     */
    public static String readTextAndClose(Reader in) throws IOException {
        try {
            return readText(in);
        } finally {
            in.close();
        }
    }

    /**
     * 将给定的输入流内容全部跳过。
     *
     * @param in 输入流。
     * @throws IOException 出错。
     */
    public static void skipAll(InputStream in) throws IOException {
        do {
            // skip may stop short of the end, so each pass then calls read to test for end of
            // stream; the byte read is discarded, and the loop repeats until read returns -1.
            in.skip(Long.MAX_VALUE);
        } while (in.read() != -1);
    }

    /**
     * 将输入流数据全部导如到输出流中，但不关闭输入流。
     *
     * @param in  输入流。
     * @param out 输出流。
     * @return 移动的字节数。
     * @throws IOException 出错。
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        int len;
        int total = 0;
        // Copies in 8 KB chunks and counts bytes in an int; the finally block flushes the output
        // even when a read or write fails.
        byte buf[] = new byte[8192];
        try {
            while ((len = in.read(buf)) != -1) {
                total += len;
                out.write(buf, 0, len);
            }
            return total;
        } finally {
            out.flush();
        }
    }

    /**
     * 安静地关闭（忽略关闭过程发生的异常）。
     *
     * @param closeable 可关闭的对象。
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (final IOException ioe) {
            // ignore
        }
    }
}
