package com.peltelin.driver.ntrack;

import com.squareup.wire.Wire;

public final class Track {

    /**
     * A null value is stored as an empty array, which deserialize reads back as null.
     */
    @androidx.room.TypeConverter
    public static byte[] serialize(MapTrackExtraPointData data) {
        if (data == null) {
            return new byte[0];
        }

        return data.toByteArray();
    }

    /**
     * Empty, null or unparseable bytes all yield null instead of an exception.
     */
    @androidx.room.TypeConverter
    public static MapTrackExtraPointData deserialize(byte[] data) {
        if (data == null || data.length == 0){
            return null;
        }

        Wire wire = new Wire();
        try {
            return wire.parseFrom(data, MapTrackExtraPointData.class);
        } catch (Exception e) {
            // ignore
        }

        return null;
    }




    private Track() {

    }
}
