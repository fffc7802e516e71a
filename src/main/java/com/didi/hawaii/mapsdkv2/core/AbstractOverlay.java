package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Point;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of every engine overlay: its id, the common properties (visibility, alpha, z-index,
 * clickability), its life on the map (added, removed) and the tasks it hands to the render thread.
 * The renderer is not rebuilt: the native handles come from the stand-in {@link RenderEngine},
 * and what the map shows is drawn from the overlays' own properties.
 */
public abstract class AbstractOverlay implements Geometry {

    /**
     * Shared by every overlay class, so each id is unique in the process, for example "Marker#1"
     * then "Polyline#2".
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** The options every overlay has; each kind of overlay adds its own. */
    public static class OverlayOptions {
        int zIndex;
        boolean visible = true;
        float alpha = 1f;
        boolean clickable = true;
        Object tag;
        int priority;
        final List<OverlayOptions> children = new ArrayList<>();

        public void setZIndex(int zIndex) {
            this.zIndex = zIndex;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        /** The options of a part drawn with this overlay (a border, a fill). */
        public void addChild(OverlayOptions child) {
            children.add(child);
        }

        /** Gives a part the common values of these options. */
        public void applyOptions(OverlayOptions target) {
            target.zIndex = zIndex;
            target.visible = visible;
            target.alpha = alpha;
            target.clickable = clickable;
            target.priority = priority;
        }
    }

    public final MapContext mapContext;
    public final RenderEngine renderEngine;
    /**
     * The same object as renderEngine.
     */
    public final RenderEngine nativeBridge;
    /**
     * -1 until a native object is made.
     */
    public int nativeHandle = -1;
    public int layerId = -1;
    private final String id;
    private boolean visible;
    private boolean clickable;
    private boolean attached;
    protected float alpha;
    protected int zIndex;
    protected int priority;
    protected Object tag;
    protected int depth;
    protected int layerOrder;
    protected int renderFlags;
    protected int renderLevel;
    protected boolean highlighted;
    protected int durationMs;
    protected int viewWidth;
    protected int viewHeight;
    protected float zoom;
    Geometry.ClickListener clickListener;

    /**
     * Only copies the option values. Nothing is applied to the engine here, and the overlay starts
     * detached, so tasks posted now do not run.
     */
    protected AbstractOverlay(MapContext mapContext, OverlayOptions options) {
        this.mapContext = mapContext;
        this.renderEngine = mapContext.getRenderEngine();
        this.nativeBridge = renderEngine;
        this.id = getClass().getSimpleName() + "#" + NEXT_ID.incrementAndGet();
        visible = options.visible;
        clickable = options.clickable;
        alpha = options.alpha;
        zIndex = options.zIndex;
        priority = options.priority;
        tag = options.tag;
    }

    public String getId() {
        return id;
    }

    /** Added to a map and not removed since. */
    public boolean isAttached() {
        return attached;
    }

    public boolean isValid() {
        return attached;
    }

    /**
     * attached is set before onAdd so that tasks posted from onAdd reach the render thread.
     */
    void attach() {
        attached = true;
        viewWidth = mapContext.getViewWidth();
        viewHeight = mapContext.getViewHeight();
        zoom = mapContext.getZoom();
        onAdd();
    }

    /**
     * onRemove runs while still attached so that its tasks still run. Tasks posted after this are
     * dropped.
     */
    void detach() {
        onRemove();
        attached = false;
    }

    /** Made on the map: creates the native object. */
    protected void onAdd() {
        createNative();
    }

    /** Taken off the map: releases the native object. */
    protected void onRemove() {
        releaseNative();
    }

    protected void createNative() {
    }

    protected void releaseNative() {
    }

    protected abstract void applyVisible(boolean visible);

    protected abstract void applyAlpha(float alpha);

    protected void onSizeChanged(int w, int h) {
        viewWidth = w;
        viewHeight = h;
    }

    public void setOptions(OverlayOptions options) {
        applyOptions(options);
    }

    /**
     * Applies z-index, alpha, then visibility. Clickable is set directly with no task. Priority
     * and tag are not taken from the options.
     */
    protected void applyOptions(OverlayOptions options) {
        setZIndex(options.zIndex);
        setAlpha(options.alpha);
        setVisible(options.visible);
        clickable = options.clickable;
    }

    public void setVisible(final boolean visible) {
        // Only a change posts a task. While detached the field still changes but applyVisible does
        // not run.
        if (this.visible != visible) {
            this.visible = visible;
            // The task uses the value passed to this call, not the field read later.
            postTask(new MapTask2() {
                @Override
                public void run() {
                    applyVisible(visible);
                }
            });
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlpha(final float alpha) {
        // Only a change posts a task. While detached the field still changes but applyAlpha does
        // not run.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    applyAlpha(alpha);
                }
            });
        }
    }

    public float getAlpha() {
        return alpha;
    }

    public void setZIndex(int zIndex) {
        // Stored only. It takes effect through the order MapContext.getOverlays sorts by.
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setLevel(int level) {
        renderLevel = level;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isDraggable() {
        // Never draggable at this level.
        return false;
    }

    public void setOnClickListener(Geometry.ClickListener listener) {
        clickListener = listener;
    }

    protected void highlight(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** The engine's recomputation of where the overlay is on the screen; a change of frame. */
    public void updateScreenRect(boolean changed) {
    }

    /** The draw order of the engine: by z-index, then by priority. */
    protected int computePriority(int zIndex, int priority) {
        // The z-index fills the bits above 16. zIndex 2 with priority 5 gives 131077. A priority
        // outside 0..65535 spills into the z-index part.
        return (zIndex << 16) + priority;
    }

    protected int resolveStyle(int flags, int level) {
        // Level 3 with flags 1 gives 769. Flags above 255 overlap the level.
        return (level << 8) | flags;
    }

    protected Point toNativeSize(int width, int height) {
        return new Point(width, height);
    }

    protected MapContext.RenderThread getRenderThread() {
        return mapContext.getRenderThread();
    }

    protected boolean isRenderThread() {
        // True only while a task is running inside RenderThread.enqueue.
        return mapContext.getRenderThread().isCurrent();
    }

    /** Runs the task on the render thread once the overlay is on the map. */
    protected void postTask(MapTask2 task) {
        submitTask(task);
    }

    /** As {@link #postTask}, with the task's future (its answer for a query task); null off the map. */
    protected Future<?> submitTask(MapTask2 task) {
        // Off the map the task never runs.
        if (!attached) {
            return null;
        }
        return mapContext.getRenderThread().enqueue(task);
    }
}
