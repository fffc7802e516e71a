package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The program's screens for SDK code that cannot link to them: which activity plays which part
 * (launcher, start, main, order serving, trip end, state detect, hybrid) and the intents that open
 * them.
 */
public interface PageRouter extends PageRouterServiceProvider {
    Class<? extends Activity> getLauncherClass();

    /**
     * The class getters name the activities for checks and explicit intents. The create methods
     * build the intents that open them.
     */
    Intent createLauncherIntent(Context context);

    Class<? extends Activity> getStartClass();

    Class<? extends Activity> getMainClass();

    void onNavigateReady(Context context);

    /**
     * Each is-check tests the given activity for one part.
     */
    boolean isHybridActivity(Activity activity);

    boolean isSplashActivity(Activity activity);

    boolean isStartActivity(Activity activity);

    boolean isMainActivity(Activity activity);

    boolean isLauncherActivity(Activity activity);

    boolean handleLauncherUri(Context context, Uri uri);

    boolean isRawActivity(Activity activity);

    boolean isUnsupportedActivity(Activity activity);

    boolean isRawActivityWithState(Activity activity);

    /**
     * Typed as FragmentActivity, so callers can use its fragment manager directly.
     */
    FragmentActivity getTopRawActivity();

    FragmentActivity getTopMainActivity();

    Class<? extends Activity> getNullActivityClass();

    Intent createStartIntent(Context context);

    Intent createMainIntent(Context context);

    Intent createOrderServingIntent(Context context, String oid, Bundle bundle);

    /**
     * Takes no scene or order, unlike createTripEndIntent.
     */
    Intent createTripEndIntentDefault(Context context);

    Intent createTripEndIntent(Context context, int scene, String oid);

    /**
     * Takes no order id or bundle, unlike createOrderServingIntent.
     */
    Intent createOrderServingIntentDefault(Context context);

    Class<? extends Activity> getOrderServingClass();

    Class<? extends Activity> getTripEndClass();

    boolean isTripEndActivity(Activity activity);

    boolean isExcludedActivity(Activity activity);

    boolean isOnlineRawActivity(Activity activity);

    boolean isStateDetectActivity(Activity activity);

    /**
     * Starts the state detect screen. isStateDetectActivity recognises it afterwards.
     */
    void startStateDetect(Context context);
}
