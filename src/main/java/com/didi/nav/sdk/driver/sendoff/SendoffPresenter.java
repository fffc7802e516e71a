/*
 * Runs the sendoff map page. onStart requests the map asynchronously and subscribes to EventBus;
 * MapReadyCallback later fills map, mapTool and carMarker. Each of these stays null until the map
 * is ready, and every use checks it. Location updates move the car marker, while recenter clicks
 * and the idle restore task call zoomToBestView, which animates to the last fix at zoom 17 and
 * hides the widget. onStop undoes all of this and nulls view, after which onStart returns at once,
 * so a stopped presenter cannot be restarted.
 */
package com.didi.nav.sdk.driver.sendoff;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.OnMapReadyCallback;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.sdk.util.BitmapUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendoffPresenter extends BasePresenter<RouteBase> implements SendoffContract.Presenter {

    private static final String TAG = "SendoffExBusinessPresenter";
    private static final int REQUEST_CODE_SENDOFF = 101;
    private static final int IDLE_TIMEOUT_MS = 8000;
    private static final int RESTORE_DELAY_MS = 8000;

    BaseMap map;

    MarkerLayer mapTool;

    /**
     * Null after onStop; event and map callbacks that can arrive later check it first.
     */
    SendoffContract.View2<SendoffContract.Presenter> view;

    private boolean stopped = false;

    private boolean mapVisible = true;

    private LatLng lastLatLng;

    /**
     * Last valid fix from onLocationChanged; zoomToBestView fills it from LocationClient if no
     * update has come yet.
     */
    private DIDILocation lastLocation;

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that constructs the
     * presenter. It carries only the restore task, and onStop clears it.
     */
    Handler handler = new Handler();

    private MapCamera carMarker;

    /**
     * Kept as one instance so onStop removes exactly the listener that MapReadyCallback added.
     */
    com.didi.map.outer.model.MapGestureListener gestureListener = new MapGestureListener(this);

    /**
     * Kept as one instance so that removeCallbacks in onMapStable finds the copy already posted.
     */
    Runnable restoreRunnable = new IdleZoomTask(this);

    private BaseMap.OnMapStateListener stateListener = new MapStateCallback(this);


    /**
     * Links the view back to this presenter, which the click listeners need before any click can
     * reach it.
     */
    public SendoffPresenter(SendoffContract.View2<SendoffContract.Presenter> view) {
        super(view.getContext());
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onStart(RouteBase param) {
        if (view == null) {
            return;
        }

        stopped = false;

        OnMapReadyCallback callback = new MapReadyCallback(this, param);
        view.getMapView().getMapAsync(callback);

        // A second onStart without an onStop in between would fail here, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);

        NavLogger.info(TAG, "onStart()");
    }

    /**
     * Called from MapReadyCallback with the map's location marker. It sets mode 2, the same mode
     * setCarMarkerMode(true) picks, and swaps in the scaled car icon.
     */
    public void initCarMarker(MapCamera marker) {
        this.carMarker = marker;
        marker.setClickable(false);
        carMarker.setMode(2);
        Bitmap bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nav_car_marker_icon).getBitmap(context);
        Bitmap result = scaleCarIcon(bitmap);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(result));
        this.carMarker.setVisible(true);
    }

    @Override
    public void onStop() {
        stopped = true;

        // mapTool is only set in onMapReady, so it is skipped if onStop runs before the map is
        // ready.
        if (mapTool != null) {
            mapTool.clearAll();
        }

        // onStop must run only once, since a second call would dereference the null view here.
        this.view.dismiss();
        view = null;

        EventBus.getDefault().unregister(this);

        // Drops the pending restore task so the map is not zoomed after the page is gone.
        handler.removeCallbacksAndMessages(null);

        if (carMarker != null) {
            setCarMarkerMode(false);
            carMarker.setVisible(false);
        }

        // map is still null if the map never became ready, and in that case no listener was added.
        if (map != null && gestureListener != null) {
            map.removeMapGestureListener(gestureListener);
        }

        NavLogger.info(TAG, "onStop()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibilityChanged) {
        if (view == null) {
            return;
        }
        if (visibilityChanged != null) {
            if (visibilityChanged.getVisible()) {
                view.updateMsgView();
            } else {
                view.hideMsgView();
            }
        }
    }

    /**
     * Sets the marker to mode 0 first, and MapStateCallback restores mode 2 when the animation
     * ends or is cancelled. If there is no fix, no map or no view, it returns without moving the
     * camera and leaves the marker in mode 0.
     */
    final void zoomToBestView() {

        if (lastLocation == null) {
            // Falls back on the location client's cached fix until the first update arrives.
            lastLocation = LocationClient.getInstance(context).getLastLocation();
        }

        setCarMarkerMode(false);

        DIDILocation location = lastLocation;
        if (location == null) {
            return;
        }

        LatLng latLng = new LatLng(location.getLatitude(), lastLocation.getLongitude());
        float zoom = 17;
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);

        if (map == null) {
            return;
        }

        if (view == null) {
            return;
        }

        NavLogger.debug(TAG, "zoomToBestView");

        map.animateCamera(update, stateListener);

        boolean visible = false;
        // Hides the widget; onScroll shows it again.
        view.setWidgetVisible(visible);
    }

    @Override
    public void onLocationChanged(DIDILocation location) {
        super.onLocationChanged(location);

        if (location == null) {
            return;
        }

        // An invalid coordinate is dropped, so lastLocation keeps the previous valid fix.
        if (NavGuardUtils.isValidLatLng(new LatLng(location.getLatitude(), location.getLongitude()))) {
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            lastLocation = location;
            float angle = location.getBearing();
            updateCarMarker(lastLatLng, angle);
        }
    }

    @Override
    public void onRecenter(int mark) {
        zoomToBestView();
    }

    @Override
    public void onClose() {
        ReportManager.getInstance().setSourceType("5");
        MapRouteFetcher.fetch(context, false, "", 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData toggleData) {
        // Null events are ignored; otherwise the latest flag replaces mapVisible.
        if (toggleData != null) {
            mapVisible = toggleData.getEnabled();
        }
    }

    private void updateCarMarker(LatLng position, float bearing) {
        // Does nothing until the map is ready and initCarMarker has stored the marker.
        if (carMarker == null || position == null) {
            return;
        }

        boolean flag = true;
        carMarker.updatePosition(flag, position, bearing);
    }

    private Bitmap scaleCarIcon(Bitmap bitmap) {
        // Scales by density / 3, so at density 3.0 the bitmap is returned as is. At 2.0, for
        // example, a 120 x 120 icon becomes 80 x 80.
        float scale = context.getResources().getDisplayMetrics().density / 3.0f;
        if (scale == 1.0f) {
            return bitmap;
        }
        float width = bitmap.getWidth();
        width *= scale;
        float height = bitmap.getHeight();
        height *= scale;
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_CROP;
        return BitmapUtil.scaleBitmap(bitmap, width, height, type, true);
    }

    void setCarMarkerMode(boolean show) {
        // true selects mode 2 and false selects mode 0; the call does nothing before initCarMarker
        // has run.
        if (carMarker == null) {
            return;
        }

        int arrow = 0;
        int round = 2;
        int mode = show ? round : arrow;
        carMarker.setMode(mode);
    }
}
