package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Told of the navigation's missions (tasks shown to the driver on the way): one to show, and when
 * to hide it again.
 */
public interface NaviMissionListener {

    void needShowMission(MissionInfo missionInfo);

    void needHideMission();

    /** A mission event the guidance reports (start, update, end of a mission). */
    class MissionEvent {
    }

    /** Told of the missions the map view shows. */
    interface MissionCallback {
    }

    /** A mission: its id and kind, its title and picture, where it shows, and its buttons. */
    class MissionInfo {
        public long missionId;
        public int missionType;
        public String title;
        public String titlePicUrl;
        public LatLng position;
        public byte[] displayPb;
        public String routeId;
        public final List<Button> buttons = new ArrayList<>();
    }

    /** A button of a mission: its kind, title, picture and the value it answers with. */
    class Button {
        public long buttonType;
        public String buttonTitle;
        public String buttonPicUrl;
        public long buttonValue;
    }
}
