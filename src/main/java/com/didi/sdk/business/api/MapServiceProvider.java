package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Places of the map, as the SDK's modules see them.
 */
public interface MapServiceProvider {
    /** A place: where it is and what it is called. */
    interface Poi {
        double getLatitude();

        double getLongitude();

        String getName();

        String getAddress();
    }

    /** Decides what happens with a chosen place at some distance. */
    interface DistanceFilter {
        /** True when it has handled the distance itself. */
        boolean onFilterDistance(Context context, int distance, int requestCode);
    }
}
