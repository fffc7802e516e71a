/*
 * Stand-in for the hybrid web container library (com.didi.onehybrid): base of the native modules
 * a web page calls through the bridge.
 */
package com.didi.onehybrid;

public abstract class BaseHybridModule {
}
