/*
 * Brings the app's task to the foreground. bringAppForegroundIfNot asks SystemUtils whether the
 * app is in the foreground and only calls bringActivityToFront with the app context when it is
 * not. Both bringActivityToFront overloads get the home page from SpiDepsApi and move that
 * activity's task to the front. The Context overload reports failures to Tracker as errors, while
 * the no-argument one reports them through logDebug.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.tools.SpiDepsApi.Companion.getAppContext
import com.didi.sdk.foundation.tools.SpiDepsApi.Companion.getHomePage
import com.didi.sdk.foundation.tools.SpiDepsApi.Companion.logDebug
import com.didi.sdk.tools.utils.SystemUtils

class AppUtil {

    companion object {

        /**
         * 将应用切换到前台
         */
        @JvmStatic
        fun bringAppForegroundIfNot() {
            val appContext = getAppContext()
            if(!SystemUtils.AppState.isAppForeground(appContext)){
                //判断当前app在后台则将页面带到前台
                bringActivityToFront(appContext)
            }
        }

        /**
         * 带主页面到前台
         */
        @JvmStatic
        fun bringActivityToFront(context: Context) {
            val aimActivity = getHomePage()
            // With no home page there is no task id to move, so the method only logs and returns.
            if (aimActivity == null) {
                Tracker.getInstance().error("bringActivityToFront fail")
                return
            }
            try {
                val activityManager: ActivityManager =
                    context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // MOVE_TASK_WITH_HOME puts the home screen behind the moved task; any exception
                // from the system service is caught and logged, never rethrown.
                activityManager.moveTaskToFront(aimActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                Tracker.getInstance().error("AppUtil", "failed to bringActivityToFront. ", e)
            }
        }

        @JvmStatic
        fun bringActivityToFront() {
            // The home page is cast to a nullable Activity so that its taskId can be read after
            // the null check.
            val aimActivity = getHomePage() as Activity?
            if (aimActivity == null) {
                logDebug("bringActivityToFront fail")
                return
            }
            try {
                val activityManager: ActivityManager =
                    getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(aimActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                logDebug("AppUtil failed to bringActivityToFront. ", e)
            }
        }
    }
}
