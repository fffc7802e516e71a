package com.didi.navi.core.model;

/**
 * The speed information the guidance shows (speed, limit).
 */
public class NavSpeedInfo {
}
