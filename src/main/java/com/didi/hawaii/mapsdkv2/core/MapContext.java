package com.didi.hawaii.mapsdkv2.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.mapsdkv2.core.event.MapEventListener;
import com.didi.hawaii.mapsdkv2.view.MapTask2;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The engine of one map view: the overlays on the map in drawing order, the render thread their
 * tasks run on, the shared resources, and the listener of the engine's events.
 */
public class MapContext {

    /** What the overlays share: the context and the texture cache. */
    public static final class Resources {
        private final Context context;
        private final GLTexture.TextureCache textureCache = new GLTexture.TextureCache();

        Resources(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public GLTexture.TextureCache getTextureCache() {
            return textureCache;
        }
    }

    /**
     * The thread the overlays' native calls run on. The renderer is not rebuilt, so the tasks run
     * at once on the caller's thread.
     */
    public static final class RenderThread {
        /**
         * A counter rather than a flag, so a task that enqueues another still counts as on the
         * render thread after the inner one ends.
         */
        private int running;

        @SuppressWarnings("unchecked")
        public Future<?> enqueue(MapTask2 task) {
            // A task that is also a Callable returns its result through the future. A plain task's
            // future yields null.
            FutureTask<Object> future = task instanceof Callable
                    ? new FutureTask<>((Callable<Object>) task) : new FutureTask<Object>(task, null);
            running++;
            try {
                // FutureTask.run keeps the task's exception in the future, so it surfaces only
                // from get() and not at the caller.
                future.run();
            } finally {
                running--;
            }
            // Already done when returned.
            return future;
        }

        boolean isCurrent() {
            return running > 0;
        }
    }

    private final MapView host;
    private final Resources resources;
    private final RenderEngine renderEngine = new RenderEngine();
    private final RenderThread renderThread = new RenderThread();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay2> overlays = new ArrayList<>();
    private MapEventListener eventListener;

    public MapContext(MapView host) {
        this.host = host;
        this.resources = new Resources(host.getContext());
    }

    public MapView getHost() {
        return host;
    }

    public Resources getResources() {
        return resources;
    }

    public RenderEngine getRenderEngine() {
        return renderEngine;
    }

    public RenderThread getRenderThread() {
        return renderThread;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public MapEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(MapEventListener listener) {
        eventListener = listener;
    }

    int getViewWidth() {
        return host.getWidth();
    }

    int getViewHeight() {
        return host.getHeight();
    }

    float getZoom() {
        // Zoom is 0 until the map exists.
        return host.getMap() == null ? 0f : host.getMap().getZoomLevel();
    }

    /** Puts the overlay on the map; an overlay already on it stays as it is. */
    public void add(Overlay2 overlay) {
        // A null or already attached overlay is ignored, so an overlay is never listed twice.
        if (overlay == null || overlay.isAttached()) {
            return;
        }
        // Listed before attach, so it is already on the map while onAdd runs.
        overlays.add(overlay);
        overlay.attach();
        host.invalidate();
    }

    public void remove(Overlay2 overlay) {
        // Only a listed overlay is detached, after it leaves the list.
        if (overlay != null && overlays.remove(overlay)) {
            overlay.detach();
            host.invalidate();
        }
    }

    /** The overlays on the map, lowest z-index first (in the order added within one z-index). */
    public List<Overlay2> getOverlays() {
        List<Overlay2> list = new ArrayList<>(overlays);
        // Sorts a copy, so callers cannot change the list. The sort is stable, so equal z-indexes
        // keep their added order.
        Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    /** Tells the overlays the view's new size. */
    public void onSizeChanged(int width, int height) {
        // Iterates a copy, so an overlay added or removed during the loop does not break it.
        for (Overlay2 overlay : new ArrayList<>(overlays)) {
            overlay.onSizeChanged(width, height);
        }
    }

    /**
     * A click on the overlay at the position: its click listener hears it, then the engine's
     * event listener. True when the overlay's listener handled it.
     */
    public boolean click(Overlay2 overlay, LatLng latLng) {
        // Only the overlay's listener decides the result. The event listener is told in every
        // case.
        boolean handled = overlay.clickListener != null && overlay.clickListener.onClick(overlay, latLng);
        if (eventListener != null) {
            eventListener.onOverlayClick(overlay);
        }
        return handled;
    }
}
