package com.didi.map.sdk.fullscreen.callback;

import android.graphics.Rect;

/**
 * Hears the display cutout at the top edge, or null when there is none.
 */
public interface CutoutListener {

    void onCutout(Rect cutout);
}
