/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): resolves the push host through the system.
 */
package com.didi.sdk.push;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public class SocketHttpDns implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(host));
    }
}
