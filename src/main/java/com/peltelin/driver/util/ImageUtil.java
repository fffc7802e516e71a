/*
 * Static helpers for Android bitmaps. They decode images with a sample size from files, streams,
 * resources, content URIs, assets and private storage. They also scale, center-crop and round
 * corners, save images as JPEG or PNG, and build QR code bitmaps with ZXing. The load paths first
 * decode only the bounds with inJustDecodeBounds to pick an inSampleSize, then decode for real.
 * processBitmapOptions chains scaleBitmap, cropCenter and roundCorners so that each step's output
 * feeds the next. Many allocation paths catch OutOfMemoryError and return null, so callers must
 * check results, and recycleBitmap alone decides, by API level, whether a replaced bitmap is
 * really recycled.
 */
package com.peltelin.driver.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera.Size;
import android.location.Location;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore.Images;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.UriUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds only static members, and the private constructor below prevents instances.
 */
public final class ImageUtil {
    /**
     * Packed ARGB value written by createQrCode for each set module; WHITE fills the unset ones.
     */
    private static final int BLACK = -16777216;
    private static final int DEFAULT_ROTATION = 90;
    /**
     * Paint color of the rounded mask in roundCorners; the SRC_IN pass that follows keeps source
     * pixels only where this mask was drawn.
     */
    private static final int FILL_COLOR = -12434878;
    /**
     * Start color of the reflection gradient in addReflection; the caller's alpha argument is used
     * as the end color.
     */
    private static final int GRADIENT_COLOR = 1073741824;
    private static final String LOG_TAG = "ImageUtil";
    /**
     * Default longest-side limit for sample-size calculation, and the fallback in
     * readSampleOptions when maxDimen is below 1.
     */
    private static final int MAX_DIMENSION = 1280;
    /**
     * Color of the shadow layer drawn around the image in addReflection.
     */
    private static final int SHADOW_COLOR = -16777216;
    private static final int SLEEP_MS = 1000;
    private static final int WHITE = -1;
    private static final int JPEG_QUALITY = 100;

    /**
     * Receives the bitmap produced for processBitmapAsync.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private ImageUtil() {
    }

    /**
     * Draws a width x height rounded-rect mask on a new ARGB_8888 bitmap, then draws source
     * through SRC_IN so that only pixels inside the rounded shape remain. The same rectangle
     * serves as source and destination, so pixels are copied 1:1 from the top-left without
     * scaling. Returns source unchanged for a zero size, a non-positive radius or a null source,
     * and returns null if allocation fails.
     */
    public static Bitmap roundCorners(Bitmap source, int width, int height, int radius, boolean recycleSource) {
        if (width == 0 || height == 0 || radius <= 0 || source == null) {
            return source;
        }
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
        }
        if (result == null) {
            return null;
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Keeps the area outside the rounded rectangle fully transparent, so the corners come out
        // empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(FILL_COLOR);
        canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
        // With SRC_IN, the bitmap drawn next appears only where the destination already has alpha,
        // that is, inside the rounded rectangle.
        paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        // Recycling happens only after drawBitmap, because the source must still be valid while it
        // is drawn.
        if (recycleSource) {
            recycleBitmap(source);
        }
        return result;
    }

    /**
     * Uses the source's own width and height as the target, so the whole image is kept and only
     * its corners are cut.
     */
    public static Bitmap roundCornersSquare(Bitmap source, int radius, boolean recycle) {
        if (radius <= 0 || source == null) {
            return source;
        }
        return roundCorners(source, source.getWidth(), source.getHeight(), radius, recycle);
    }

    /**
     * Scales so the image covers the target, then cuts the centered region, with the scaled
     * intermediate passed to cropCenter for recycling. Example: a 400x200 source with a 100x100
     * target has ratio 2 > 1, so the scale is 100/200 = 0.5, giving 200x100. cropCenter then takes
     * a 100x100 region starting at (50, 0).
     */
    public static Bitmap centerCrop(Bitmap source, int width, int height, boolean recycleSource) {
        return cropCenter(scaleBitmap(source, (float) width, (float) height, ScaleType.CENTER_CROP, recycleSource), width, height, true);
    }

