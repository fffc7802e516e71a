/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): resolves the push host.
 */
package com.didi.sdk.push;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    List<InetAddress> lookup(String host) throws UnknownHostException;
}
