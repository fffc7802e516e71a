/*
 * Declares one boolean query that reports whether the implementer is enabled.
 */
package com.didichuxing.swarm.launcher.api;

public interface Switchable {

    boolean isEnabled();

}
