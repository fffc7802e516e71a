/*
 * Pairs a String name with a raw, untyped HashMap of parameters, both read through getters.
 */
package com.didichuxing.swarm.launcher.api;

import java.util.HashMap;

public interface NamedParams {

    String getName();

    HashMap getParams();

}
