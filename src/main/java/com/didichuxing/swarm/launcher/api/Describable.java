/*
 * Declares a single method that returns a String description of the implementer.
 */
package com.didichuxing.swarm.launcher.api;

public interface Describable {

    String getDescription();

}
