/*
 * Builds the common MapView in a Robolectric activity, lays it out at 1080x1920 and centres its
 * base map on TARGET at zoom 15, then checks it with synthetic touches and main-looper time.
 * Touches go through tap and drag to the engine view's map surface, stamped with the clock field.
 * The tests cover projection under zoom, bearing and centre proportion, overlays created and
 * changed through their handles, marker taps, marker and camera animations with their callbacks,
 * and fitting bounds inside padding.
 */
package com.didi.map.outer.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.RenderEngine;
import com.didi.hawaii.mapsdkv2.core.overlay.Circle;
import com.didi.hawaii.mapsdkv2.core.overlay.CircleOverlay;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerOverlay;
import com.didi.hawaii.mapsdkv2.core.overlay.PolylineOverlay;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.map.outer.model.animation.TranslateAnimationOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The vendor-neutral map view as the program builds it, laid out on a screen: its engine map keeps
 * the camera and overlays, projects real coordinates, and moves with the user's gestures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapViewTest {

    /**
     * Every test's starting camera centre.
     */
    private static final LatLng TARGET = new LatLng(39.9042, 116.4074);
    private com.didi.common.map.MapView commonView;
    private MapView view;
    private BaseMap map;
    /**
     * Fake event time in milliseconds; tap and drag advance it, and tests add 1000 ms between
     * gestures to keep each one well apart from the last.
     */
    private long clock;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        commonView = new com.didi.common.map.MapView(activity);
        activity.setContentView(commonView);
        // Measured and laid out by hand at exactly 1080x1920, so the screen centre is (540, 960),
        // which the projection checks rely on.
        commonView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        commonView.layout(0, 0, 1080, 1920);
        // The engine view receives the touches; the base map holds the camera and overlays.
        view = commonView.getEngineView();
        map = commonView.getMap().getBaseMap();
        // Set after layout so the camera centres on the laid-out size.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(TARGET, 15f));
        clock = 1000;
    }

    @Test
    public void theProgramsMapViewShowsTheCameraAndOverlaysAndFollowsGestures() {
        assertEquals(com.didi.common.map.MapVendor.DIDI, commonView.getMap().getMapVendor());
        // The camera target projects to the screen centre.
        PointF center = map.getProjection().toScreenLocationF(TARGET);
        assertEquals(540f, center.x, 0.5f);
        assertEquals(960f, center.y, 0.5f);

        Marker marker = map.addMarker(new MarkerOptions(TARGET));
        map.addPolyline(new com.didi.map.outer.model.PolylineOptions().add(TARGET, new LatLng(39.91, 116.42)));
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        commonView.draw(new android.graphics.Canvas(shot));
        final List<Marker> clicked = new ArrayList<>();
        map.setOnMarkerClickListener(m -> clicked.add(m));
        // A tap 10 pixels above the marker's position reaches its click listener.
        tap(540, 950);
        assertEquals(1, clicked.size());
        assertEquals(marker, clicked.get(0));

        // a double tap somewhere else zooms in by one level
        clock += 1000;
        tap(200, 300);
        tap(200, 300);
        // One second of looper time lets the double-tap zoom finish: 15 becomes 16.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(16f, map.getCameraPosition().zoom, 0.001f);

        // dragging one finger to the right shows what lies west
        double before = map.getCameraPosition().target.longitude;
        clock += 1000;
        // 200 pixels to the right in ten moves 16 ms apart.
        drag(540, 960, 740, 960);
        LatLng after = map.getCameraPosition().target;
        assertTrue(after.longitude < before);
        // Expected ground distance is metres per pixel times 200; the actual one converts the
        // longitude change to metres with cos(latitude) times 111320 m per degree, and the two
        // must agree within 10%.
        double metres = map.getProjection().metersPerPixel(after.latitude) * 200;
        double moved = (before - after.longitude) * Math.cos(Math.toRadians(after.latitude)) * 111320d;
        assertEquals(metres, moved, metres * 0.1);
    }

    @Test
    public void markersAndLinesAddedToTheMapAreTheEnginesOverlaysAndFollowTheirHandles() {
        LatLng east = new LatLng(TARGET.latitude, TARGET.longitude + 0.01);
        LatLng north = new LatLng(TARGET.latitude + 0.01, TARGET.longitude);
        // A 30x50 icon anchored at its bottom centre, so it is drawn above the position.
        Marker marker = map.addMarker(new MarkerOptions(TARGET).rotation(30f).zIndex(3).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(android.graphics.Bitmap.createBitmap(30, 50,
                        android.graphics.Bitmap.Config.ARGB_8888))));
        Polyline line = map.addPolyline(new PolylineOptions().add(TARGET, east).color(0xff00ff00).width(12f));

        // only() fails unless exactly one overlay of that class is in the engine.
        MarkerOverlay markerOverlay = only(MarkerOverlay.class);
        assertEquals(TARGET, markerOverlay.getPosition());
        assertEquals(30f, markerOverlay.getRotation(), 0f);
        assertEquals(3, markerOverlay.getZIndex());
        assertEquals(1f, markerOverlay.getAnchorY(), 0f);
        assertEquals(50, markerOverlay.getTexture().getHeight());
        PolylineOverlay lineOverlay = only(PolylineOverlay.class);
        assertEquals(0xff00ff00, lineOverlay.getColor());
        assertEquals(12f, lineOverlay.getWidth(), 0f);
        assertEquals(Arrays.asList(TARGET, east), Arrays.asList(lineOverlay.getPoints()));

        // Changes made through the Polyline handle must show on the same engine overlay object.
        line.setColor(0xffff0000);
        line.setPoints(Arrays.asList(TARGET, east, north));
        assertEquals(0xffff0000, lineOverlay.getColor());
        assertEquals(Arrays.asList(TARGET, east, north), Arrays.asList(lineOverlay.getPoints()));

        // a tap on the icon (50 pixels tall above the position) reaches the marker's listener
        final List<Marker> clicked = new ArrayList<>();
        map.setOnMarkerClickListener(m -> clicked.add(m));
        // y = 935 is 25 pixels above the position, halfway up the 50-pixel icon.
        tap(540, 935);
        assertEquals(Arrays.asList(marker), clicked);

        // After removal no marker overlay is left, and the same tap adds nothing, so clicked stays
        // at one.
        marker.remove();
        for (Overlay2 overlay : map.getEngine().getOverlays()) {
            assertFalse(overlay instanceof MarkerOverlay);
        }
        clock += 1000;
        tap(540, 935);
        assertEquals(1, clicked.size());
    }

    @Test
    public void aBorderedCircleMovedToANewCentreTakesItsBorderAlong() {
        CircleOverlay.CircleOptions options = new CircleOverlay.CircleOptions();
        options.setCenter(TARGET);
        // A tiny radius with a border; every child overlay must follow the new centre.
        options.setRadius(1e-4f);
        options.setBorderWidth(2f);
        CircleOverlay circle = new CircleOverlay(map.getEngine(), options);
        map.getEngine().add(circle);
        LatLng east = new LatLng(TARGET.latitude, TARGET.longitude + 0.01);
        circle.setCenter(east);
        for (Overlay2 layer : circle.getChildren()) {
            assertEquals(east, ((Circle) layer).getCenter());
        }
    }

    @Test
    public void aCircleMadeWithNoRadiusTakesTheRadiusGivenLater() {
        // The product of the creation radius and the later scale is the radius drawn; it equals 10
        // whether the circle was created at 10, or at 5 and then scaled by 2.
        final float[] shown = new float[2]; // the radius the engine made the circle with, its scale
        final RenderEngine engine = new RenderEngine() {
            @Override
            public int createCircle(LatLng c, float radius, int color, int style, boolean h, boolean fill, float w) {
                shown[0] = radius;
                shown[1] = 1f;
                // The real engine still creates the circle, so the returned handle is valid.
                return super.createCircle(c, radius, color, style, h, fill, w);
            }

            @Override
            public void setRadius(int handle, float scale) {
                shown[1] = scale;
            }
        };
        // A context whose render engine is the recording one above.
        MapContext context = new MapContext(view) {
            @Override
            public RenderEngine getRenderEngine() {
                return engine;
            }
        };
        Circle circle = new Circle(context, new Circle.CircleOptions());
        context.add(circle);
        circle.setRadius(5f);
        circle.setRadius(10f);
        assertEquals(10f, shown[0] * shown[1], 1e-5f);
    }

    /**
     * Scans the engine's overlays and returns the single one of the type, failing on none or more
     * than one.
     */
    private <T> T only(Class<T> type) {
        T found = null;
        for (Overlay2 overlay : map.getEngine().getOverlays()) {
            if (type.isInstance(overlay)) {
                assertEquals(null, found);
                found = type.cast(overlay);
            }
        }
        assertNotNull(found);
        return found;
    }

    @Test
    public void aMarkerAnimationMovesTheMarkerAndTellsItsListener() {
        MapCamera marker = map.addMarker(new MarkerOptions(TARGET));
        LatLng to = new LatLng(39.91, 116.41);
        TranslateAnimationOption option = new TranslateAnimationOption(to);
        option.setDuration(400);
        final List<String> events = new ArrayList<>();
        option.setAnimationListener(new AnimationOption.AnimationCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        // onStart fires within startAnimation; after a second of looper time, well past the 400 ms
        // duration, the marker sits on the target and onFinish has fired exactly once.
        marker.setAnimation(option);
        assertTrue(marker.startAnimation());
        assertEquals("start", events.get(0));
        assertTrue(marker.isAnimating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(to.latitude, marker.getPosition().latitude, 1e-9);
        assertEquals(to.longitude, marker.getPosition().longitude, 1e-9);
        assertEquals(2, events.size());
        assertEquals("finish", events.get(1));
        assertFalse(marker.isAnimating());
    }

    @Test
    public void projectionFollowsZoomBearingAndTheScreenCentre() {
        LatLng east = new LatLng(TARGET.latitude, TARGET.longitude + 0.01);
        PointF p = map.getProjection().toScreenLocationF(east);
        // A point due east lands right of centre on the same row.
        assertTrue(p.x > 540 && Math.abs(p.y - 960) < 1);
        float distance = p.x - 540;

        map.moveCamera(CameraUpdateFactory.zoomIn());
        // One zoom level doubles the pixel distance from the centre.
        assertEquals(2 * distance, map.getProjection().toScreenLocationF(east).x - 540, 0.5f);

        // looking east, a point to the east is straight up the screen
        map.moveCamera(CameraUpdateFactory.rotateTo(90f, 0f));
        PointF up = map.getProjection().toScreenLocationF(east);
        assertEquals(540f, up.x, 0.5f);
        assertTrue(up.y < 960);

        // Turning the screen point back to coordinates gives the east point within 1e-7 degrees.
        LatLng back = map.getProjection().fromScreenLocation(up.x, up.y);
        assertEquals(east.latitude, back.latitude, 1e-7);
        assertEquals(east.longitude, back.longitude, 1e-7);

        // the target is drawn where the centre proportion says
        map.setMapScreenCenterProportion(0.5f, 0.75f);
        PointF target = map.getProjection().toScreenLocationF(TARGET);
        // 0.75 of the 1920-pixel height is 1440.
        assertEquals(1440f, target.y, 0.5f);
    }

    @Test
    public void boundsFitInsideThePaddedView() {
        LatLngBounds bounds = LatLngBounds.builder()
                .include(new LatLng(39.85, 116.30)).include(new LatLng(39.99, 116.50)).build();
        // With 100 pixels padding the usable area is 880x1720; the corner checks allow one pixel
        // of slack on each side.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        for (LatLng corner : new LatLng[]{bounds.southwest, bounds.northeast}) {
            PointF p = map.getProjection().toScreenLocationF(corner);
            assertTrue(p.toString(), p.x >= 99 && p.x <= 981 && p.y >= 99 && p.y <= 1821);
        }
        // one level more would not fit
        PointF sw = map.getProjection().toScreenLocationF(bounds.southwest);
        PointF ne = map.getProjection().toScreenLocationF(bounds.northeast);
        // A level more doubles both spans, so at least one would exceed the padded area; the zoom
        // chosen is the largest that fits.
        assertTrue(2 * (ne.x - sw.x) > 880 || 2 * (sw.y - ne.y) > 1720);
        assertEquals(0f, map.getCameraPosition().bearing, 0f);
    }

    @Test
    public void aCameraAnimationStoppedByAnotherMoveIsCancelledNotFinished() {
        final List<String> events = new ArrayList<>();
        BaseMap.MapAnimationCallback callback = new BaseMap.MapAnimationCallback() {
            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
        // The 500 ms zoom animation is interrupted at once by a direct move; only onCancel fires,
        // the new target holds and zoom never reaches 18.
        map.animateCamera(CameraUpdateFactory.zoomTo(18f), 500, callback);
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.23, 121.47)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, events.size());
        assertEquals("cancel", events.get(0));
        assertEquals(31.23, map.getCameraPosition().target.latitude, 1e-9);
        assertFalse(map.getCameraPosition().zoom == 18f);
    }

    /**
     * Down and up 50 ms apart, then a 100 ms gap, so two taps in a row start 150 ms apart.
     */
    private void tap(float x, float y) {
        long down = clock;
        send(MotionEvent.obtain(down, clock, MotionEvent.ACTION_DOWN, x, y, 0));
        clock += 50;
        send(MotionEvent.obtain(down, clock, MotionEvent.ACTION_UP, x, y, 0));
        clock += 100;
    }

    /**
     * Ten moves 16 ms apart along a straight line, then the up event at the end point.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        long down = clock;
        send(MotionEvent.obtain(down, clock, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            clock += 16;
            send(MotionEvent.obtain(down, clock, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10f, fromY + (toY - fromY) * i / 10f, 0));
        }
        clock += 16;
        send(MotionEvent.obtain(down, clock, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Events come from the MotionEvent pool, so each is recycled after dispatch.
     */
    private void send(MotionEvent event) {
        assertNotNull(view.getMapSurface());
        view.getMapSurface().dispatchTouchEvent(event);
        event.recycle();
    }
}
