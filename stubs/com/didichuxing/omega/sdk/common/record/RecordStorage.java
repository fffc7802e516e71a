/*
 * Stand-in for the Omega tracking SDK: a record's bytes on the wire (gzip of its JSON), and the
 * removal of stored record files.
 */
package com.didichuxing.omega.sdk.common.record;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class RecordStorage {
    private RecordStorage() {
    }

    public static byte[] packRecord(EventsRecord record) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(record.toJson().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    public static boolean deleteMmkvRecordFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
