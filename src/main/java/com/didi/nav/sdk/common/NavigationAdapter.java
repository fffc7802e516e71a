package com.didi.nav.sdk.common;

/**
 * The navigation of the driver pages. So far only its view modes are in the build; its other
 * members come with their callers.
 */
public class NavigationAdapter {

    /** How the navigation shows the map: light (route only) or full guidance in 2D / 3D. */
    public enum ViewMode {
        LIGHT,
        FULL_2D,
        FULL_2D_SECOND,
        FULL_3D,
        FULL_3D_NORTH
    }
}
