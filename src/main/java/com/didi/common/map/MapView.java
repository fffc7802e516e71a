package com.didi.common.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The vendor-neutral map view: holds the engine's map view and the {@link Map} over it.
 */
public class MapView extends FrameLayout {

    private final com.didi.map.outer.map.MapView engineView;
    private final Map map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        // Views inflated from layout XML run on DIDI.
        this(context, attrs, MapVendor.DIDI);
    }

    public MapView(Context context, AttributeSet attrs, MapVendor vendor) {
        super(context, attrs);
        engineView = new com.didi.map.outer.map.MapView(context);
        // The engine view fills this frame, so their sizes match.
        addView(engineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The Map is built after the engine view exists, since getBaseMap reaches it through this
        // view.
        map = new Map(context, this, vendor);
    }

    public Map getMap() {
        return map;
    }

    public com.didi.map.outer.map.MapView getEngineView() {
        return engineView;
    }

    /**
     * The host must forward its lifecycle calls here; they pass only to the engine view.
     */
    public void onCreate(android.os.Bundle savedInstanceState) {
        engineView.onCreate(savedInstanceState);
    }

    public void onResume() {
        engineView.onResume();
    }

    public void onPause() {
        engineView.onPause();
    }

    public void onDestroy() {
        engineView.onDestroy();
    }
}
