package com.didi.common.navigation.data;

/**
 * The voice data of a spoken guidance text in the vendor-neutral navigation API.
 */
public class SpeakData {
}
