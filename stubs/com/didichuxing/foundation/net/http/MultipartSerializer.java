/*
 * Stand-in for the foundation network library: writes a Map of fields as multipart/form-data;
 * File and byte[] values become file parts, everything else a text field.
 */
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.io.Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

public class MultipartSerializer implements Serializer<Map<String, Object>> {
    private final String boundary = "----" + UUID.randomUUID().toString().replace("-", "");

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public InputStream serialize(Map<String, Object> fields) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (fields != null) {
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                Object value = field.getValue();
                if (value == null) {
                    continue;
                }
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(field.getKey()).append('"');
                byte[] data;
                if (value instanceof File) {
                    head.append("; filename=\"").append(((File) value).getName()).append('"')
                            .append("\r\nContent-Type: application/octet-stream");
                    data = Files.readAllBytes(((File) value).toPath());
                } else if (value instanceof byte[]) {
                    head.append("; filename=\"").append(field.getKey()).append('"')
                            .append("\r\nContent-Type: application/octet-stream");
                    data = (byte[]) value;
                } else {
                    data = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
                }
                out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                out.write(data);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return new ByteArrayInputStream(out.toByteArray());
    }
}
