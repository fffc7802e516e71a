/*
 * Thread that stores the manager's synchronous device-id result on the manager; any throwable is
 * swallowed, leaving deviceId unchanged.
 */
package com.didi.security.device;

class DeviceIdThread extends Thread {
    final PhoneTokenManager manager;

    DeviceIdThread(PhoneTokenManager owner) {
        super();
        manager = owner;
    }

    @Override
    public void run() {
        try {
            manager.deviceId = manager.syncRequestDeviceId(5);
        } catch (Throwable e) {
            // ignore
        }
    }
}
