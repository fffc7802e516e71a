package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.PointF;
import android.graphics.RectF;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

import java.util.concurrent.Callable;

/**
 * Answers where the marker's icon is on the screen: its texture at the projected position, moved
 * by the anchor, scaled, and shifted by the offsets.
 */
class ScreenRectQueryTask extends MapTask2 implements Callable<Object> {
    final MarkerOverlay owner;

    ScreenRectQueryTask(MarkerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }

    @Override
    public Object call() {
        PointF p = owner.mapContext.getHost().getMap().getProjection().toScreenLocationF(owner.getPosition());
        // Without a texture the rect has zero size and sits at the adjusted position.
        float width = owner.texture == null ? 0f : owner.texture.getWidth() * owner.scaleX;
        float height = owner.texture == null ? 0f : owner.texture.getHeight() * owner.scaleY;
        // Example: 40x60 texture, scale 1, anchor (0.5, 1), projected to (100, 200), no offsets:
        // left 80, top 140, right 120, bottom 200.
        float left = p.x - width * owner.anchorX + owner.offsetX + owner.pixelX;
        float top = p.y - height * owner.anchorY + owner.offsetY + owner.pixelY;
        return new RectF(left, top, left + width, top + height);
    }
}
