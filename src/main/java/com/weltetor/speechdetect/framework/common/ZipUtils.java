package com.weltetor.speechdetect.framework.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded resource pack.
 */
final class ZipUtils {

    /** Unzips into dir; an entry that would land outside dir fails the whole unzip. */
    static boolean unzip(String zipFile, String dir) {
        File root = new File(dir);
        root.mkdirs();
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            String rootPath = root.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                // Canonical paths resolve ".." before the check, so "a/../../x" is caught. Files
                // written before a refused entry stay on disk.
                if (!out.getCanonicalPath().startsWith(rootPath)) {
                    SpeechLog.error("zip entry outside the pack: " + entry.getName());
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry may come before its directory entry, or have none at all.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, not the end of the archive.
                    while ((n = zin.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            SpeechLog.error("unzip failed: " + e.getMessage());
            return false;
        }
    }
}
