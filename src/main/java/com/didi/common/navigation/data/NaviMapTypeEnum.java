package com.didi.common.navigation.data;

/**
 * How the navigation map is shown: flat and north-up, or following the car in 3D.
 */
public enum NaviMapTypeEnum {
}
