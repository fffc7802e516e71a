/*
 * Registers a FeatureToggle implementation through the ServiceProvider annotation.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.toggle;

import com.didi.sdk.business.view.BaseRawActivity;
import com.didichuxing.foundation.factory.annotation.ServiceProvider;
import com.peltelin.driver.broadorder.BroadOrderFilter;
import com.peltelin.driver.sdk.app.FeatureToggle;

/**
 * 忙时接单开关：开关开启且当前页面处于忙时接单状态时返回 true
 */
@ServiceProvider(FeatureToggle.class)
public class BroadOrderGuard implements FeatureToggle {

    /**
     * Public and mutable, and false by default, so isEnabled returns false until other code sets
     * it.
     */
    public static boolean enabled = false;

    @Override
    public boolean isEnabled() {
        // BroadOrderFilter decides whether the top activity counts as a busy page.
        if (enabled && BroadOrderFilter.getInstance().isBusyPage(BaseRawActivity.getTopActivity())) {
            return true;
        }
        return false;
    }
}
