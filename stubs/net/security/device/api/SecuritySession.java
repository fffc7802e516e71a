/*
 * Stand-in for the device-token SDK's session: a code (10000 is success) and the session text.
 */
package net.security.device.api;

public class SecuritySession {
    public int code;
    public String session;
}
