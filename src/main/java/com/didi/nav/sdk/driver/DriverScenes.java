/*
 * String keys naming the driver business scenes. The private constructor means the class serves
 * only as a holder of constants.
 */
package com.didi.nav.sdk.driver;

/**
 * 定义Driver业务场景
 */
public final class DriverScenes {

    //自驾导航
    public static final String SELF_NAV_SCENE = "SelfNavScene";
    //接驾场景
    public static final String PICK_UP_SCENE = "PickUpScene";
    //到达上车点待接驾场景
    public static final String WAIT_SCENE = "WaitScene";
    //目的地送驾场景
    public static final String SEND_OFF_SCENE = "SendOffScene";

    /**
     * Carpool trip and wait scenes have separate keys, matching the two carpool presenters.
     */
    public static final String CAR_POOL_TRIP_SCENE = "CarPoolTripScene";

    public static final String CAR_POOL_WAIT_SCENE = "CarPoolWaitScene";

    /**
     * Key for the play-order scene.
     */
    public static final String PLAY_ORDER_SCENE = "PlayOrderScene";

    /**
     * Prospect wait and trip scenes, like the carpool ones, come as a pair.
     */
    public static final String PROSPECT_WAIT_SCENE = "ProspectWaitScene";
    public static final String PROSPECT_TRIP_SCENE = "ProspectTripScene";

    public static final String SEND_OFF_EX_SCENE = "SendOffExScene";

    /**
     * Private so the class is never instantiated.
     */
    private DriverScenes() {
    }
}
