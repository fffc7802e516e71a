package com.didi.navi.outer;

import android.content.Context;

import com.didi.hawiinav.driver.DriverController;
import com.didi.hawiinav.driver.DriverControllerV3;
import com.didi.hawiinav.driver.PassengerControllerV3;
import com.didi.map.controller.IPassengerController;
import com.didi.map.navigation.MatchWorker;

/**
 * Makes the navigation controllers: the driver's (as the navigation manager API and as the
 * share-track navigator drives it) and the passenger's.
 */
public final class NavigationFactory {

    /**
     * This class has only static factories and is never instantiated.
     */
    private NavigationFactory() {
    }

    /**
     * Each call builds a new controller, and nothing is cached between calls.
     */
    public static com.didi.map.navigation.NaviController createNaviManager(Context context) {
        return new DriverControllerV3(context);
    }

    /**
     * This hands out the older DriverController as a MatchWorker, not the V3 controller that
     * createNaviManager gives.
     */
    public static MatchWorker create(Context context) {
        return new DriverController(context);
    }

    public static IPassengerController createPassengerController(Context context) {
        return new PassengerControllerV3(context);
    }
}
