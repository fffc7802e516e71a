/*
 * Stand-in for the foundation network library: the body of an HTTP request or response, held in
 * memory.
 */
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.net.MimeType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HttpBody {
    private final MimeType contentType;
    private final byte[] content;

    protected HttpBody(MimeType contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content == null ? new byte[0] : content;
    }

    public static HttpBody create(MimeType contentType, byte[] content) {
        return new HttpBody(contentType, content);
    }

    public static HttpBody create(MimeType contentType, String content) {
        return new HttpBody(contentType, content.getBytes(StandardCharsets.UTF_8));
    }

    public static HttpBody create(MimeType contentType, InputStream content) throws IOException {
        try {
            return new HttpBody(contentType, content.readAllBytes());
        } finally {
            content.close();
        }
    }

    public MimeType getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return content.length;
    }

    /** A fresh stream over the whole body on each call. */
    public InputStream getContent() {
        return new ByteArrayInputStream(content);
    }

    public byte[] getBytes() {
        return content;
    }
}
