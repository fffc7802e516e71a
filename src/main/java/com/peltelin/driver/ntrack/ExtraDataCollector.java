package com.peltelin.driver.ntrack;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.util.ApiUrlConstants;

/**
 * Builds the extra data of a track point: the app's state (foreground with the screen on or off,
 * or background) and the coordinate system the app locates in. The monitors it reads start on
 * the first collect.
 */
public final class ExtraDataCollector {
    volatile boolean initialized;

    private ExtraDataCollector() {
    }

    public static ExtraDataCollector getInstance() {
        return SingletonHolder.instance;
    }

    public MapTrackExtraPointData collect(LocationHolder holder) {
        // This runs on every collect, on the calling thread, so whatever it starts must ignore
        // repeat starts, as ForegroundTracker.init does.
        new InitTask(this, DriverApplication.getInstance()).run();
        return new MapTrackExtraPointData.Builder()
                .app_state(appState())
                .coordinate_type(coordinateType())
                .build();
    }

    /** Null until the first activity has started, when the state is not known. */
    private static AppState appState() {
        switch (AppStateMonitor.getInstance().getAppState()) {
            case FOREGROUND:
                // A foreground app with the screen off counts as inactive.
                return ForegroundTracker.getInstance().isInteractive()
                        ? AppState.FOREGROUND_ACTIVE : AppState.FOREGROUND_INACTIVE;
            case BACKGROUND:
                return AppState.BACKGROUND;
            default:
                return null;
        }
    }

    private static CoordinateType coordinateType() {
        int value = ApiUrlConstants.COORDINATE_TYPE.getValue();
        // A linear search over the enum; with no match the result is null and the field stays
        // unset in the message.
        for (CoordinateType type : CoordinateType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    private static class SingletonHolder {
        static final ExtraDataCollector instance = new ExtraDataCollector();
    }
}
