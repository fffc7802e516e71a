/*
 * Stand-in for the risk video SDK's recording config.
 */
package com.didichuxing.divideo.http.data;

public class InitConfig {
    public int maxDurationSeconds;
    public int maxSizeKb;
}
