/*
 * Supplies the ISetting contract with PushDriverSetting; call delegates to create, which returns a
 * freshly constructed setting object each time.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.PushDriverSetting;

import java.util.concurrent.Callable;

final class PushDriverSettingFactory implements Callable<PushDriverSetting> {
    @Override
    public PushDriverSetting call() throws Exception {
        return create();
    }

    public PushDriverSetting create() throws Exception {
        return new PushDriverSetting();
    }
}
