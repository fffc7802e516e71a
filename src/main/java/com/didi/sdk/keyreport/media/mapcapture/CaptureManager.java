package com.didi.sdk.keyreport.media.mapcapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.didi.common.map.MapView;
import com.didi.sdk.keyreport.tools.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Takes the report's screenshot: the activity's screen, with each map on it drawn from the map's
 * own snapshot (a map does not draw into the screen's bitmap), saved as one JPEG file.
 */
public class CaptureManager {
    /** A map that has not answered by then is left as the screen shows it. */
    static final long MAP_TIMEOUT_MS = 3000;
    /**
     * JPEG quality from 0 to 100 for Bitmap.compress; the same 80 as
     * CommonUtil.saveCompressedBitmap.
     */
    static final int QUALITY = 80;

    /** Told of the saved screenshot's file. */
    public interface FileReadyListener {
        void onFileReady(Uri uri);
    }

    /** Where one map's snapshot is saved, and where the map stands on the screen. */
    static class MapCaptureCallback {
        final String path;
        final int left;
        final int top;

        MapCaptureCallback(String path, int left, int top) {
            this.path = path;
            this.left = left;
            this.top = top;
        }
    }

    private final Activity activity;
    private Bitmap screen;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }

    /** Captures on the main thread, waits for the maps on a worker and hands on the file. */
    public void capture(FileReadyListener listener) {
        View decor = activity.getWindow().getDecorView();
        // A view not laid out yet has zero size, and createBitmap rejects a zero width or height.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
        }
        List<MapView> maps = new ArrayList<>();
        findMaps(decor, maps);
        File dir = new File(activity.getCacheDir(), "keyreport");
        dir.mkdirs();
        // Map callbacks add to this list while the worker may read it, so saveToFile copies it
        // while holding the list's own lock.
        List<MapCaptureCallback> paths = Collections.synchronizedList(new ArrayList<>());
        // One count per map. With no maps the worker does not wait and writes the screen alone.
        CountDownLatch latch = new CountDownLatch(maps.size());
        Handler main = new Handler(Looper.getMainLooper());
        CountDownHandler timeout = new CountDownHandler(this, Looper.getMainLooper(), latch);
        for (int i = 0; i < maps.size(); i++) {
            MapView view = maps.get(i);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            MapCaptureCallback callback = new MapCaptureCallback(
                    new File(dir, "map_" + i + ".png").getPath(), location[0], location[1]);
            main.post(new CaptureInternalsTask(this, view, callback, paths, latch));
            timeout.sendEmptyMessageDelayed(0, MAP_TIMEOUT_MS);
        }
        // The time in the name gives each capture its own output file.
        File output = new File(dir, "report_" + System.currentTimeMillis() + ".jpg");
        new Thread(() -> {
            try {
                // If interrupted, the file is still written with the snapshots that arrived so
                // far.
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            new FileCaptureTask(this, listener, paths, output, QUALITY).run();
        }, "ReportCapture").start();
    }

    /**
     * Runs on the main looper, posted from capture; the map reports its snapshot later through
     * BitmapSaveCallback, not on return.
     */
    static void captureInternals(MapView view, MapCaptureCallback callback, List paths, CountDownLatch latch) {
        view.getMap().getMapScreenShot(new BitmapSaveCallback(callback, paths, latch));
    }

    /** The screen with the maps' snapshots over it, written as JPEG of the quality to the file. */
    File saveToFile(Collection outputs, File outputFile, int quality) {
        // Maps are drawn into the screen bitmap in place, at their window position, so they line
        // up with the decor drawing.
        Bitmap result = screen;
        List<MapCaptureCallback> maps = new ArrayList<>();
        synchronized (outputs) {
            for (Object output : outputs) {
                maps.add((MapCaptureCallback) output);
            }
        }
        for (MapCaptureCallback map : maps) {
            Bitmap snapshot = null;
            try (FileInputStream in = new FileInputStream(map.path)) {
                snapshot = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                LogUtil.e("ReportCapture", e, e.getMessage());
            }
            // An unreadable snapshot is skipped, and that area stays as the screen drew it.
            if (snapshot == null) {
                continue;
            }
            // With no screen bitmap (the decor had no size), the first snapshot becomes the base.
            if (result == null) {
                result = snapshot;
            } else {
                new Canvas(result).drawBitmap(snapshot, map.left, map.top, null);
            }
        }
        // With neither screen nor snapshot, a 1×1 bitmap is written so the output is never empty
        // of a picture.
        if (result == null) {
            result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            result.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.e("ReportCapture", e, e.getMessage());
        }
        // Returned even when writing failed; the failure only shows in the log.
        return outputFile;
    }

    private static void findMaps(View view, List<MapView> maps) {
        // The children of a map are not searched, so a map inside a map is not found.
        if (view instanceof MapView) {
            maps.add((MapView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findMaps(group.getChildAt(i), maps);
            }
        }
    }
}
