package com.didi.navi.outer.navigation;

/**
 * Vector drawing data of a junction ahead, as the guidance hands it to its listener.
 */
public class DriveVectorData {
}
