package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

/**
 * Told of the navigation's missions (tasks shown to the driver on the way): one to show, and when
 * to hide it again.
 */
public interface NaviMissionListener {

    /**
     * The info is also a MissionEvent, so one object serves both the display and the event.
     */
    void needShowMission(NaviMissionInfo missionInfo);

    /**
     * No mission is named here; it hides the one shown.
     */
    void needHideMission();

    /** A mission event the guidance reports (start, update, end of a mission). */
    class MissionEvent {
    }

    /** Told of the missions the map view shows. */
    interface MissionCallback {
    }

    /** A mission the guidance shows on the way: its place, title, picture and buttons. */
    class NaviMissionInfo extends MissionEvent {
        public String missionTitle;
        public String missionTitlePicUrl;
        public LatLng missionPos;
        public int missionType;
        public byte[] displayPb;
        public String routeId;
        public long missionId;
        /**
         * This starts as an empty list rather than null, so a mission without buttons can be
         * iterated as it is.
         */
        public ArrayList<Button> buttonList = new ArrayList<>();
    }

    /** One button of a mission. */
    class Button {
        public int buttonType;
        public String buttonTitle;
        public String buttonPicUrl;
        public int buttonValue;
    }
}
