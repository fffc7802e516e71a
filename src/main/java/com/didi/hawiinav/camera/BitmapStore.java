package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

import com.didi.map.common.DiskCacheConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Bitmaps kept as files in the config's folder and, decoded, in a small memory cache of
 * getMaxSize() entries. When the folder holds more than its byte limit, the oldest files go.
 */
class BitmapStore {

    interface Config {
        DiskCacheConfig getCacheDir();

        int getMaxSize();

        String toFileName(String src);

        Bitmap decodeBitmap(byte[] data);
    }

    private final Config config;
    private final LruCache2<String, Bitmap> memory;

    BitmapStore(Config config) {
        this.config = config;
        // At least one entry, even when getMaxSize() is zero or negative.
        this.memory = new LruCache2<>(Math.max(1, config.getMaxSize()));
    }

    /** From memory, else read from the folder, decoded and kept in memory. */
    synchronized Bitmap get(String name) {
        if (name == null) {
            return null;
        }
        Bitmap bitmap = memory.get(name);
        if (bitmap != null) {
            return bitmap;
        }
        byte[] data = read(file(name));
        if (data == null) {
            return null;
        }
        bitmap = config.decodeBitmap(data);
        if (bitmap != null) {
            memory.put(name, bitmap);
        }
        return bitmap;
    }

    /** From memory only. */
    synchronized Bitmap peek(String name) {
        // Never reads the folder.
        return name == null ? null : memory.get(name);
    }

    /** Writes the bytes to the folder and returns them decoded, kept in memory when updateMem. */
    synchronized Bitmap put(String name, byte[] data, boolean updateMem) {
        if (name == null || data == null) {
            return null;
        }
        // Decoding comes before writing, so bytes that do not decode are never stored in the
        // folder.
        Bitmap bitmap = config.decodeBitmap(data);
        if (bitmap == null) {
            return null;
        }
        write(file(name), data);
        // With updateMem false the bitmap is still returned, but a later get reads it back from
        // the folder.
        if (updateMem) {
            memory.put(name, bitmap);
        }
        return bitmap;
    }

    synchronized void clear() {
        // Empties memory only; the files in the folder stay.
        memory.clear();
    }

    private File file(String name) {
        DiskCacheConfig dir = config.getCacheDir();
        // Null when the config has no folder; then nothing is read or written.
        return dir == null || dir.getPath() == null ? null : new File(dir.getPath(), config.toFileName(name));
    }

    private static byte[] read(File f) {
        if (f == null || !f.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The whole file is read into one array.
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            // read() may return fewer bytes than asked, so it loops until the array is full or the
            // stream ends.
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) {
                off += n;
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    private void write(File f, byte[] data) {
        if (f == null) {
            return;
        }
        File dir = f.getParentFile();
        // If the folder cannot be made, the write is skipped.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (Exception e) {
            // A failed write also skips the trim.
            return;
        }
        trim(dir);
    }

    private void trim(File dir) {
        // getCacheDir() is not null here, since file() needs it to return f.
        long limit = config.getCacheDir().getMaxBytes();
        File[] files = dir == null ? null : dir.listFiles();
        // A limit of zero or below means the folder is never trimmed.
        if (files == null || limit <= 0) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // The oldest files go first until the total fits. For example, with a limit of 100 and
        // files of 50, 40 and 30 bytes, oldest first, only the 50-byte file goes, leaving 70. The
        // file just written is the newest, so it goes last.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > limit; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
