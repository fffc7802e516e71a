/*
 * Builds a new ModeSettingModule on each create(); call() returns that same object typed as Object
 * so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.business.modesettings.ModeSettingModule;

import java.util.concurrent.Callable;

final class ModeSettingsFactory implements Callable {

    public ModeSettingModule create() throws Exception {
        return new ModeSettingModule();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
