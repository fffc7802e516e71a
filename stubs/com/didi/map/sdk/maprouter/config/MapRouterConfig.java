/*
 * Stand-in for the map router's configuration (com.didi.map.sdk.maprouter.config, not in the first
 * commit): the operation, channel, static parameter and city the host configures the router with;
 * nothing in the program configures them, so they keep their defaults.
 */
package com.didi.map.sdk.maprouter.config;

public final class MapRouterConfig {

    private static final MapRouterConfig INSTANCE = new MapRouterConfig();

    private int operationId;
    private String channelId = "";
    private String staticParameter = "";
    private String cityId = "";

    private MapRouterConfig() {
    }

    public static MapRouterConfig getInstance() {
        return INSTANCE;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getStaticParameter() {
        return staticParameter;
    }

    public String getCityId() {
        return cityId;
    }
}
