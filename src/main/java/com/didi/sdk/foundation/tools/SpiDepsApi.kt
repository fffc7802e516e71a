/*
 * Gives tools code one static entry point to host app services: contexts and activities, dialogs,
 * key-value storage, foreground-state listeners, logging and app info. Every method fetches the
 * matching singleton through getInstance() on each call and returns or forwards its result
 * directly. The class therefore keeps no state of its own and imposes no call order.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverServiceManager
import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.Tracker

/**
 * Holds only companion members, so nothing here needs an instance.
 */
class SpiDepsApi {

    companion object {

        /**
         * Returns the Application from ContextProviderService, while getAppContext reads a
         * separate context property from the same service.
         */
        @JvmStatic
        fun getApp(): Application = ContextProviderService.getInstance().app

        /**
         * Get app context.
         */
        @JvmStatic
        fun getAppContext(): Context = ContextProviderService.getInstance().appContext

        /**
         * Show dialog.
         */
        @JvmStatic
        fun showDialog(context: Context, dialogInfo: DialogServiceProvider.DialogInfo) = DriverServiceManager.getInstance().showDialog(context, dialogInfo)

        /**
         * Get Top Activity.
         */
        @JvmStatic
        fun getTopActivity(): FragmentActivity? = ContextProviderService.getInstance().topActivity

        /**
         * Create KVStorage.
         */
        @JvmStatic
        fun createKVStorage(name: String) = KVStorageManager.getInstance().createStorage(name)

        /**
         * Add listener callback when foreground state changed.
         */
        @JvmStatic
        fun registerForegroundStateChangeListener(listener: AppStateServiceProvider.ForegroundStateChangeListener) = AppStateService.getInstance().registerForegroundStateChangeListener(listener)

        /**
         * Log debug info.
         */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) = Tracker.getInstance().debug(msg)

        /**
         * Log warning info.
         */
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) = Tracker.getInstance().warning(msg, throwable)

        /**
         * Both launcher getters return a class object, not an Activity instance, taken straight
         * from ActivityService.
         */
        @JvmStatic
        fun getLauncherPageClz(): Class<out Activity> = ActivityService.getInstance().launcherPageClz

        @JvmStatic
        fun getInnerLauncherPageClz(): Class<out Activity> = ActivityService.getInstance().innerLauncherPageClz

        /**
         * Nullable like getTopActivity, so callers must handle a missing home page.
         */
        @JvmStatic
        fun getHomePage(): FragmentActivity? = ActivityService.getInstance().homePage

        /**
         * The app info getters read AppInfoService on every call, and nothing is cached here.
         */
        @JvmStatic
        fun isDebuggable(): Boolean = AppInfoService.getInstance().isDebuggable

        @JvmStatic
        fun getAppName(): String = AppInfoService.getInstance().appName

        @JvmStatic
        fun getAppPackageName(): String = AppInfoService.getInstance().packageName

        /**
         * The Int comes straight from AppInfoService with no conversion.
         */
        @JvmStatic
        fun getAppLauncherIcon(): Int = AppInfoService.getInstance().launcherIcon

    }
}
