package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The enlarged junction picture of the big navigation card, with rounded bottom corners.
 */
public class NavBigBitmapView extends ImageView {

    private Bitmap image;

    /**
     * The 8 is in dp, turned to pixels for the corner radius of the outline; at density 3 that is
     * 24 px. The outline only clips the picture because of setClipToOutline(true) below.
     */
    public NavBigBitmapView(Context context) {
        super(context);
        // FIT_XY stretches the picture to the view's bounds without keeping its aspect ratio.
        setScaleType(ScaleType.FIT_XY);
        setOutlineProvider(new BigBitmapOutlineProvider(this,
                (int) (8 * context.getResources().getDisplayMetrics().density)));
        setClipToOutline(true);
    }

    /**
     * The field is kept beside the drawable so that getNavBigBitmapImage returns what was passed
     * here. An image set through setImageDrawable does not change it.
     */
    public void setNavBigBitmapImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    /** The picture shown, or null. */
    public Bitmap getNavBigBitmapImage() {
        return image;
    }
}
