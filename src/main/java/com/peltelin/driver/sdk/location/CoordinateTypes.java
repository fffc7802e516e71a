/*
 * Converts the coordinate type configured on LocationService into the protobuf CoordinateType,
 * matching the two enums by integer value rather than by name.
 */
package com.peltelin.driver.sdk.location;

import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.push.protobuf.ride.CoordinateType;

public final class CoordinateTypes {
    private CoordinateTypes() { /* cannot be instantiated */ }

    /**
     * Returns WGS_84 when no type is configured or its value matches none of the three protobuf
     * constants; for example MvpLocation.CoordinateType.GCJ_02 has value 2 and maps to whichever
     * protobuf constant also reports 2.
     */
    public static CoordinateType getConfiguredCoordinateType() {
        MvpLocation.CoordinateType type = LocationService.getInstance().getCoordinateType();
        if(type != null) {
            int value = type.getValue();
            if(value == CoordinateType.BD_09.getValue()) {
                return CoordinateType.BD_09;
            }

            if(value == CoordinateType.GCJ_02.getValue()) {
                return CoordinateType.GCJ_02;
            }

            if(value == CoordinateType.WGS_84.getValue()) {
                return CoordinateType.WGS_84;
            }
        }

        return CoordinateType.WGS_84;
    }
}
