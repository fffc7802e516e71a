/*
 * Holds one static volatile int shared by every user of the class.
 */
package com.didi.hawiinav.camera;

public class SharedCounter {
    public static volatile int count = 0;
}
