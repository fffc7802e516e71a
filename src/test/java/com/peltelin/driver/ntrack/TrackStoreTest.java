package com.peltelin.driver.ntrack;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The extra data of a track point goes into the track table's blob column and back. */
public class TrackStoreTest {

    @Test
    public void extraDataSurvivesTheBlobColumn() {
        // Every enum field is set to a non-default value, so a round trip that lost one would show
        // as inequality.
        MapTrackExtraPointData data = new MapTrackExtraPointData.Builder()
                .app_state(AppState.FOREGROUND_INACTIVE)
                .app_page(AppPage.DRIVER_LIGHT_NAVI)
                .coordinate_type(CoordinateType.WGS_84)
                .build();
        MapTrackExtraPointData read = Track.deserialize(Track.serialize(data));
        assertEquals(data, read);
        assertEquals(CoordinateType.WGS_84, read.coordinate_type);

        // a point without extra data is stored as an empty blob and read back as none
        assertEquals(0, Track.serialize(null).length);
        assertNull(Track.deserialize(Track.serialize(null)));
        assertNull(Track.deserialize(null));
        // a broken blob is no extra data rather than an error
        assertNull(Track.deserialize(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF}));
    }
}