    /**
     * Takes the middle width x height region; a side that is already no larger than the target
     * gets a zero offset and is kept whole. Returns null when createBitmap runs out of memory.
     */
    private static Bitmap cropCenter(Bitmap source, int width, int height, boolean recycleSource) {
        Bitmap result = null;
        if (source == null) {
            return null;
        }
        // Example: a 200x100 source cut to 100x100 gives margins of 100 and 0, so the region
        // starts at (50, 0). A 60-wide source with a 100 target gets margin 0 and width min(100,
        // 60) = 60.
        int marginWidth = Math.max(0, source.getWidth() - width);
        int marginHeight = Math.max(0, source.getHeight() - height);
        int left = marginWidth / 2;
        int top = marginHeight / 2;
        try {
            result = Bitmap.createBitmap(source, left, top, Math.min(width, source.getWidth()), Math.min(height, source.getHeight()));
        } catch (OutOfMemoryError e) {
        }
        // createBitmap can return the source itself when the region covers the whole bitmap, so
        // recycling is skipped then, to keep the returned image usable.
        if (recycleSource && source != result) {
            recycleBitmap(source);
        }
        return result;
    }

    /**
     * Computes one uniform scale factor from the two aspect ratios. CENTER_CROP picks the factor
     * that makes the image cover the target, and any other scaleType picks the one that makes it
     * fit inside. Example: 400x200 into 100x100 with CENTER_INSIDE has bRatio 2, not below ratio
     * 1, so the scale is 100/400 = 0.25, giving 100x50. Returns null for a null or recycled source
     * or when createBitmap throws.
     */
    public static Bitmap scaleBitmap(Bitmap source, float width, float height, ScaleType scaleType, boolean recycleSource) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        float bWidth = (float) source.getWidth();
        float bHeight = (float) source.getHeight();
        float bRatio = bWidth / bHeight;
        float ratio = width / height;
        float scaleRatio;
        if (scaleType == ScaleType.CENTER_CROP) {
            if (bRatio > ratio) {
                scaleRatio = height / bHeight;
            } else {
                scaleRatio = width / bWidth;
            }
        } else if (bRatio < ratio) {
            scaleRatio = height / bHeight;
        } else {
            scaleRatio = width / bWidth;
        }
        // An exact 1.0 factor means no resize: the same object is returned and recycleSource is
        // not applied.
        if (scaleRatio == 1.0f) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleRatio, scaleRatio);
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (IllegalArgumentException e) {
        } catch (OutOfMemoryError e2) {
        }
        if (recycleSource && source != scaledBitmap) {
            recycleBitmap(source);
        }
        return scaledBitmap;
    }

    /**
     * The first pass decodes only the bounds into outWidth/outHeight. inSampleSize is the integer
     * quotient of the longer side by the limit, so 3000x2000 with maxDimen 1280 gives 3000/1280 =
     * 2. BitmapFactory treats values below 1 as 1 and rounds others down to a power of two, so the
     * decoded image can still exceed the limit. The returned options are switched back to a full
     * decode.
     */
    public static Options readSampleOptions(String file, int maxDimen) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int dimen;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > height) {
            dimen = width;
        } else {
            dimen = height;
        }
        options.inSampleSize = dimen / (maxDimen < 1 ? MAX_DIMENSION : maxDimen);
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Runs the same bounds pass on a stream, which consumes its header bytes, so the caller must
     * rewind before the real decode, as decodeSampled does with mark and reset. maxDimen is used
     * as given, with no fallback.
     */
    public static Options readSampleOptionsFromStream(InputStream is, int maxDimen) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        int dimen;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > height) {
            dimen = width;
        } else {
            dimen = height;
        }
        options.inSampleSize = dimen / maxDimen;
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Runs the bounds pass on a resource; maxDimen is used as given, without the fallback in
     * readSampleOptions.
     */
    public static Options readSampleOptionsFromResource(Resources resources, int resId, int maxDimen) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int dimen;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > height) {
            dimen = width;
        } else {
            dimen = height;
        }
        options.inSampleSize = dimen / maxDimen;
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Opens its own descriptor just for the bounds pass, so the descriptor that loadScaledBitmap
     * uses for the real decode still starts at the beginning of the content.
     */
    public static Options readSampleOptionsFromUri(Context context, Uri uri, int maxDimen) {
        if (context == null || uri == null) {
            return null;
        }
        Options options = new Options();
        FileDescriptor fd = openFileDescriptor(context, uri);
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);
        int dimen;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > height) {
            dimen = width;
        } else {
            dimen = height;
        }
        options.inSampleSize = dimen / maxDimen;
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Opens the content URI read-only and returns the raw descriptor. The ParcelFileDescriptor is
     * closed only when no descriptor was obtained; on success it stays open, since closing it
     * would also invalidate the returned FileDescriptor. Returns null for null arguments or on
     * FileNotFoundException.
     */
    public static FileDescriptor openFileDescriptor(Context context, Uri uri) {
        FileDescriptor fd = null;
        if (context == null || uri == null) {
            return null;
        }
        ParcelFileDescriptor parcelFd = null;
        try {
            parcelFd = context.getContentResolver().openFileDescriptor(uri, "r");
            fd = parcelFd.getFileDescriptor();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (parcelFd != null && fd == null) {
                try {
                    parcelFd.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return fd;
    }

    public static Bitmap loadBitmap(String file) {
        return loadBitmapSampled(file, MAX_DIMENSION);
    }

    /**
     * Returns null for an empty path, a missing file or a directory. The bounds come from
     * readSampleOptions, then the file is opened again and decoded with those options. On
     * OutOfMemoryError it requests a GC and returns null, and the stream is closed on every path
     * through the finally block.
     */
    public static Bitmap loadBitmapSampled(String file, int maxDimen) {
        if (StringUtils.isEmpty(file)) {
            return null;
        }
        File bitmapFile = new File(file);
        if (!bitmapFile.exists() || !bitmapFile.isFile()) {
            return null;
        }
        Bitmap bitmap = null;
        BufferedInputStream bis = null;
        Options options = readSampleOptions(file, maxDimen);
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            bitmap = BitmapFactory.decodeStream(bis, null, options);
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns null instead of throwing when a side is non-positive or allocation fails.
     */
    public static Bitmap createBitmap(int width, int height, Config config) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    /**
     * Wraps the stream so that the bounds pass can be undone. mark with an unlimited read limit
     * lets reset rewind after readSampleOptionsFromStream has read the header, so the second
     * decode starts at the first byte. Returns null on OutOfMemoryError or if reset fails.
     */
    public static Bitmap decodeSampled(InputStream is) {
        if (is == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(is);
            bis.mark(Integer.MAX_VALUE);
            Options options = readSampleOptionsFromStream(bis, MAX_DIMENSION);
            bis.reset();
            bitmap = BitmapFactory.decodeStream(bis, null, options);
        } catch (OutOfMemoryError e) {
        } catch (IOException e2) {
        }
        return bitmap;
    }

    public static Bitmap decodeStreamWithOptions(InputStream is, Rect rect, Options options) {
        if (is == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(is, rect, options);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    /**
     * Runs a bounds pass on the resource to get inSampleSize against MAX_DIMENSION, then decodes
     * it fully. Returns null for a null context or on OutOfMemoryError.
     */
    public static Bitmap decodeResource(Context context, int resId) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            Options options = readSampleOptionsFromResource(context.getResources(), resId, MAX_DIMENSION);
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    /**
     * Opens one descriptor for the decode, while readSampleOptionsFromUri opens another for the
     * bounds pass. After decoding, the bitmap is compared with options.outWidth/outHeight, which
     * the decode sets to the output size. A scaled copy is made only when the bitmap is larger
     * than these, and the unscaled original is then passed to recycleBitmap.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int maxDimen) {
        if (context == null || uri == null) {
            return null;
        }
        FileDescriptor fd = openFileDescriptor(context, uri);
        Options options = readSampleOptionsFromUri(context, uri, maxDimen);
        if (fd == null || options == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
        if (bitmap == null || (bitmap.getWidth() <= options.outWidth && bitmap.getHeight() <= options.outHeight)) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, options.outWidth, options.outHeight, true);
        if (scaledBitmap == null || scaledBitmap == bitmap) {
            return bitmap;
        }
        recycleBitmap(bitmap);
        return scaledBitmap;
    }

    /**
     * Same as processBitmapOptions with recycleSource true, so the input and the intermediates go
     * to recycleBitmap.
     */
    public static Bitmap processBitmap(Bitmap bitmap, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop, boolean doScale) {
        return processBitmapOptions(bitmap, targetWidth, targetHeight, cornerRadius, doCrop, doScale, true);
    }

    /**
     * Starts a new BitmapProcessThread for each call, with the same arguments plus the callback,
     * and returns at once.
     */
    public static void processBitmapAsync(Bitmap bitmap, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop, boolean doScale, BitmapCallback callback) {
        new BitmapProcessThread(bitmap, targetWidth, targetHeight, cornerRadius, doCrop, doScale, callback).start();
    }

    /**
     * Picks one reshaping step. Crop plus scale, or any rounded request with a target size, goes
     * through centerCrop; scale alone fits inside with CENTER_INSIDE; crop alone cuts the center
     * without scaling. Rounding then runs on that result at targetWidth x targetHeight, and a null
     * from the reshaping step stays null. Example: 400x300 with a 100x100 target, radius 8 and
     * both flags false takes the second branch, center-crops to 100x100, then rounds the corners.
     */
    public static Bitmap processBitmapOptions(Bitmap bitmap, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop, boolean doScale, boolean recycleSource) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap;
        if (doCrop && doScale) {
            result = centerCrop(bitmap, targetWidth, targetHeight, recycleSource);
        } else if (cornerRadius > 0 && (targetWidth > 0 || targetHeight > 0)) {
            result = centerCrop(bitmap, targetWidth, targetHeight, recycleSource);
        } else if (doScale) {
            result = scaleBitmap(bitmap, (float) targetWidth, (float) targetHeight, ScaleType.CENTER_INSIDE, recycleSource);
        } else if (doCrop) {
            result = cropCenter(bitmap, targetWidth, targetHeight, recycleSource);
        }
        if (cornerRadius > 0) {
            result = roundCorners(result, targetWidth, targetHeight, cornerRadius, recycleSource);
        }
        return result;
    }

    /**
     * Uses the larger target side as the sampling limit; when both sides are 0, readSampleOptions
     * falls back to MAX_DIMENSION.
     */
    public static Bitmap loadProcessedBitmapFromContext(String file, Context context, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop, boolean doScale) {
        int maxDimen = Math.max(targetWidth, targetHeight);
        Bitmap bitmap = loadFromFilesDirSampled(context, file, maxDimen);
        if (bitmap == null) {
            return null;
        }
        return processBitmap(bitmap, targetWidth, targetHeight, cornerRadius, doCrop, doScale);
    }

    /**
     * Same as loadProcessedBitmapFromContext, but reads from a full path instead of the files
     * directory.
     */
    public static Bitmap loadProcessedBitmap(String bitmapFile, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop, boolean doScale) {
        Bitmap bitmap = loadBitmapSampled(bitmapFile, Math.max(targetWidth, targetHeight));
        if (bitmap == null) {
            return null;
        }
        return processBitmap(bitmap, targetWidth, targetHeight, cornerRadius, doCrop, doScale);
    }

    public static String extractName(String fileName, String defaultName) {
        return extractNameWithPrefix(fileName, defaultName, null);
    }

    // Takes the text after the last plain or URL-encoded "/" up to the last occurrence of defaultName.
    public static String extractNameWithPrefix(String fileName, String defaultName, String prefix) {
        // An empty name, or one that starts with a non-empty prefix, is returned unchanged.
        if (StringUtils.isEmpty(fileName) || (!StringUtils.isEmpty(prefix) && fileName.startsWith(prefix))) {
            return fileName;
        }
        // Example: "a%2Fb%2Fphoto.jpg" with ".jpg" gives end 13, no plain slash (pos0 0), last
        // "%2F" at 5 so pos1 8, and no "%252F" (0), so the result is "photo". When defaultName is
        // absent, end is length - 1, which drops the last character.
        int end = fileName.lastIndexOf(defaultName);
        if (end < 0) {
            end = fileName.length() - 1;
        }
        int pos0 = fileName.lastIndexOf("/") + 1;
        // lastIndexOf returns -1 when absent, so each absent separator gives an offset of 0, which
        // never beats a real match found further along the string.
        int pos1 = fileName.lastIndexOf("%2F");
        pos1 = pos1 < 0 ? 0 : pos1 + 3;
        int pos2 = fileName.lastIndexOf("%252F");
        pos2 = pos2 < 0 ? 0 : pos2 + 5;
        int start = Math.max(Math.max(pos0, pos1), pos2);
        // The separator sits at or after the end mark, so there is no name between them.
        if (start >= end) {
            return null;
        }
        return fileName.substring(start, end);
    }

    /**
     * The File must not be null, because its absolute path is read at once.
     */
    public static String saveBitmapToFileObject(Bitmap bitmap, File file, int quality, boolean recycle) {
        return saveBitmapToPath(bitmap, file.getAbsolutePath(), quality, recycle);
    }

    /**
     * Deletes any existing file at the path and writes a fresh JPEG at the given quality. Returns
     * null for a null bitmap or on FileNotFoundException, and otherwise returns the path,
     * including after an IOException. The bitmap goes to recycleBitmap only on the non-null return
     * paths.
     */
    public static String saveBitmapToPath(Bitmap bitmap, String file, int quality, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        try {
            File targetDir = new File(file);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File targetFile = new File(file);
            if (targetFile.exists()) {
                targetFile.delete();
            }
            if (targetFile.createNewFile()) {
                OutputStream fileOutputStream = new FileOutputStream(targetFile);
                bitmap.compress(CompressFormat.JPEG, quality, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        if (recycle) {
            recycleBitmap(bitmap);
        }
        return file;
    }

    // Bitmaps are only recycled explicitly before API level 14.
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null || VERSION.SDK_INT >= 14) {
            return;
        }
        bitmap.recycle();
    }

    /**
     * Keeps the bitmap shown in the view under tag tagKey, so the next call can find and release
     * it; the previous one goes to recycleBitmap unless it is the same object. A null newBitmap
     * shows fallbackBitmap, but the tag stores null, so a later call never recycles the fallback.
     */
    public static void setImageRecyclingPrevious(ImageView imageView, int tagKey, Bitmap newBitmap, Bitmap fallbackBitmap) {
        if (imageView == null) {
            return;
        }
        Bitmap oldBitmap = (Bitmap) imageView.getTag(tagKey);
        if (oldBitmap != newBitmap) {
            recycleBitmap(oldBitmap);
        }
        if (newBitmap != null) {
            imageView.setImageBitmap(newBitmap);
        } else {
            imageView.setImageBitmap(fallbackBitmap);
        }
        imageView.setTag(tagKey, newBitmap);
    }

    /**
     * Returns the hashCode of the replaced bitmap, or 0 when none was replaced or it was the same
     * object. A null newBitmap shows the fallback resource and stores null in the tag.
     */
    public static int setImageRecyclingPreviousHash(ImageView imageView, int tagKey, Bitmap newBitmap, int fallbackResId) {
        if (imageView == null) {
            return 0;
        }
        int hash = 0;
        Bitmap oldBitmap = (Bitmap) imageView.getTag(tagKey);
        if (!(oldBitmap == null || oldBitmap == newBitmap)) {
            hash = oldBitmap.hashCode();
            recycleBitmap(oldBitmap);
        }
        if (newBitmap == null) {
            imageView.setImageResource(fallbackResId);
        } else {
            imageView.setImageBitmap(newBitmap);
        }
        imageView.setTag(tagKey, newBitmap);
        return hash;
    }

    public static Bitmap loadFromFilesDir(Context context, String fileName) {
        return loadFromFilesDirSampled(context, fileName, MAX_DIMENSION);
    }

    /**
     * Resolves fileName under the app's private files directory, then decodes it with sampling.
     */
    public static Bitmap loadFromFilesDirSampled(Context context, String fileName, int maxDimen) {
        if (context == null || StringUtils.isEmpty(fileName)) {
            return null;
        }
        return loadBitmapSampled(context.getFilesDir() + File.separator + fileName, maxDimen);
    }

    /**
     * Decodes through decodeSampled and closes the stream on success, on IOException and on any
     * other throwable. Only IOException is swallowed, giving null; other throwables are rethrown
     * after the close.
     */
    public static Bitmap loadFromAssets(Context context, String fileName) {
        if (context == null || StringUtils.isEmpty(fileName)) {
            return null;
        }
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            bitmap = decodeSampled(is);
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        return bitmap;
    }

    /**
     * Uses the same close handling as loadFromAssets; a missing file raises FileNotFoundException,
     * which is an IOException, so the result is null.
     */
    public static Bitmap loadFromInternalStorage(Context context, String fileName) {
        if (context == null || StringUtils.isEmpty(fileName)) {
            return null;
        }
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = context.openFileInput(fileName);
            bitmap = decodeSampled(is);
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        return bitmap;
    }

    /**
     * Unlike most helpers here, returns the source itself rather than null when the transform
     * throws IllegalArgumentException or runs out of memory.
     */
    public static Bitmap createBitmapWithMatrix(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = source;
        try {
            bitmap = Bitmap.createBitmap(source, x, y, width, height, m, filter);
        } catch (IllegalArgumentException e) {
        } catch (OutOfMemoryError e2) {
        }
        return bitmap;
    }

    /**
     * Uses the application-wide context from AppContext, so no caller context is needed.
     */
    public static Drawable loadAppDrawable(int resId) {
        return AppContext.getApplication().getResources().getDrawable(resId);
    }

    /**
     * PNG is lossless, so the quality value of 100 does not change the output.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }

    /**
     * Decodes data as an encoded image; an empty array returns null without decoding.
     */
    public static Bitmap decodePreviewFrame(byte[] data, Size size) {
        if (data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
    }

    public static Bitmap decodeBytes(byte[] data) {
        if (data == null || data.length <= 0) {
            return null;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data, 0, data.length));
    }

    /**
     * Allocates width*height ints and copies the rows with a stride equal to the width. Returns
     * null on OutOfMemoryError, and prints any other exception.
     */
    public static int[] getPixels(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = null;
        try {
            pixels = new int[(width * height)];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return pixels;
    }

    /**
     * Writes into targetBitmap in place only when the array length is exactly width*height and
     * non-zero, then returns the same bitmap. Returns null on a length mismatch or on any
     * exception, such as the IllegalStateException that setPixels throws for an immutable bitmap.
     */
    public static Bitmap setPixels(Bitmap targetBitmap, int[] pixels) {
        if (targetBitmap == null || pixels == null) {
            return null;
        }
        int width = targetBitmap.getWidth();
        int height = targetBitmap.getHeight();
        try {
            if (pixels.length != width * height) {
                return null;
            }
            if (pixels.length <= 0) {
                return null;
            }
            targetBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return targetBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a MediaStore row from raw column names: name as the title, name plus ".jpg" as the
     * display name, the current time as datetaken, and fileName as _data. _size is the JPEG byte
     * count, but the bytes themselves are not written here. Latitude and longitude are added only
     * for a non-null location. Returns the URI that insert gives for the new row.
     */
    public static Uri insertImageToMediaStore(ContentResolver cr, String name, Location loc, int orientation, byte[] jpeg, String fileName) {
        ContentValues v = new ContentValues(9);
        v.put("title", name);
        v.put("_display_name", name + ".jpg");
        v.put("datetaken", Long.valueOf(new Date().getTime()));
        v.put("mime_type", "image/jpeg");
        v.put("orientation", Integer.valueOf(orientation));
        v.put("_data", fileName);
        v.put("_size", Integer.valueOf(jpeg.length));
        if (loc != null) {
            v.put("latitude", Double.valueOf(loc.getLatitude()));
            v.put("longitude", Double.valueOf(loc.getLongitude()));
        }
        return cr.insert(Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /**
     * Same PNG encoding as toPngBytes, with a null check and an explicit close of the buffer.
     */
    public static byte[] compressToPng(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.PNG, 100, bos);
        byte[] bitmapData = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmapData;
    }

    /**
     * Joins the Calendar fields YEAR (1), MONTH (2, zero-based), DAY_OF_MONTH (5), HOUR_OF_DAY
     * (11), MINUTE (12) and SECOND (13) with no zero padding. For example, month 2, day 7, 9:05:03
     * gives "IMG_" + year + "27_953.jpg".
     */
    public static String generateImageFileName() {
        Calendar calendar = Calendar.getInstance();
        return "IMG_" + calendar.get(1) + calendar.get(2) + calendar.get(5) + "_" + calendar.get(11) + calendar.get(12) + calendar.get(13) + ".jpg";
    }

    /**
     * Copies with the same config and mutability, and returns null for a null or recycled source.
     */
    public static Bitmap copyBitmap(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        return source.copy(source.getConfig(), source.isMutable());
    }

    /**
     * On OutOfMemoryError it requests a GC twice around a one-second sleep on the calling thread,
     * then returns null without retrying.
     */
    public static BitmapDrawable createBitmapDrawable(Resources resources, String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapDrawable drawable = null;
        try {
            drawable = new BitmapDrawable(resources, filePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            SystemClock.sleep(1000);
            System.gc();
        }
        return drawable;
    }

    /**
     * Builds a canvas gap pixels larger than the image plus its reflection on each side. It draws
     * a shadowed rect, draws the image at (gap, gap), flips the bottom reflectionFraction of the
     * image below it, and blends a gradient over that strip. Example: a 100x200 image with
     * fraction 0.5 and gap 4 gives a 108x308 bitmap with a 100-pixel mirrored strip. Returns the
     * original when the fraction and gap are both 0.
     */
    public static Bitmap addReflection(Bitmap originalImage, float reflectionFraction, int gap, int alpha) {
        if (reflectionFraction == 0.0f && gap == 0) {
            return originalImage;
        }
        float height1 = (float) originalImage.getHeight();
        int posIntervalx_2 = gap * 2;
        int mirrorImageHeight = (int) ((1.0f + reflectionFraction) * height1);
        Bitmap reflectionImage = Bitmap.createBitmap(originalImage.getWidth() + posIntervalx_2, mirrorImageHeight + posIntervalx_2, Config.ARGB_8888);
        Canvas canvas = new Canvas(reflectionImage);
        Paint paint = new Paint();
        paint.setShadowLayer((float) gap, 0.0f, 0.0f, SHADOW_COLOR);
        canvas.drawRect(gap, gap, originalImage.getWidth() + gap, reflectionImage.getHeight() - gap, paint);
        canvas.drawBitmap(originalImage, (float) gap, (float) gap, null);
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        canvas.setMatrix(matrix);
        int mirroredBitmapHeight = Math.round(((float) originalImage.getHeight()) * reflectionFraction);
        // Under the y-flip the destination y values are negated. In the example the rect from -304
        // to -204 lands on screen rows 204 to 304, just under the image, which ends at row 204.
        canvas.drawBitmap(originalImage, new Rect(0, originalImage.getHeight() - mirroredBitmapHeight, originalImage.getWidth(), originalImage.getHeight()), new Rect(gap, (-mirroredBitmapHeight) - (originalImage.getHeight() + gap), originalImage.getWidth() + gap, (-originalImage.getHeight()) - gap), null);
        // Resets to identity, so the gradient rect is drawn in normal coordinates.
        canvas.setMatrix(new Matrix());
        // The gradient runs from the image bottom to the canvas bottom, ends at the color passed
        // as alpha, and is blended with DARKEN over the mirrored strip only.
        Shader shader = new LinearGradient(0.0f, (float) originalImage.getHeight(), 0.0f, (float) reflectionImage.getHeight(), GRADIENT_COLOR, alpha, TileMode.CLAMP);
        paint = new Paint();
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(Mode.DARKEN));
        canvas.drawRect((float) gap, ((float) originalImage.getHeight()) + ((float) gap), (float) (originalImage.getWidth() + gap), (((float) originalImage.getHeight()) * (1.0f + reflectionFraction)) + ((float) gap), paint);
        return reflectionImage;
    }

    /**
     * Decodes with a fixed inSampleSize and no bounds pass; the stream from UriUtils is closed
     * even if decoding throws.
     */
    public static Bitmap decodeUriSampled(Uri uri, int sampleSize) {
        Options options = new Options();
        options.inSampleSize = sampleSize;
        InputStream inputStream = UriUtils.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            IoUtils.closeQuietly((Closeable) inputStream);
        }
    }

    /**
     * Decodes at full size, closing the stream in the finally block as decodeUriSampled does.
     */
    public static Bitmap decodeUri(Uri uri) {
        Options options = new Options();
        InputStream inputStream = UriUtils.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            IoUtils.closeQuietly((Closeable) inputStream);
        }
    }

    /**
     * Passes the three int arguments, in order, as the rotateX, rotateY and rotateZ angles in
     * degrees. save and restore wrap the rotation, so the Camera state is used only to build the
     * matrix. The output is sized to the bounds of the transformed image, and failures are not
     * caught.
     */
    public static Bitmap rotate3d(Bitmap srcBitmap, int isXRotate, int width, int height) {
        if (srcBitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        android.graphics.Camera camera = new android.graphics.Camera();
        camera.save();
        camera.rotateX((float) isXRotate);
        camera.rotateY((float) width);
        camera.rotateZ((float) height);
        camera.getMatrix(matrix);
        camera.restore();
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
    }

    /**
     * Rotates by the given degrees. On OutOfMemoryError it retries once with the matrix also
     * shrunk by 1/scale, so scale 2 halves each side; an error in the retry reaches the caller.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate, int scale) {
        Matrix matrix = new Matrix();
        matrix.setRotate((float) rotate);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap newBitmap;
        try {
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            matrix.postScale(1.0f / ((float) scale), 1.0f / ((float) scale));
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return newBitmap;
    }

    /**
     * Resolves a file path from the URI through UriUtils, then writes the image there as JPEG.
     */
    public static void saveBitmapToUri(Bitmap bitmap, Uri uri) {
        saveBitmapToFile(bitmap, UriUtils.getPath(uri));
    }

    /**
     * Writes a quality-100 JPEG. FileOutputStream truncates an existing file, and the result of
     * createNewFile is ignored. An IOException is printed, not thrown, and the stream is closed
     * through IoUtils.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String fileName) {
        FileOutputStream outputStream = null;
        try {
            File file = new File(fileName);
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            bitmap.compress(CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Encodes the image as PNG and hands the bytes to UriUtils to write to the URI.
     */
    public static void writeBitmapToUri(Uri uri, Bitmap bitmap) {
        UriUtils.write(uri, toPngBytes(bitmap));
    }

    /**
     * Encodes text as a size x size QR matrix and trims it with cropBitMatrix to the box around
     * the set modules, which drops the blank margin the encoder adds, so the bitmap is usually
     * smaller than size. Pixels are filled row-major at index y*width + x. WriterException from
     * the encoder is passed on.
     */
    public static Bitmap createQrCode(String text, int size) throws WriterException {
        BitMatrix bitMatrix = cropBitMatrix(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size));
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[(width * height)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[(y * width) + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * getEnclosingRectangle gives left, top, width and height of the set bits, and every bit
     * inside that box is copied into a new matrix starting at (0, 0).
     */
    public static BitMatrix cropBitMatrix(BitMatrix matrix) {
        int[] enclosingRectangle = matrix.getEnclosingRectangle();
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        BitMatrix output = new BitMatrix(width, height);
        output.clear();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (matrix.get(enclosingRectangle[0] + i, enclosingRectangle[1] + j)) {
                    output.set(i, j);
                }
            }
        }
        return output;
    }
}
