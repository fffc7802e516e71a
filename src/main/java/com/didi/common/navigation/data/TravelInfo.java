package com.didi.common.navigation.data;

/**
 * The stops of a pooled ride's trip.
 */
public class TravelInfo {
}
