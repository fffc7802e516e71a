package com.didi.sdk.tools.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking bitmap loads for background threads: a cached file, or an image URL.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Decodes the file or downloads the URL; null when there is nothing to decode. */
    public static Bitmap loadBitmap(Context context, Object res, int targetWidth, int targetHeight)
            throws IOException {
        if (res instanceof File) {
            File file = (File) res;
            return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        if (res instanceof String) {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) res).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        return null;
    }
}
