// Stand-in for the didi SDK cache library's DiskFileCache (package com.didi.sdk.cache, absent from
// the first commit): one file per key under a directory, oldest files dropped past a byte cap.
package com.didi.sdk.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

public class DiskFileCache implements StoreCache {

    private final File root;
    private final int maxBytes;
    private long totalBytes;

    public DiskFileCache(File root, int maxBytes) {
        this.root = root;
        this.maxBytes = maxBytes;
    }

    /** A value read back from disk: it never expires by itself. */
    private static final class FileEntry extends Entry {
        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public boolean refreshNeeded() {
            return false;
        }
    }

    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            FileEntry entry = new FileEntry();
            entry.data = off == data.length ? data : Arrays.copyOf(data, off);
            file.setLastModified(System.currentTimeMillis());
            return entry;
        } catch (IOException e) {
            remove(key);
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        if (entry == null || entry.data == null) {
            return;
        }
        if (!root.exists() && !root.mkdirs()) {
            return;
        }
        File file = fileFor(key);
        long old = file.isFile() ? file.length() : 0;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(entry.data);
        } catch (IOException e) {
            file.delete();
            totalBytes -= old;
            return;
        }
        totalBytes += file.length() - old;
        prune();
    }

    @Override
    public synchronized void initialize() {
        totalBytes = 0;
        File[] files = root.listFiles();
        if (files == null) {
            root.mkdirs();
            return;
        }
        for (File f : files) {
            if (f.isFile()) {
                totalBytes += f.length();
            }
        }
        prune();
    }

    @Override
    public synchronized void invalidate(String key, boolean hasSubDir) {
        remove(key);
        if (hasSubDir) {
            deleteTree(new File(root, key));
        }
    }

    @Override
    public synchronized void remove(String key) {
        File file = fileFor(key);
        long len = file.isFile() ? file.length() : 0;
        if (file.delete()) {
            totalBytes -= len;
        }
    }

    @Override
    public synchronized void clear() {
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteTree(f);
            }
        }
        totalBytes = 0;
    }

    private void prune() {
        if (totalBytes <= maxBytes) {
            return;
        }
        File[] files = root.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (totalBytes <= maxBytes) {
                break;
            }
            long len = f.length();
            if (f.delete()) {
                totalBytes -= len;
            }
        }
    }

    private File fileFor(String key) {
        int half = key.length() / 2;
        String name = String.valueOf(key.substring(0, half).hashCode())
                + String.valueOf(key.substring(half).hashCode());
        return new File(root, name);
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }
}
