/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the signed-in user ("uid", "token", ...).
 */
package com.didichuxing.swarm.toolkit;

import android.os.Bundle;

public interface UserService {
    Bundle getUserInfo();
}
