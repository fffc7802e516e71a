package com.didi.map.outer.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.hawaii.gesture.GestureConfig;
import com.didi.hawaii.gesture.GestureManager;
import com.didi.hawaii.gesture.MultiFingerDragDetector;
import com.didi.hawaii.gesture.RotateGestureDetector;
import com.didi.hawaii.gesture.ScaleGestureDetector;
import com.didi.hawaii.gesture.ShoveGestureDetector;
import com.didi.hawaii.gesture.SpanGestureDetector;
import com.didi.hawaii.gesture.TapGestureDetector;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerOverlay;
import com.didi.hawaii.mapsdkv2.core.overlay.PolygonOverlay;
import com.didi.hawaii.mapsdkv2.core.overlay.Polyline;
import com.didi.hawaii.mapsdkv2.core.overlay.PolylineOverlay;
import com.didi.map.outer.model.LatLng;

/**
 * The map view. The GL renderer is not rebuilt: the view holds a plain surface child that takes
 * the touches, and a {@link BaseMap} whose engine keeps the overlays; the view draws them from
 * their properties. Touches go through the hawaii GestureManager; taps, long presses and pans
 * enter the map through the engine's gesture listener.
 */
public class MapView extends FrameLayout {

    private final BaseMap map;
    private final SurfaceView surface;
    private final GestureManager gestureManager;
    private final GestureDetector panDetector;
    /**
     * Set on the first size with both sides above zero, so notifyLoaded runs once however often
     * the view resizes.
     */
    private boolean loaded;
    /**
     * One paint is shared by every draw call. Each call sets the style, colour or alpha it needs
     * before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaseMap(context, this);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GestureConfig config = new GestureConfig();
        config.enabled = true;
        gestureManager = new GestureManager(context, config);
        panDetector = new GestureDetector(context, new PanListener());
        // A FrameLayout skips onDraw by default. Without this line the overlays would never be
        // drawn.
        setWillNotDraw(false);
        bindGestures();
        // The surface fills the view, so every touch on the map arrives here.
        surface.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(event);
            }
        });
    }

    public BaseMap getMap() {
        return map;
    }

    /** The map is ready at once, as nothing has to load. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback != null) {
            // The callback runs at once on the caller's thread, before this method returns. A null
            // callback is ignored.
            callback.onMapReady(map);
        }
    }

    public GestureManager getGestureManager() {
        return gestureManager;
    }

    public View getMapSurface() {
        return surface;
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        // Only running camera animations are stopped. The other lifecycle calls do nothing.
        map.stopAnimation();
    }

    /**
     * Draws the engine's overlays from their properties, lowest z-index first: a plain ground, the
     * visible lines in their colours and widths (a route from its first point not erased), the
     * polygons' fills, and the visible markers' textures at their anchors.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ground is painted first, in a night or day colour, so it covers the last frame under
        // the overlays.
        canvas.drawColor(map.isNightMode() ? 0xff1f2a36 : 0xfff2efe9);
        Projection projection = map.getProjection();
        for (Overlay2 overlay : map.getEngine().getOverlays()) {
            if (overlay instanceof PolylineOverlay && overlay.isVisible()) {
                PolylineOverlay line = (PolylineOverlay) overlay;
                drawPath(canvas, projection, line.getPoints(), 0, false, line.getColor(), line.getWidth());
            } else if (overlay instanceof Polyline && ((Polyline) overlay).getVisible()) {
                Polyline route = (Polyline) overlay;
                drawPath(canvas, projection, route.getPoints(), Math.max(0, route.getErasedIndex()), false,
                        ROUTE_COLOR, route.getWidth());
            } else if (overlay instanceof PolygonOverlay && overlay.isVisible()) {
                PolygonOverlay polygon = (PolygonOverlay) overlay;
                // Polygons are filled, so the stroke width of 0 has no effect.
                drawPath(canvas, projection, polygon.getPoints(), 0, true, polygon.getColor(), 0f);
            } else if (overlay instanceof MarkerOverlay && overlay.isVisible()) {
                drawMarker(canvas, projection, (MarkerOverlay) overlay);
            }
        }
    }

    private static final int ROUTE_COLOR = 0xff3a7be0;

    private void drawPath(Canvas canvas, Projection projection, LatLng[] points, int from, boolean fill,
                          int color, float width) {
        // Fewer than two points from the start draw nothing. For example, 5 points with the start
        // at 4 leave one. A start past the end also returns here.
        if (points.length - from < 2) {
            return;
        }
        Path path = new Path();
        for (int i = from; i < points.length; i++) {
            PointF p = projection.toScreenLocationF(points[i]);
            if (i == from) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Projection projection, MarkerOverlay marker) {
        GLTexture texture = marker.getTexture();
        Bitmap icon = texture == null ? null : texture.getBitmap();
        // A marker with no texture or no bitmap is skipped.
        if (icon == null) {
            return;
        }
        PointF p = projection.toScreenLocationF(marker.getPosition());
        paint.setStyle(Paint.Style.FILL);
        // The marker alpha runs from 0 to 1; 0.5 gives Math.round(127.5) = 128.
        paint.setAlpha(Math.round(255 * marker.getAlpha()));
        // Rotation and scale pivot on the marker's screen point. The restore keeps them from
        // reaching the next overlay.
        canvas.save();
        canvas.rotate(marker.getRotation(), p.x, p.y);
        canvas.scale(marker.getScaleX(), marker.getScaleY(), p.x, p.y);
        // The anchor is a fraction of the icon size. A 48×48 icon anchored at (0.5, 1) on point
        // (100, 200) has its top left at (76, 152), before the offsets are added.
        canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorX() + marker.getOffsetX(),
                p.y - icon.getHeight() * marker.getAnchorY() + marker.getOffsetY(), paint);
        canvas.restore();
        // Alpha goes back to full so the shared paint is not left faded.
        paint.setAlpha(255);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The engine hears every size change. Only the first non-zero one counts as loaded.
        map.getEngine().onSizeChanged(w, h);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            map.notifyLoaded();
        }
    }

    boolean handleTouch(MotionEvent event) {
        // Every event goes to the gesture manager. Only one-finger events also reach the pan
        // detector, so two-finger moves never scroll or long-press through it.
        gestureManager.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            panDetector.onTouchEvent(event);
        }
        // Always true, so the surface keeps getting the rest of each gesture after the first touch
        // down.
        return true;
    }

    private void bindGestures() {
        final UiSettings ui = map.getUiSettings();
        gestureManager.setTapListener(new TapGestureDetector.TapListener() {
            @Override
            public boolean onSingleTap(float x, float y) {
                return map.getGestureListener().onSingleTap(x, y);
            }

            @Override
            public boolean onDoubleTap(float x, float y) {
                return map.getGestureListener().onDoubleTap(x, y);
            }
        });
        gestureManager.setSpanListener(new SpanGestureDetector.SpanListener() {
            @Override
            public boolean onSpanBegin(SpanGestureDetector detector) {
                // The zoom setting is read again at each start, so changing it applies to the next
                // gesture.
                return ui.isZoomGesturesEnabled();
            }

            @Override
            public boolean onSpan(SpanGestureDetector detector) {
                map.notifyGesture();
                // The scale factor becomes zoom levels by base-2 log: a factor of 2 gives +1 and
                // 0.5 gives -1.
                map.moveCamera(CameraUpdateFactory.zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2))));
                return true;
            }

            @Override
            public void onSpanEnd(SpanGestureDetector detector) {
            }

            @Override
            public boolean onMultiFingerTap(SpanGestureDetector detector, int pointerCount) {
                if (!ui.isZoomGesturesEnabled()) {
                    return false;
                }
                map.notifyGesture();
                // A multi-finger tap zooms out one level, animated.
                map.animateCamera(CameraUpdateFactory.zoomOut());
                return true;
            }
        });
        gestureManager.setScaleListener(new ScaleGestureDetector.ScaleListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return ui.isZoomGesturesEnabled();
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                map.notifyGesture();
                map.moveCamera(CameraUpdateFactory.zoomBy((float) (Math.log(detector.getScaleFactor()) / Math.log(2))));
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
        gestureManager.setRotateListener(new RotateGestureDetector.RotateListener() {
            @Override
            public boolean onRotateBegin(RotateGestureDetector detector) {
                return ui.isRotateGesturesEnabled();
            }

            @Override
            public boolean onRotate(RotateGestureDetector detector, float sinceLast, float sinceFirst) {
                map.notifyGesture();
                // The turn since the last event is subtracted: bearing 30 with 5 gives 25. The
                // result is not wrapped into 0 to 360, and the tilt is kept.
                float bearing = map.getCameraPosition().bearing - sinceLast;
                map.moveCamera(CameraUpdateFactory.rotateTo(bearing, map.getCameraPosition().tilt));
                return true;
            }

            @Override
            public void onRotateEnd(RotateGestureDetector detector, float sinceFirst) {
            }
        });
        gestureManager.setShoveListener(new ShoveGestureDetector.ShoveListener() {
            @Override
            public boolean onShoveBegin(ShoveGestureDetector detector) {
                return ui.isTiltGesturesEnabled();
            }

            @Override
            public boolean onShove(ShoveGestureDetector detector, float sinceLast, float sinceStart) {
                map.notifyGesture();
                // moving the fingers up tilts the map further, 0.1 degree a pixel
                float tilt = map.getCameraPosition().tilt + sinceLast * 0.1f;
                map.moveCamera(CameraUpdateFactory.rotateTo(map.getCameraPosition().bearing, tilt));
                return true;
            }

            @Override
            public void onShoveEnd(ShoveGestureDetector detector, float sinceStart) {
            }
        });
        gestureManager.setDragListener(new MultiFingerDragDetector.DragCallback() {
            @Override
            public boolean onDragBegin(MultiFingerDragDetector detector) {
                return ui.isScrollGesturesEnabled();
            }

            @Override
            public boolean onDrag(MultiFingerDragDetector detector, float totalX, float totalY) {
                map.notifyGesture();
                map.moveCamera(CameraUpdateFactory.scrollBy(totalX, totalY));
                return true;
            }

            @Override
            public void onDragEnd(MultiFingerDragDetector detector, float totalX, float totalY) {
            }
        });
    }

    private final class PanListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the previous minus the current position, as Android's
            // GestureDetector reports them.
            return map.getGestureListener().onScroll(distanceX, distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The coordinates are view pixels, relative to the surface.
            map.getGestureListener().onLongPress(e.getX(), e.getY());
        }
    }
}
