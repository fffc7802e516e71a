package com.peltelin.driver.sdk.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes what a file or content Uri points to, through the application's content
 * resolver.
 */
public final class UriUtils {
    private static final String TAG = "UriUtils";

    private UriUtils() {
    }

    /** A stream of the Uri's bytes, or null when it cannot be opened. The caller closes it. */
    public static InputStream openInputStream(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            // A file Uri is opened straight from its path; every other scheme goes through the
            // content resolver.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return new FileInputStream(new File(uri.getPath()));
            }
            return DriverApplication.getInstance().getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            AppLogger.getInstance().error(TAG, "open " + uri + " failed", e);
            return null;
        }
    }

    /**
     * The file path behind the Uri: the path of a file Uri, or the media store's data column of a
     * content Uri; null when there is none.
     */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content have no path.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and skips a null one.
        try (Cursor cursor = DriverApplication.getInstance().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A missing column gives index -1, which returns null.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            AppLogger.getInstance().error(TAG, "query " + uri + " failed", e);
        }
        return null;
    }

    /** Replaces what the Uri points to with the bytes; false when that fails. */
    public static boolean write(Uri uri, byte[] bytes) {
        // An empty array still opens the target, so its old content is cleared.
        if (uri == null || bytes == null) {
            return false;
        }
        // Mode "wt" truncates, so no old bytes remain past the end of the new ones.
        try (OutputStream out = DriverApplication.getInstance().getContentResolver().openOutputStream(uri, "wt")) {
            // The resolver may return null instead of a stream.
            if (out == null) {
                return false;
            }
            out.write(bytes);
            return true;
        } catch (Exception e) {
            AppLogger.getInstance().error(TAG, "write " + uri + " failed", e);
            return false;
        }
    }
}
