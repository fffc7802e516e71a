/*
 * Represents one map marker: it mirrors every MarkerOptions setting in local fields and pushes
 * changes to the native render engine by submitting task objects. Most setters compare against the
 * stored value and submit only on a change. Queries such as getBounds and getScreenRect submit a
 * task and block up to 800 ms for its result. onAdd registers the marker with the engine and
 * stores the returned layerId, which updateScreenRect, applyAlpha and onRemove use. Markers with a
 * positive duration skip that registration and take separate visibility and alpha branches.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.common.ProjectionUtil;
import com.didi.hawaii.mapsdkv2.core.AbstractOverlay;
import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.BaseOverlay;
import com.didi.hawaii.mapsdkv2.core.Geometry;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Annotations.OverlayType(name = "Marker")
public class MarkerOverlay extends BaseOverlay {
    @NonNull
    private static final String TAG = "GLMarker";
    @Annotations.OverlayProperty(name = "center")
    final Geometry.LatLngPosition position;
    @Annotations.OverlayProperty(name = "texture")
    @Nullable GLTexture texture;
    @Annotations.OverlayProperty(name = "anchor_x")
    float anchorX;
    @Annotations.OverlayProperty(name = "anchor_y")
    float anchorY;
    @Annotations.OverlayProperty(name = "scale_x")
    float scaleX;
    @Annotations.OverlayProperty(name = "scale_y")
    float scaleY;
    @Annotations.OverlayProperty(name = "offset_x")
    protected float offsetX;
    @Annotations.OverlayProperty(name = "offset_y")
    protected float offsetY;
    /**
     * Not copied from options, so both start at 0 and change only through setPixelOffset.
     */
    int pixelX;
    int pixelY;
    @Annotations.OverlayProperty(name = "angle")
    float rotation;
    boolean mirrored;
    boolean flat;
    boolean visible;
    boolean fixed;
    boolean dragEnabled;
    boolean autoCollide;
    boolean hasBounds = false;
    LatLngBounds bounds;
    /**
     * Last known screen bounds, guarded by its own monitor: updateScreenRect writes it on the
     * render thread while getScreenRect reads or copies into it from other threads.
     */
    private final RectF screenRect;
    /**
     * When positive, the marker is timed: onAdd stores it in durationMs instead of creating an
     * engine marker, and screen-rect updates and alpha changes are skipped.
     */
    long duration;
    /**
     * Scratch array of four floats that the engine fills in updateScreenRect, read as left, top,
     * right, bottom.
     */
    final float[] cornerBuffer;

    public MarkerOverlay(@NonNull MapContext mapContext, @NonNull MarkerOptions options) {
        super(mapContext, options);
        this.screenRect = new RectF();
        this.cornerBuffer = new float[4];
        this.position = new Geometry.LatLngPosition();
        // Options are copied before anything else reads the fields, so onAdd sees the configured
        // values.
        this.applyOptions(options);
    }

    private void applyOptions(@NonNull MarkerOptions options) {
        this.position.setCoordinates(options.latitude, options.longitude);
        this.texture = options.texture;
        this.anchorX = options.anchorX;
        this.anchorY = options.anchorY;
        this.scaleX = options.scaleX;
        this.scaleY = options.scaleY;
        this.offsetX = options.offsetX;
        this.offsetY = options.offsetY;
        this.rotation = options.rotation;
        this.mirrored = options.mirrored;
        this.flat = options.flat;
        this.visible = options.visible;
        this.fixed = options.fixed;
        this.dragEnabled = options.dragEnabled;
        this.autoCollide = options.autoCollide;
        this.hasBounds = options.hasBounds;
        this.bounds = options.bounds;
        this.duration = options.duration;
    }

    @Override
    public void setOptions(AbstractOverlay.OverlayOptions o) {
        super.setOptions(o);
        if (o instanceof MarkerOptions) {
            MarkerOptions options = (MarkerOptions)o;
            // Fields are updated synchronously so getters reflect the new options at once, and the
            // ApplyOptionsTask carries the same options to the render side.
            this.applyOptions(options);
            this.submitTask(new ApplyOptionsTask(this, options));
        }

    }

    public void setOffset(final PointF point) {
        // Submits only when the point differs from the stored offsets; this method itself does not
        // write offsetX or offsetY.
        if (offsetX != point.x || offsetY != point.y) {
            submitTask(new OffsetUpdateTask(this, point));
        }
    }

    @Override
    protected void applyVisible(boolean visible) {
        // Timed markers return after their own engine call; all others are addressed by layerId.
        if (duration > 0L) {
            renderEngine.setOverlayVisible(duration, visible);
            return;
        }

        renderEngine.setOverlayVisible(layerId, visible);
    }

    @Override
    public void applyAlpha(float alpha) {
        // Alpha is applied only to markers without a positive duration.
        if (duration > 0L) {
        } else {
            renderEngine.setOverlayAlpha(layerId, alpha);
        }
    }


    public void setRotation(float rotation) {
        // Mirrored markers store 360 - rotation, so 30 becomes 330 and getRotation returns 330;
        // the change check runs after this conversion.
        if (mirrored) rotation = 360.0F - rotation;
        if (this.rotation != rotation) {
            this.rotation = rotation;
            submitTask(new RotationUpdateTask(this, rotation));
        }
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setScale(PointF scale) {
        if (scaleY != scale.y || scaleX != scale.x) {
            scaleX = scale.x;
            scaleY = scale.y;
            submitTask(new ScaleUpdateTask(this, scale));
        }
    }

    public void setPosition(LatLng position) {
        if (position != null && !this.position.isSame(position)) {
            this.position.setLatLng(position);
            this.submitTask(new PositionUpdateTask(this, position));
        }
    }

    /**
     * Only records the flag and submits no engine task; setPixelOffset and
     * InfoWindowHolder.isShowing read it.
     */
    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
        }
    }

    public void setPixelOffset(int pixelX, int pixelY) {
        // Offsets requested while the marker is invisible are dropped rather than stored.
        if (!visible) return;
        if (this.pixelX != pixelX || this.pixelY != pixelY) {
            this.pixelX = pixelX;
            this.pixelY = pixelY;
            submitTask(new PixelOffsetUpdateTask(this, pixelX, pixelY));
        }
    }

    public void setPixelPosition(Point point) {
        if (point != null) {
            // Submitted on every call with a non-null point; there is no change check.
            submitTask(new PixelPositionUpdateTask(this, point));
        }
    }

    public LatLng getPosition() {
        return position.getLatLng();
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public boolean isAutoCollide() {
        return autoCollide;
    }

    public GLTexture getTexture() {
        return texture;
    }

    public void setAnchor(final float anchorX, final float anchorY) {
        if (this.anchorX != anchorX || this.anchorY != anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            final GLTexture texture = this.texture;
            final String identity = (texture != null) ? texture.getIdentity() : "";
            this.submitTask(new AnchorUpdateTask(this, identity, anchorX, anchorY));
        }
    }

    public void setTexture(final GLTexture obj) {
        texture = obj;
        String textureIdentity = "";
        if (obj != null) {
            textureIdentity = obj.getIdentity();
        }
        // Submitted on every call, even for the same texture; a null texture sends an empty
        // identity.
        submitTask(new TextureUpdateTask(this, textureIdentity));
    }

    public void setTextureWithBounds(LatLngBounds bounds, GLTexture texture) {
        // The flag is also passed to addMarker if the marker is added after this call.
        hasBounds = true;
        this.bounds = bounds;
        this.texture = texture;
        this.submitTask(new BoundsTextureUpdateTask(this, texture));
    }

    /**
     * Returns height * anchorY, or height * (1 - anchorY) when isOverlay is true, truncated to
     * int; for a 100-pixel texture with anchorY 0.8 that is 80 or 20, and 0 when there is no
     * texture.
     */
    public int computeVerticalOffset(boolean isOverlay) {
        if(texture != null) {
            int textureHeight = texture.getHeight();
            if(!isOverlay) {
                return (int)(textureHeight * anchorY);
            }else {
                return (int)(textureHeight * (1 - anchorY));
            }

        }else {
            return 0;
        }
    }

    @Override
    public boolean isAttached() {
        return super.isAttached();
    }

    @Override
    protected void onAdd() {
        super.onAdd();
        // Timed markers only record durationMs; no engine marker is created, so layerId keeps its
        // previous value.
        if (this.duration > 0L) {
            durationMs = (int)this.duration;
        } else {
            layerId = this.renderEngine.addMarker(position.getLatitude(), position.getLongitude(),texture != null ? texture.getIdentity() : "",
                        this.anchorX, this.anchorY, this.scaleX, this.scaleY, this.offsetX, this.offsetY,
                        this.pixelX, this.pixelY, this.rotation, this.mirrored, this.flat, false, this.fixed,
                        this.dragEnabled, this.autoCollide, super.computePriority(zIndex, priority), super.depth, super.layerOrder,
                        hasBounds, this.bounds);
        }
    }

    @Override
    protected void onRemove() {
        super.onRemove();
        // The id is saved before layerId is overwritten with -2, so the engine still receives the
        // real id while the field no longer holds it.
        int removedId = this.layerId;
        this.layerId = -2;
        renderEngine.removeMarker(removedId);
    }

    public void setHighlighted(boolean highlighted) {
        highlight(highlighted);
    }

    @Nullable
    public LatLngBounds getBounds() {
        // Blocks the caller for up to 800 ms; a null future, timeout, interruption or task failure
        // returns null, and an interruption re-sets the thread's interrupt flag.
        Future future = submitTask(new BoundsQueryTask(this));

        if (future != null) {
            try {
                return (LatLngBounds)future.get(800, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Places the unscaled bitmap at the density-scaled level-20 pixel of the position and needs a
     * non-null texture; e.g. pixel (100, 200), density 1, a 40x20 bitmap, anchor (0.5, 1) and no
     * offset give left 80, right 120, top 200, bottom 220.
     */
    public RectF getScaledRect(float density) {
        DoublePoint pixel20 = ProjectionUtil.latLngToPixel(getPosition(), null);
        Bitmap bitmap = texture.getBitmap();
        RectF rect = new RectF();

        int textureWidth = bitmap.getWidth();
        int textureHeight = bitmap.getHeight();

        float scalePixelx = (float)pixel20.x * density;
        float scalePixely = (float)pixel20.y * density;

        rect.left = scalePixelx;
        rect.right = rect.left + (float)textureWidth;
        rect.top = scalePixely - (float)textureHeight;
        rect.bottom = scalePixely;

        int offsetX = (int)(anchorX*textureWidth);
        int offsetY = (int)(anchorY*textureHeight);

        rect.left -= (float) offsetX;
        rect.right -= (float) offsetX;
        rect.top += (float) offsetY;
        rect.bottom += (float) offsetY;

        float extraOffsetX = getOffsetX();
        float extraOffsetY = getOffsetY();

        // The extra x offset shifts the rect right, while the extra y offset is subtracted from
        // both vertical edges.
        rect.left += extraOffsetX;
        rect.right += extraOffsetX;
        rect.top -= extraOffsetY;
        rect.bottom -= extraOffsetY;
        return rect;
    }

    @Nullable
    public RectF getScreenRect() {
        // On the render thread this returns the shared screenRect instance itself, so the caller
        // sees later updateScreenRect writes; other threads get the task's RectF, which is also
        // copied into screenRect.
        if (isRenderThread()) {
            synchronized (screenRect) {
                return screenRect;
            }
        } else {
            Future future = submitTask(new ScreenRectQueryTask(this));

            if (future != null) {
                try {
                    RectF rectF = (RectF) future.get(800, TimeUnit.MILLISECONDS);

                    synchronized (screenRect) {
                        screenRect.set(rectF);
                        return rectF;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    @Override
    public void updateScreenRect(boolean changed) {
        // Timed markers have no engine marker to query.
        if (duration > 0L) return;
        renderEngine.getMarkerScreenRect(this.layerId, cornerBuffer);

        synchronized (screenRect) {
            screenRect.set(cornerBuffer[0], cornerBuffer[1], cornerBuffer[2], cornerBuffer[3]);
        }
    }

    /**
     * Defaults: centered anchor, unit scale and fixed true; visible, mirrored, flat and
     * dragEnabled start false.
     */
    public static final class MarkerOptions extends AbstractOverlay.OverlayOptions {
        double latitude;
        double longitude;
        @Nullable GLTexture texture;
        float anchorX = 0.5F;
        float anchorY = 0.5F;
        float scaleX = 1.0F;
        float scaleY = 1.0F;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        int pixelX = 0;
        int pixelY = 0;
        float rotation;
        boolean mirrored;
        boolean flat;
        boolean visible;
        boolean fixed = true;
        boolean dragEnabled;
        boolean autoCollide = false;
        boolean hasBounds = false;
        LatLngBounds bounds;
        /**
         * Private, but MarkerOverlay.applyOptions reads it; a positive value makes the marker
         * timed.
         */
        private long duration;

        public MarkerOptions() {
        }

        public void setHasBounds(boolean hasBounds) {
            this.hasBounds = hasBounds;
        }

        public void setBounds(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        public void setPosition(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public void setTexture(@Nullable GLTexture texture) {
            this.texture = texture;
        }

        public void setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public void setOffset(float offsetX, float offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public void setMirrored(boolean mirrored) {
            this.mirrored = mirrored;
        }

        public void setFlat(boolean flat) {
            this.flat = flat;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public void setDragEnabled(boolean dragEnabled) {
            this.dragEnabled = dragEnabled;
        }

        public void setAutoCollide(boolean autoCollide) {
            this.autoCollide = autoCollide;
        }
    }

}
