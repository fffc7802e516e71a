/*
 * Static file helpers for creating directories, resolving and registering images in the Android
 * MediaStore, hashing a file to an MD5 hex string, and deleting or closing quietly. Several
 * methods turn failures into a sentinel return (null, an empty string or false) instead of
 * throwing. md5Of builds on toHexString and closeQuietly.
 */
package com.didichuxing.diface.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {
    /**
     * Returns the File for path whether or not mkdirs succeeds, so the directory may still be
     * absent afterwards.
     */
    public static File ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Reads the DATA column of the first row the resolver returns for uri. Returns null when the
     * query yields no cursor, no rows or no such column, and closes the cursor in every case.
     */
    public static String getFilePathFromUri(Uri uri, ContentResolver cr) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = cr.query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        String picPath = null;
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    picPath = cursor.getString(column_index);
                }
            }
        } finally {
            cursor.close();
        }
        return picPath;
    }

    /**
     * Looks for an existing MediaStore image row whose DATA equals the file's absolute path and
     * builds its content Uri from the row id; for example, id 42 is appended as "/42" to the media
     * base Uri. If no row matches and the file exists, a new row is inserted and its Uri returned;
     * otherwise the result is null.
     */
    public static Uri insertImageUri(Context context, File file) {
        String path = file.getAbsolutePath();
        Uri uri = null;
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.ImageColumns._ID },
                MediaStore.Images.ImageColumns.DATA + "=? ",
                new String[] { path }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATA, path);
                uri = context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Writes each byte as two lowercase hex digits; masking with 0xFF turns a negative byte such
     * as -1 into "ff" instead of a sign-extended value.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        for (byte aByte : bytes) {
            md5str.append(String.format("%02x", 0xFF & aByte));
        }
        return md5str.toString();
    }

    /**
     * Returns the lowercase hex MD5 of the file's contents. It returns an empty string for null, a
     * directory or a missing file, and also when any exception is logged during hashing.
     */
    public static String md5Of(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        FileInputStream fis = null;
        String md5 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);

            byte[] buf = new byte[1024];
            int read;
            while ((read = fis.read(buf)) > 0) {
                messageDigest.update(buf, 0, read);
            }
            md5 = toHexString(messageDigest.digest());
        } catch (Exception e) {
            LogUtils.logStackTrace(e);
        } finally {
            closeQuietly(fis);
        }
        return md5;
    }

    /**
     * Ignores null and swallows an IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns false for a null or missing file, when delete fails, or when it throws.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null or empty path returns false without touching the file system.
     */
    public static boolean deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            return deleteFile(new File(filePath));
        }
        return false;
    }
}
