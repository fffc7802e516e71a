/*
 * Supplies the app's screen intents to the SDK, registered as the provider for NavigationIntents
 * through the ProviderName annotation. Each create method builds an explicit intent for one fixed
 * activity, with no flags or extras, so a caller starting it from a non-Activity context must add
 * FLAG_ACTIVITY_NEW_TASK itself.
 */
package com.peltelin.driver.gsui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.sdk.app.NavigationIntents;

@ProviderName(value = NavigationIntents.class)
public class AppActivityRouter implements NavigationIntents {

    @Override
    public Intent createPrimaryIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public Intent createSecondaryIntent(Context context) {
        return new Intent(context, OrderServingActivity.class);
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, TripEndActivity.class);
    }

    @Override
    public boolean canHandle(Activity activity) {
        // True only for StartActivity or a subclass of it.
        return activity instanceof StartActivity;
    }

}
