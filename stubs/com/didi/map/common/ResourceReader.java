/*
 * Stand-in for the map SDK's resource reader (com.didi.map.common, not in the first commit): files
 * by absolute path; open gives null for a missing file, write creates the parent folders.
 */
package com.didi.map.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ResourceReader {
    public InputStream open(String path) {
        try {
            File f = new File(path);
            return f.isFile() ? new FileInputStream(f) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean write(String path, byte[] data) {
        if (path == null || data == null) {
            return false;
        }
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
