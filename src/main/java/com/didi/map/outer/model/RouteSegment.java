package com.didi.map.outer.model;

/**
 * A segment of a drawn route (its points and traffic colour come with their callers).
 */
public class RouteSegment {
}
