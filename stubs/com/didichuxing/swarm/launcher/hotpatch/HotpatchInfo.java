/*
 * Stand-in for the swarm launcher: the hot patch installed, a service of the swarm framework.
 */
package com.didichuxing.swarm.launcher.hotpatch;

public interface HotpatchInfo {
    long getVersion();
}
