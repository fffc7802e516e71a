package com.didi.map.outer.map;

/**
 * The controller of a map view, as the navigation views receive it.
 */
public interface MapController {
}
