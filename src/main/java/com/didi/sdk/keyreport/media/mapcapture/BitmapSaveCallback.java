/*
 * Receives a map snapshot bitmap, writes it as PNG to the file at the capture callback's path, and
 * on success adds that callback to the shared list. The latch is counted down in the finally block
 * on every return or exception, including a null bitmap or an IO error, so a thread waiting on it
 * is released.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.sdk.keyreport.tools.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

final class BitmapSaveCallback implements Map.SnapshotReadyCallback {

    final CaptureManager.MapCaptureCallback callback;
    final List paths;
    final CountDownLatch latch;

    BitmapSaveCallback(
            final CaptureManager.MapCaptureCallback saveCallback,
            final List paths,
            final CountDownLatch latch) {
        this.callback = saveCallback;
        this.paths = paths;
        this.latch = latch;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        FileOutputStream fOut = null;
        try {
            if (bitmap == null) {
                LogUtil.e("ReportCapture", "Map get null bitmap!");
                return;
            }
            LogUtil.d("ReportCapture", "Capture back with bitmap:%d",
                    bitmap.describeContents());
            fOut = new FileOutputStream(callback.path);
            // PNG is lossless, so the quality value 10 does not change the output; the callback is
            // recorded only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut)) {
                paths.add(callback);
            }
            bitmap.recycle();
        } catch (IOException e) {
            LogUtil.e("ReportCapture", e, e.getMessage());
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                // close failures are ignored
            }
            latch.countDown();
        }
    }
}
