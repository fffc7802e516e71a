/*
 * Static helpers for the navigation module: reading the active network type, and loading bitmaps,
 * bitmap bounds and nine-patches from assets under an optional "navi/" prefix. They also convert
 * LatLng to a micro-degree GeoPoint, convert dip to pixels, and append timestamped entries to a
 * log file when logEnabled is set. Device, session, user-agent and version strings are exposed as
 * mutable public statics.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.didi.hawaii.utils.CloseUtils;
import com.didi.hawaii.utils.StorageUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.config.NavGlobalFlags;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NaviUtils extends NavGlobalFlags {

    public static String deviceId;
    public static String sessionId;
    public static String userAgent;
    public static String appVersion = "";
    public static boolean logEnabled;

    public static String tag = "";
    public static long lastLogTime = 0;
    /**
     * Computed on the first enabled writeLog call and reused afterwards.
     */
    private static String logDir = null;

    public static String getNetworkType(Context context) {
        if (context == null) {
            return "";
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }

        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }

        String result = "";
        int type = info.getType();
        // Mobile networks map to "CMNET" when the extra info is "cmnet" in any case, to "CMWAP"
        // for any other extra info, and to "" when there is none. Types other than mobile and
        // Wi-Fi give "".
        if (type == ConnectivityManager.TYPE_MOBILE) {
            String extra = info.getExtraInfo();
            result = extra != null ? (extra.toLowerCase().equals("cmnet") ? "CMNET" : "CMWAP") : "";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            result = "WIFI";
        }
        return result;
    }

    public static String getPackageName(Context context) {
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * Returns null when the asset cannot be opened or decoded; navi=true reads "navi/<src>".
     */
    public static Bitmap loadBitmap(Context context, String src, boolean navi) {
        if (navi) {
            src = "navi/" + src;
        }
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = assetManager.open(src);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static BitmapFactory.Options loadBitmapOptions(Context context, String src, boolean navi) {
        if (navi) {
            src = "navi/" + src;
        }
        AssetManager assetManager = context.getAssets();
        BitmapFactory.Options result = new BitmapFactory.Options();
        // Only the header is decoded, so outWidth, outHeight and outMimeType are filled without
        // allocating pixels. On failure the options come back with those fields unset.
        result.inJustDecodeBounds = true;
        try {
            InputStream is = assetManager.open(src);
            BitmapFactory.decodeStream(is, null, result);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static GeoPoint toGeoPoint(LatLng latlng) {
        if (latlng == null) {
            return null;
        }
        // Degrees are multiplied by one million and truncated toward zero by the int cast:
        // latitude 39.9087654 becomes 39908765.
        return new GeoPoint((int) (latlng.latitude * 1000000d), (int) (latlng.longitude * 1000000d));
    }

    /**
     * Synchronized on the class, so concurrent callers append whole timestamp-and-message pairs
     * one after another.
     */
    public static synchronized void writeLog(String filename, String msg) {
        if (!logEnabled) {
            return;
        }

        // A missing name falls back to "nv.log" in "didi/nv/log/" under the storage root; an empty
        // message writes nothing.
        if (filename == null || filename.length() == 0) {
            filename = "nv.log";
        }

        if (msg == null || msg.length() == 0) {
            return;
        }

        if (logDir == null) {
            logDir = StorageUtils.getRootPath() + File.separator + "didi/nv/log/";
        }

        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, filename);
        boolean ok = true;
        // ok turns false only when createNewFile reports failure; an IOException leaves it true,
        // and the write is still tried.
        if (!file.exists()) {
            try {
                ok = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!ok) {
            return;
        }

        RandomAccessFile raf = null;
        try {
            // "rws" syncs content and metadata on every write, and seeking to the length makes
            // each write append. writeBytes stores only the low byte of each char.
            raf = new RandomAccessFile(file, "rws");
            raf.seek(raf.length());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            raf.writeBytes(df.format(new Date()) + getLineSeparator());
            raf.writeBytes(msg + getLineSeparator());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(raf);
        }
    }

    private static String getLineSeparator() {
        return System.getProperty("line.separator", "/n");
    }

    public static int dipToPx(Context context, int dipValue) {
        // applyDimension scales by display density and the cast truncates: 10 dip at density 2.75
        // gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());

    }

    /**
     * Always reads from "navi/" and uses an empty Rect as padding. Returns null unless the bitmap
     * carries a valid nine-patch chunk; a missing asset or failed decode ends in the catch with
     * null.
     */
    public static NinePatchDrawable loadNinePatch(Context context, String src) {
        src = "navi/" + src;
        AssetManager assetManager = context.getAssets();
        NinePatchDrawable drawable = null;
        try {
            InputStream is = assetManager.open(src);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                drawable = new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(),
                        new Rect(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

}
