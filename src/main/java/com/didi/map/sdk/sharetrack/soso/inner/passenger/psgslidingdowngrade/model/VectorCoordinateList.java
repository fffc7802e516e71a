package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

import java.util.ArrayList;

/**
 * A driver's track points in time order.
 */
public class VectorCoordinateList extends ArrayList<VectorCoordinate> {
}
