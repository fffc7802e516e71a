package com.didi.hawaii.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Two-finger gestures on the map view through the GestureManager: pinch zooms, turning rotates,
 * pointer groups let only one gesture of a group run, and the map's UI settings switch gestures
 * off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GestureRulesTest {

    private MapView view;
    private BaseMap map;
    /**
     * Every event takes its time from this clock, so gestures built one after another keep
     * increasing event times.
     */
    private long clock = 1000;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new MapView(activity);
        activity.setContentView(view);
        // An exact 1080 x 1920 layout puts the screen centre at (540, 960), the point positions()
        // places the fingers around.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        map = view.getMap();
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.2304, 121.4737), 14f));
    }

    @Test
    public void pinchZoomsAndTurningRotatesWithoutMovingTheTarget() {
        LatLng target = map.getCameraPosition().target;
        // fingers spread from 200 to 400 px apart around the centre
        twoFingers(100, 0, 200, 0, 20);
        float zoom = map.getCameraPosition().zoom;
        // The finger distance is twice the radius, so 200 to 400 px doubles the span: log2(2) = 1
        // level, from 14 to at most 15. The lower bound allows the pinch to fall a little short.
        assertTrue("zoom " + zoom, zoom > 14.6f && zoom <= 15.01f);
        assertEquals(0f, map.getCameraPosition().bearing, 0.01f);
        // The fingers stay symmetric about the centre, where the target is drawn, so a pinch must
        // not pan.
        assertEquals(target.latitude, map.getCameraPosition().target.latitude, 1e-6);

        // fingers turn a quarter clockwise at a fixed distance: the map turns with them once the
        // 30.8 degree threshold is passed
        twoFingers(150, 0, 150, 90, 30);
        float bearing = map.getCameraPosition().bearing;
        // The fingers turn 90 degrees, and the map follows only past 30.8: 90 - 30.8 = 59.2
        // degrees clockwise, a bearing of about 300.8.
        assertEquals(360f - (90f - 30.8f), bearing, 6f);
        // A turn at a fixed 300 px distance must leave the zoom as it was.
        assertEquals(zoom, map.getCameraPosition().zoom, 0.01f);
    }

    @Test
    public void inOnePointerGroupOnlyTheGestureThatStartsFirstRuns() {
        Set<Integer> group = new HashSet<>();
        group.add(GestureManager.GESTURE_TYPE_1);
        group.add(GestureManager.GESTURE_TYPE_2);
        view.getGestureManager().setPointerGroups(Collections.singletonList(group));
        // spreading fast and turning slowly: the span starts first and keeps rotation out
        twoFingers(100, 0, 300, 60, 20);
        // The span triples from 200 to 600 px: log2(3) is about 1.58 levels, so the zoom ends
        // above 15.
        assertTrue(map.getCameraPosition().zoom > 15f);
        assertEquals(0f, map.getCameraPosition().bearing, 0.01f);

        // With no groups, rotation may run alongside the span again.
        view.getGestureManager().setPointerGroups(Collections.<Set<Integer>>emptyList());
        twoFingers(300, 60, 300, 150, 20);
        // A clockwise turn counts the bearing down from 360, so it lands above 180 here.
        assertTrue(map.getCameraPosition().bearing > 180f);
    }

    @Test
    public void uiSettingsSwitchGesturesOffAndATwoFingerTapZoomsOut() {
        map.getUiSettings().setZoomGesturesEnabled(false);
        twoFingers(100, 0, 200, 0, 20);
        assertEquals(14f, map.getCameraPosition().zoom, 0.001f);

        map.getUiSettings().setZoomGesturesEnabled(true);
        // With no steps and equal radii, the fingers go down and up without moving: a two-finger
        // tap. It zooms out one level, from 14 to 13, once the main looper has run the animation.
        twoFingers(150, 0, 150, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13f, map.getCameraPosition().zoom, 0.001f);
    }

    /**
     * Two fingers on opposite sides of the screen centre, moving from radius r0 at angle a0
     * (degrees) to r1 at a1 in the given number of steps, then lifted.
     */
    private void twoFingers(float r0, float a0, float r1, float a1, int steps) {
        // All events of one gesture share the first finger's down time.
        long down = clock;
        float[] p = positions(r0, a0);
        send(obtain(down, MotionEvent.ACTION_DOWN, 1, p));
        clock += 10;
        // The second finger (pointer index 1) goes down. From here on, events carry both pointers.
        send(obtain(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, p));
        for (int i = 1; i <= steps; i++) {
            clock += 16;
            // Radius and angle are interpolated linearly. With steps 0 the loop body never runs,
            // so there is no division by zero.
            p = positions(r0 + (r1 - r0) * i / steps, a0 + (a1 - a0) * i / steps);
            send(obtain(down, MotionEvent.ACTION_MOVE, 2, p));
        }
        clock += 16;
        // Pointer index 1 lifts first, then ACTION_UP carries only the remaining finger.
        send(obtain(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, p));
        clock += 10;
        send(obtain(down, MotionEvent.ACTION_UP, 1, p));
        // A one-second gap keeps the next gesture from reading as part of this one.
        clock += 1000;
    }

    private static float[] positions(float radius, float degrees) {
        double a = Math.toRadians(degrees);
        float dx = (float) (radius * Math.cos(a));
        float dy = (float) (radius * Math.sin(a));
        // The two points mirror each other about (540, 960), so their midpoint stays at the centre
        // and they are 2 * radius apart. Screen y grows downward, so a growing angle turns
        // clockwise.
        return new float[]{540 - dx, 960 - dy, 540 + dx, 960 + dy};
    }

    private MotionEvent obtain(long downTime, int action, int count, float[] p) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Ids equal indices, so the index shifted into POINTER_DOWN/UP names pointer id 1.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = p[2 * i];
            coords[i].y = p[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(downTime, clock, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void send(MotionEvent event) {
        view.getMapSurface().dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch and must not be touched afterwards.
        event.recycle();
    }
}
