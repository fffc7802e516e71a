package com.didi.common.map.model;

/**
 * The navigation's route line on the map.
 */
public class NavLine {
}
