package com.peltelin.driver.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads one value of a key=value file (a developer's override file on the device).
 */
final class ConfigFileReader {
    private ConfigFileReader() {
    }

    /** The key's value, or null when the file or the key is missing. */
    static String readValue(String path, String key) {
        File file = new File(path);
        // A directory or a missing path gives null.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            Properties properties = new Properties();
            // Read as UTF-8 rather than ISO-8859-1, the Properties default for streams, so
            // non-Latin values keep their characters.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            String value = properties.getProperty(key);
            // Surrounding spaces are trimmed; a key with an empty value gives "", not null.
            return value == null ? null : value.trim();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
