/*
 * Tells the SDK which app activities fill its navigation roles and builds the intents that open
 * them. Class getters and instanceof checks map roles such as launcher, start, main, order serving
 * and trip end to concrete classes. Raw-activity checks ask BaseRawActivity whether a page is an
 * order page or an online page. Intent builders that may be called from a non-activity context add
 * the new-task flag, and the order-serving and trip-end intents carry the order id as params_oid.
 */
package com.peltelin.driver.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PageRouter;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.hybrid.view.HybridActivity;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.gsui.statedetected.StateDetectActivity;
import com.peltelin.driver.sdk.LauncherActivity;
import com.peltelin.driver.splash.SplashActivity;

@ProviderName(value = PageRouter.class)
public class PageRouterImpl implements PageRouter {
    @NonNull
    @Override
    public Class<? extends Activity> getLauncherClass() {
        return LauncherActivity.class;
    }

    @NonNull
    @Override
    public Intent createLauncherIntent(@NonNull Context context) {
        return new Intent(context, LauncherActivity.class);
    }

    @NonNull
    @Override
    public Class<? extends Activity> getStartClass() {
        return StartActivity.class;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public void onNavigateReady(@Nullable Context context) {
    }

    @Override
    public boolean isHybridActivity(Activity activity) {
        return activity instanceof HybridActivity;
    }

    @Override
    public boolean isSplashActivity(Activity activity) {
        return activity instanceof SplashActivity;
    }

    @Override
    public boolean isStartActivity(Activity activity) {
        return activity instanceof StartActivity;
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    @Override
    public boolean isLauncherActivity(Activity activity) {
        return activity instanceof LauncherActivity;
    }

    @Override
    public boolean handleLauncherUri(@NonNull Context context, @Nullable Uri uri) {
        // Launcher URIs go to the static LauncherActivity.handleUri, and its boolean result is
        // passed through unchanged.
        return LauncherActivity.handleUri(context, uri);
    }

    @Override
    public boolean isRawActivity(Activity activity) {
        return activity instanceof BaseRawActivity;
    }

    @Override
    public boolean isUnsupportedActivity(Activity activity) {
        // Returns false for every activity, so none counts as unsupported.
        return false;
    }

    @Override
    public boolean isRawActivityWithState(Activity activity) {
        // True only for a BaseRawActivity that reports itself as an order page or an online page;
        // any other activity type gives false before any cast is made.
        return (activity instanceof BaseRawActivity)
                && (((BaseRawActivity) activity).isOrderPage() || ((BaseRawActivity) activity).isOnlinePage());
    }

    @Nullable
    @Override
    public FragmentActivity getTopRawActivity() {
        // The top raw activity comes from BaseRawActivity's own tracking and may be null.
        return BaseRawActivity.getTopActivity();
    }

    @Nullable
    @Override
    public FragmentActivity getTopMainActivity() {
        // The top main activity reported here is BaseRawActivity's top serving activity.
        return BaseRawActivity.getTopServingActivity();
    }

    @Nullable
    @Override
    public Class<? extends Activity> getNullActivityClass() {
        // No class fills this role, so callers receive null.
        return null;
    }

    @NonNull
    @Override
    public Intent createStartIntent(@NonNull Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the intent match a home-screen launch of
        // StartActivity.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @NonNull
    @Override
    public Intent createMainIntent(@NonNull Context context) {
        return new Intent(context, MainActivity.class);
    }

    @NonNull
    @Override
    public Intent createOrderServingIntent(@NonNull Context context, @NonNull String oid, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, OrderServingActivity.class);
        intent.putExtra("params_oid", oid);
        // The bundle's extras are copied after params_oid, so a bundle that also carries
        // params_oid replaces the oid argument.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public Intent createTripEndIntentDefault(@NonNull Context context) {
        // The default forms carry no extras and no new-task flag, so they suit callers holding an
        // Activity context.
        return new Intent(context, TripEndActivity.class);
    }

    @NonNull
    @Override
    public Intent createTripEndIntent(@NonNull Context context, int scene, @NonNull String oid) {
        Intent intent = new Intent(context, TripEndActivity.class);
        // scene and oid are stored under params_scene and params_oid; unlike the serving intent,
        // no extra bundle is merged.
        intent.putExtra("params_scene", scene);
        intent.putExtra("params_oid", oid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @NonNull
    @Override
    public Intent createOrderServingIntentDefault(@NonNull Context context) {
        return new Intent(context, OrderServingActivity.class);
    }

    @NonNull
    @Override
    public Class<? extends Activity> getOrderServingClass() {
        return OrderServingActivity.class;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getTripEndClass() {
        return TripEndActivity.class;
    }

    @Override
    public boolean isTripEndActivity(Activity activity) {
        return activity instanceof TripEndActivity;
    }

    @Override
    public boolean isExcludedActivity(Activity activity) {
        // Returns false for every activity, so none is excluded.
        return false;
    }

    @Override
    public boolean isOnlineRawActivity(Activity activity) {
        // Narrower than isRawActivityWithState: order pages do not count, only BaseRawActivity
        // pages that report isOnlinePage.
        return (activity instanceof BaseRawActivity) && ((BaseRawActivity) activity).isOnlinePage();
    }

    @Override
    public boolean isStateDetectActivity(Activity activity) {
        return activity instanceof StateDetectActivity;
    }

    @Override
    public void startStateDetect(Context context) {
        // Starting goes through StateDetectActivity's own static start, which receives the context
        // as given.
        StateDetectActivity.start(context);
    }
}
