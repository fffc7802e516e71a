/*
 * Application for this flavor: runs the DriverApplication startup first, then hands
 * TestClassRegistry.logTestClassNames to Schedulers.executeOnDiskIO instead of running it inline.
 */
package com.peltelin.driver;

import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.twentytwo.TestClassRegistry;

public class FlavorApplication extends DriverApplication {
    public static final String TAG = "FlavorApplicationTwentytwo" + "22";

    @Override
    public void onCreate() {
        super.onCreate();
        Schedulers.executeOnDiskIO(TestClassRegistry::logTestClassNames);
    }
}
