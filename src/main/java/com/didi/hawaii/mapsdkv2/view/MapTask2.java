package com.didi.hawaii.mapsdkv2.view;

/**
 * A piece of work an overlay hands to the engine's render thread.
 */
public abstract class MapTask2 implements Runnable {
}
