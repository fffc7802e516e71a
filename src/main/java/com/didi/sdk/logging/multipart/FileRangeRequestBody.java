/*
 * OkHttp request body that sends only part of a file. The create factories build a body for a
 * given offset and length, or for the whole file. contentLength reports byteCount, and writeTo
 * reads exactly that slice through a RandomAccessFile into an okio Buffer and then writes it to
 * the sink.
 */
package com.didi.sdk.logging.multipart;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;

/**
 * 请求体只包含文件中从 offset 开始的 byteCount 个字节
 */
public class FileRangeRequestBody extends RequestBody {

    /**
     * Used by the factories that take no MediaType.
     */
    private static final MediaType FORM_DATA_TYPE = MediaType.parse("multipart/form-data");
    private final MediaType contentType;
    private final File file;
    private final long offset;
    private final long byteCount;

    public FileRangeRequestBody(MediaType contentType, File file, long offset, long byteCount) {
        this.contentType = contentType;
        this.file = file;
        this.offset = offset;
        this.byteCount = byteCount;
    }


    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Buffer buffer = new Buffer();
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(file, "r");
            f.seek(offset);
            // The whole slice is held in memory at once, and byteCount is cast to int, so a range
            // must stay below Integer.MAX_VALUE bytes.
            byte[] bys = new byte[(int) byteCount];
            f.read(bys);
            buffer.write(bys);
            // Writes byteCount bytes, matching contentLength so the declared and sent sizes agree.
            sink.write(buffer, byteCount);
        } finally {
            // Runs even when seek or read throws, so neither the file handle nor the buffer stays
            // open.
            Util.closeQuietly(f);
            Util.closeQuietly(buffer);
        }
    }


    public static FileRangeRequestBody create(MediaType contentType, File file, long offset, long byteCount) {
        // Only the file is checked; a null contentType passes through.
        if (file == null) {
            throw new NullPointerException("content == null");
        }
        return new FileRangeRequestBody(contentType, file, offset, byteCount);
    }

    public static FileRangeRequestBody create(File file, long offset, long byteCount) {
        if (file == null) {
            throw new NullPointerException("content == null");
        }
        return new FileRangeRequestBody(FORM_DATA_TYPE, file, offset, byteCount);
    }

    public static FileRangeRequestBody create(File file) {
        if (file == null) {
            throw new NullPointerException("content == null");
        }
        // Covers the whole file: for a 2048-byte file the body is offset 0, byteCount 2048.
        return new FileRangeRequestBody(FORM_DATA_TYPE, file, 0, file.length());
    }
}
