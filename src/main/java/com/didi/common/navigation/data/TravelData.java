package com.didi.common.navigation.data;

/**
 * The trip of a pooled ride the navigation belongs to.
 */
public class TravelData {
}
