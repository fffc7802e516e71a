/*
 * Stand-in for the face SDK base library's MultipartSerializer: the foundation multipart body
 * with byte parts (Part, ByteArrayPart) sent as file fields.
 */
package com.didichuxing.dfbasesdk.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class MultipartSerializer extends com.didichuxing.foundation.net.http.MultipartSerializer {

    public static class Part {
        public final byte[] bytes;
        public final String name;

        public Part(byte[] bytes, String name) {
            this.bytes = bytes;
            this.name = name;
        }
    }

    public static class ByteArrayPart extends Part {
        public ByteArrayPart(byte[] bytes, String name) {
            super(bytes, name);
        }
    }

    @Override
    public InputStream serialize(Map<String, Object> fields) throws IOException {
        Map<String, Object> plain = new LinkedHashMap<>();
        if (fields != null) {
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                Object value = field.getValue();
                plain.put(field.getKey(), value instanceof Part ? ((Part) value).bytes : value);
            }
        }
        return super.serialize(plain);
    }
}
