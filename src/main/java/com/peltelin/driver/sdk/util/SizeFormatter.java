package com.peltelin.driver.sdk.util;

import java.util.Locale;

/**
 * Byte counts for reports, e.g. 1536 -> "1.50 KB".
 */
final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = 0;
        // Stops at TB, so 2^50 bytes gives "1024.00 TB"; 1048576 gives "1.00 MB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the dot as the decimal separator.
        return String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }
}
