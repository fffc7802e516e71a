/*
 * Service contract that builds the app's navigation intents and says whether a given activity can
 * be handled.
 */
package com.peltelin.driver.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * description : 跳转意图
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface NavigationIntents {

    Intent createIntent(Context context);

    boolean canHandle(Activity activity);

    Intent createPrimaryIntent(Context context);

    Intent createSecondaryIntent(Context context);
}
