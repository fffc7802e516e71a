/*
 * Stand-in for the guidance engine's junction picture (com.didi.hawiinav.core.model, not in the first
 * commit): the arrow and background layers of an enlarged junction, with the URLs they came from.
 */
package com.didi.hawiinav.core.model;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class CrossingPicDrawable extends LayerDrawable {
    private final String frontPicUrl;
    private final String backPicUrl;

    public CrossingPicDrawable(Drawable[] layers, String frontPicUrl, String backPicUrl) {
        super(layers);
        this.frontPicUrl = frontPicUrl;
        this.backPicUrl = backPicUrl;
    }

    public String getFrontPicUrl() {
        return frontPicUrl;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }
}
