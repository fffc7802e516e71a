package com.didi.common.navigation.data;

/**
 * 一个定位点（经纬度、精度、方向、海拔、来源、时间、速度），也作算路请求的起点，
 * 起点时另带最大权重、路线偏好、朝向和时间戳
 */
public class RouteRequest {
    public double longitude;
    public double latitude;
    public float accuracy;
    public float direction;
    public double altitude;
    public String provider;
    public long time;
    public float velocity;
    public int source;
    /**
     * maxWeight, routePriority, bearing and timestamp are the extras a route-start request carries
     * besides the fix itself.
     */
    public double maxWeight;
    public int routePriority;
    public float bearing;
    public long timestamp;
}
