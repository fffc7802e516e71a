package com.didi.sdk.tools.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about the device that requests report.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static final class Network {

        private Network() {
        }

        /**
         * The IPv4 address of the first network interface that is up and not loopback, or "" when
         * there is none.
         */
        public static String getIpAddress(Context context) {
            try {
                // Interfaces are taken in the order the system lists them; a null list makes
                // Collections.list throw, which the catch below turns into "".
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!nif.isUp() || nif.isLoopback()) {
                        continue;
                    }
                    for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                        // IPv6 addresses are skipped; an interface with only IPv6 addresses gives
                        // nothing.
                        if (address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (Exception ignored) {
                // no interface list: no address
            }
            return "";
        }
    }
}
