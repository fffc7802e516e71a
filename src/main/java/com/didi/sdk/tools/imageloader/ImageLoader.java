package com.didi.sdk.tools.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.didi.sdk.tools.widgets.NetImageView;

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

    /** Shows the app's drawable in the view. */
    public static void load(Context context, ImageView view, int resId) {
        // Sets the drawable at once on the calling thread, which must be the main thread since it
        // touches the view.
        view.setImageResource(resId);
    }

    /** Decodes the file or downloads the URL; null when there is nothing to decode. */
    public static Bitmap loadBitmap(Context context, Object res, int targetWidth, int targetHeight)
            throws IOException {
        // Blocks, so it belongs off the main thread, where a network load is refused. A missing
        // file, an image that will not decode or a model that is neither File nor String gives
        // null.
        if (res instanceof File) {
            File file = (File) res;
            return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        if (res instanceof String) {
            // Only http or https addresses pass the cast; a malformed one throws
            // MalformedURLException, an IOException, to the caller.
            HttpURLConnection connection = (HttpURLConnection) new URL((String) res).openConnection();
            // An error status throws from getInputStream to the caller; the stream is closed and
            // the connection released either way.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Shows the picture at the address in the view, and tells the callback how the load ended.
     */
    public static void loadImage(NetImageView view, String url, @Nullable DisplayCallback callback) {
        // A null callback is allowed, and then the result only shows in the view. The callback's
        // return value is not read here.
        view.loadImage(url, 0, 0, false, success -> {
            if (callback == null) {
                return;
            }
            if (success) {
                callback.onLoadSucceed(view.getDrawable());
            } else {
                callback.onLoadFail();
            }
        });
    }

    /** How a displayed image is cached: memory only, its decoded resource on disk, everything, or nothing. */
    public enum CacheMode {
        MEMORY_ONLY,
        DISK,
        ALL,
        NONE
    }

    /**
     * Told how a display load ended; returning true means the callback handled the result itself,
     * so the loader does not put it into the view.
     */
    public interface DisplayCallback {
        boolean onLoadSucceed(@Nullable Drawable drawable);

        boolean onLoadFail();
    }

    /** The form a displayed image is cut to; a rotation in degrees, or null for none. */
    public abstract static class Shape {
        @Nullable
        private final Integer rotation;

        /**
         * A null rotation means none.
         */
        Shape(@Nullable Integer rotation) {
            this.rotation = rotation;
        }

        @Nullable
        public Integer getRotation() {
            return rotation;
        }
    }

    /** Rounded corners, each radius in pixels; 0 leaves that corner square. */
    public static class RoundedCornersShape extends Shape {
        private final float topLeft;
        private final float topRight;
        private final float bottomRight;
        private final float bottomLeft;

        public RoundedCornersShape(float topLeft, float topRight, float bottomRight, float bottomLeft,
                                   @Nullable Integer rotation) {
            super(rotation);
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
        }

        /**
         * The same radius on every corner and no rotation: 8f rounds each corner by 8 px.
         */
        public RoundedCornersShape(float radius) {
            this(radius, radius, radius, radius, null);
        }

        public float getTopLeft() {
            return topLeft;
        }

        public float getTopRight() {
            return topRight;
        }

        public float getBottomRight() {
            return bottomRight;
        }

        public float getBottomLeft() {
            return bottomLeft;
        }
    }

    /** The image cropped to a circle. */
    public static class CircleShape extends Shape {
        public CircleShape(@Nullable Integer rotation) {
            super(rotation);
        }

        /**
         * No rotation.
         */
        public CircleShape() {
            this(null);
        }
    }
}
