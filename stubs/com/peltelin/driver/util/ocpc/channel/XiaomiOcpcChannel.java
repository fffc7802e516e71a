/*
 * Stand-in for the Xiaomi app-store OCPC channel (channel id 24061), whose activation report goes
 * to the ad network's conversion service, an outside service: activate() sends nothing, it only
 * needs the channel to have been initialised.
 */
package com.peltelin.driver.util.ocpc.channel;

import com.peltelin.driver.util.ocpc.OcpcChannel;
import com.peltelin.driver.util.ocpc.OcpcConfig;

public class XiaomiOcpcChannel implements OcpcChannel {

    private OcpcConfig config;

    public XiaomiOcpcChannel() {
    }

    @Override
    public void initialize(OcpcConfig config) {
        this.config = config;
    }

    @Override
    public void activate() {
        if (config == null) {
            return;
        }
        // No conversion report leaves the device (ad service stand-in).
    }
}
