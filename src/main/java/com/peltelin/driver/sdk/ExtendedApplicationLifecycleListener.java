/*
 * Listener provider whose onCreate hands location start and configuration refresh to
 * ScheduleHelper for background execution.
 */
package com.peltelin.driver.sdk;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.BusinessApplication;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.a.ScheduleHelper;

@ProviderName(service = ApplicationLifecycleListener.class, priority = -1)
public class ExtendedApplicationLifecycleListener extends AbstractApplicationLifecycleListener {
    @Override
    public void onCreate(BusinessApplication application) {
        // onCreate returns at once, and the work in ExtendedLifecycleTask runs later through
        // executeBackground.
        ScheduleHelper.getInstance().executeBackground(new ExtendedLifecycleTask(this));
    }
}
