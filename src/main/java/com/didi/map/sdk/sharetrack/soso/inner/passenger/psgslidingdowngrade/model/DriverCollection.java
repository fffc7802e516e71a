package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

import java.util.ArrayList;

/**
 * The drivers' tracks of one update.
 */
public class DriverCollection extends ArrayList<DriverTrack> {
}
