/*
 * Runnable posted by retryCheckLater that reruns the switch check with no callback.
 */
package com.peltelin.driver.util;

/**
 * 延迟检测定位开关的任务
 */
final class LocationPermissionRetryTask implements Runnable {
    @Override
    public void run() {
        LocationPermissionChecker.checkLocationSwitch(null);
    }
}
