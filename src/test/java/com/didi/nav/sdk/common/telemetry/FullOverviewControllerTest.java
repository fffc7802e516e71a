/*
 * Sets up an overview controller whose overlap callbacks do nothing, over a map projected inside a
 * Robolectric activity. The report button is placed over the screen point of the report location,
 * and the zoom button is parked far away. checkButtons must then record the report hit and leave
 * the caller's Rect as it was. The setters run before checkButtons so the check sees the context,
 * map, location and both rects.
 */
package com.didi.nav.sdk.common.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The overview check: whether the route or the map's buttons overlap the page's buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FullOverviewControllerTest {

    @Test
    public void aButtonOverlapLeavesTheButtonRectAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseMap map = new MapView(activity).getMap();
        FullOverviewController controller = new FullOverviewController() {
            @Override
            public void onOverlap() {
            }

            @Override
            public void onClear() {
            }
        };
        LatLng report = new LatLng(39.90, 116.40);
        Point p = map.getProjection().toScreenLocation(report);
        // The rect runs from 20 px above point p to 200 px below it and 200 px to its right, so p
        // lies inside it.
        Rect reportButton = new Rect(p.x, p.y - 20, p.x + 200, p.y + 200);
        controller.setContext(activity);
        controller.setMap(map);
        controller.setReportLatLng(report);
        controller.setReportButtonRect(reportButton);
        // The zoom rect starts 1000 px past p on both axes, so it cannot contain p and cannot add
        // a hit of its own.
        controller.setZoomButtonRect(new Rect(p.x + 1000, p.y + 1000, p.x + 1100, p.y + 1100));

        controller.checkButtons();

        assertTrue(controller.reportHit);
        // Compared with a new Rect of the same bounds, so any in-place offset or inset applied to
        // the passed rect during the check would fail here.
        assertEquals(new Rect(p.x, p.y - 20, p.x + 200, p.y + 200), reportButton);
    }
}
