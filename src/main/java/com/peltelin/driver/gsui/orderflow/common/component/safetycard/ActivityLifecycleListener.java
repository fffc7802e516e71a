/*
 * Hooks into the application's activity lifecycle so the safety guard icon follows each eligible
 * activity. The helper is asked to attach the icon when an activity is created and to detach it
 * when the activity is destroyed, and the other callbacks do nothing. Eligibility comes from one
 * shared check, so an activity that is never attached is also never passed to detach.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.hybrid.view.HybridActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.statedetected.StateDetectActivity;
import com.peltelin.driver.login.view.ValidateIdCardActivity;
import com.peltelin.driver.splash.SplashActivity;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Helper that holds the attach and detach logic; it is also the object that registers this
     * listener with the application.
     */
    final GuardIconAttachHelper helper;

    ActivityLifecycleListener(GuardIconAttachHelper guardIconAttachHelper) {
        helper = guardIconAttachHelper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        attachIfEligible(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Besides removing the icon, detaching unhooks the helper's shared layout listener from
        // the icon view.
        detachIfEligible(activity);
    }

    private void attachIfEligible(Activity activity) {
        // 排除列表内的Activity不添加悬浮窗
        if (null != activity && !isExcludedActivity(activity)) {
            helper.attachGuardIcon(activity);
        }
    }

    private void detachIfEligible(Activity activity) {
        // 排除列表内的Activity不移除悬浮窗
        if (null != activity && !isExcludedActivity(activity)) {
            helper.detachGuardIcon(activity);
        }
    }

    private boolean isExcludedActivity(Activity activity) {
        // True means skip. An activity qualifies only if it is a BaseRawActivity and none of the
        // listed types, OrderServingActivity included. Because instanceof also matches subclasses,
        // subclasses of a listed activity are excluded as well.
        return activity instanceof OrderServingActivity
                // 只限于BaseRawActivity下的Activity有效
                || !(activity instanceof BaseRawActivity)
                // 排除部分页面
                || activity instanceof StartActivity
                || activity instanceof SplashActivity
                || activity instanceof ValidateIdCardActivity
                || activity instanceof HybridActivity
                || activity instanceof StateDetectActivity;
    }
}
