/*
 * Contract for fetching a POI, reporting start and finish through a ProgressListener.
 */
package com.didi.map.sug.business.model;

import android.content.Context;

import com.didi.map.sug.business.data.POI;

public interface PoiLookup {
    void fetchPoi(Context context, POI poi, ProgressListener progressListener);
}
