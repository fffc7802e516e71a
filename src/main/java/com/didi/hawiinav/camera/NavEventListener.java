package com.didi.hawiinav.camera;

import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;

/**
 * Callback contract for navigation events: mode, pause, mute and active switches, keyed int,
 * string and long-array values, and attach, location and arrival events, each tagged with a
 * lineBit string.
 */
public interface NavEventListener {

    int resolveType( NavEventType type);
    void reset();
    void setMode(int mode);
    void setPaused(boolean paused);
    void setMuted(boolean muted);
    void putInt(String key , int value);
    void addInt(String key , int value);
    void removeInt(String key , int value);
    void putString(String key , String value);
    void removeString(String key , String value);
    void setActive(boolean active);

    void putLongs(String key , int maxCount, long[] value);

    void onAttachEvent(String lineBit, GeoAttachResult attachResult, ActionPoint actionPoint, boolean showAsWeak);

    void onLocationEvent(String lineBit, GeoAttachResult result, boolean isTSI);

    void onArrived(String lineBit, NavArrivedEventBackInfo info);
}
