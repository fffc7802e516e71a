/*
 * Supplies bitmaps for camera bubbles. It reads the CameraBubbleOpt attached to a bubble's
 * overlay, then either loads one asset or joins two assets into one bitmap. The result is shrunk
 * with NavDisplayUtil. Raw and joined bitmaps go through the inherited cache, so repeat loads skip
 * asset decoding.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.base.bubble.BaseBubbleBitmapLoader;
import com.didi.map.base.bubble.Bubble;
import com.didi.map.common.MapAssets;

public class CameraBubbleBitmapLoader extends BaseBubbleBitmapLoader {

    public CameraBubbleBitmapLoader(Context context) {
        super(context);
    }

    @Override
    public Bitmap loadBitmap(Bubble bubble, int id) {
        CameraBubbleOpt bubbleResOpt = (CameraBubbleOpt) bubble.getOverlayRect(id).resourcePaths;

        Bitmap b;
        String path;
        // With a path count of one, the single asset is used as it is; any other count reads only
        // files 0 and 1.
        if (bubbleResOpt.getPathCount() == 1) {
            path = bubbleResOpt.getFileName(0);
            b = getCacheBitmap(path);
            if (b == null) {
                b = MapAssets.bitmap(context, path);
                putCacheBitmap(path, b);
            }
        } else {
            String p1 = bubbleResOpt.getFileName(0);
            String p2 = bubbleResOpt.getFileName(1);

            Bitmap b1 = getCacheBitmap(p1);
            if (b1 == null) {
                b1 = MapAssets.bitmap(context, p1);
                putCacheBitmap(p1, b1);
            }

            Bitmap b2 = getCacheBitmap(p2);
            if (b2 == null) {
                b2 = MapAssets.bitmap(context, p2);
                putCacheBitmap(p2, b2);
            }

            // The joined bitmap is cached under the two names concatenated, so a.png and b.png
            // give the key a.pngb.png.
            path = p1 + p2;
            b = getCacheBitmap(path);
            if (b == null) {
                b = BitmapUtil.combineBitmap(b1, b2);
                putCacheBitmap(path, b);
            }
        }

        if (null == b) {
            return null;
        }

        // Only the unscaled bitmap is cached, so scaling runs again on every call.
        b = NavDisplayUtil.scaleBitmapSmall(b);

        return b;
    }

    @Override
    public String toString() {
        return "CameraBitmapLoader";
    }
}
