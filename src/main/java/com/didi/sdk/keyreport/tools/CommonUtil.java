package com.didi.sdk.keyreport.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.didi.sdk.keyreport.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files, permissions and time for the key report's pictures.
 */
public final class CommonUtil {
    private static final String DIR = "keyreport";

    private CommonUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The file the camera writes the next picture to; the same file on every call. */
    public static File getCaptureImageFile(Context context) {
        // Uses the external cache when there is one, else the internal cache, in the same
        // subdirectory.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), DIR);
        dir.mkdirs();
        // A fixed name, so each picture overwrites the last one; read it before starting the next
        // capture.
        return new File(dir, "capture.jpg");
    }

    /** The display name of a content uri, or null. */
    public static String getFileName(Uri uri, ContentResolver resolver) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name
        }
        return null;
    }

    /** The file path of a file or media uri, or null. */
    public static String getFilePath(Uri uri, ContentResolver resolver) {
        // A file uri already holds its path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes are looked up in the DATA column; no row or a failed query gives null.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no path
        }
        return null;
    }

    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // When the resolver knows no type, the extension in the uri string decides, e.g. "a.jpg"
        // gives "image/jpeg"; it can stay null.
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /** Writes the bitmap as a JPEG under the report's cache directory; its path, or null. */
    public static String saveCompressedBitmap(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Always uses the internal cache, unlike getCaptureImageFile. A file of the same name is
        // overwritten.
        File dir = new File(context.getCacheDir(), DIR);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("ReportMax", e, "saveCompressedBitmap.");
            return null;
        }
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The result of delete is ignored, so a missing file is not an error.
            new File(path).delete();
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Whether the activity still shows: not finishing and not destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        // Null counts as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The icon of a report type (its hundreds: 1 accident, 2 works, 4 closure, 5 water, else jam). */
    public static int getIconResId(boolean night, String type) {
        int code;
        try {
            code = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            code = 0;
        }
        // Picks by hundreds: "203" gives 2 (works), "99" gives 0 (jam), a non-number parses as 0
        // (jam).
        switch (code / 100) {
            case 1:
                return R.drawable.traffic_report_accident;
            case 2:
                return R.drawable.traffic_report_work;
            case 4:
                return R.drawable.traffic_report_close;
            case 5:
                return R.drawable.traffic_report_ponding;
            default:
                return R.drawable.traffic_report_jam;
        }
    }
}
