/*
 * Stand-in for the foundation HTTP RPC library: the HTTP/1.1 text form of requests and responses
 * that HttpRequestCodec and HttpResponseCodec share.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class HttpMessages {
    private HttpMessages() {
    }

    static byte[] write(String startLine, Map<String, String> headers, HttpBody body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder head = new StringBuilder(startLine).append("\r\n");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        if (body != null) {
            if (body.getContentType() != null) {
                head.append("Content-Type: ").append(body.getContentType()).append("\r\n");
            }
            head.append("Content-Length: ").append(body.getContentLength()).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) {
            out.write(body.getBytes());
        }
        return out.toByteArray();
    }

    /** [start line, headers, body] of a message. */
    static Object[] read(byte[] data) throws IOException {
        int end = -1;
        for (int i = 0; i + 3 < data.length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n' && data[i + 2] == '\r' && data[i + 3] == '\n') {
                end = i;
                break;
            }
        }
        if (end < 0) {
            throw new IOException("No end of headers");
        }
        String[] lines = new String(data, 0, end, StandardCharsets.ISO_8859_1).split("\r\n");
        Map<String, String> headers = new LinkedHashMap<>();
        String contentType = null;
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                throw new IOException("Bad header " + lines[i]);
            }
            String name = lines[i].substring(0, colon).trim();
            String value = lines[i].substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Type")) {
                contentType = value;
            } else if (!name.equalsIgnoreCase("Content-Length")) {
                headers.put(name, value);
            }
        }
        byte[] content = java.util.Arrays.copyOfRange(data, end + 4, data.length);
        HttpBody body = content.length == 0 && contentType == null ? null : HttpBody.create(MimeType.parse(contentType), content);
        return new Object[]{lines[0], headers, body};
    }
}
