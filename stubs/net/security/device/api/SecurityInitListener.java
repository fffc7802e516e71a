/*
 * Stand-in for the device-token SDK (net.security.device, native): told when init has finished.
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
