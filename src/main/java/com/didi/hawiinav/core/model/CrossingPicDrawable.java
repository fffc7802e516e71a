package com.didi.hawiinav.core.model;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * The enlarged picture of a junction: the arrow drawn over the background picture, with the
 * addresses the two pictures came from.
 */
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
