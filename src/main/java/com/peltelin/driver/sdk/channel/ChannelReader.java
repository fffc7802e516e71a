package com.peltelin.driver.sdk.channel;

import android.content.Context;
import android.text.TextUtils;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel written into the installed APK: an empty entry
 * "META-INF/&lt;prefix&gt;&lt;channel&gt;" added after signing. "" when the APK has none.
 */
public final class ChannelReader {
    private static final String META_INF = "META-INF/";

    private ChannelReader() {
    }

    public static String readChannel(Context context, String prefix) {
        if (context == null || TextUtils.isEmpty(prefix)) {
            return "";
        }
        // sourceDir is the path of the installed base APK; a missing ApplicationInfo or path
        // yields no channel.
        String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apk)) {
            return "";
        }
        String start = META_INF + prefix;
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The length check skips an entry named exactly META-INF/<prefix>, so a bare
                // prefix never yields an empty channel.
                if (name.startsWith(start) && name.length() > start.length()) {
                    // The first match in the zip's entry order wins, e.g. prefix "ch_" and entry
                    // "META-INF/ch_store" give "store".
                    return name.substring(start.length());
                }
            }
        } catch (Exception e) {
            // no readable APK: no channel
        }
        return "";
    }
}
