/*
 * Keeps at most one PushWatchdog in a static field and runs it against the application context.
 * Start tears down any running watchdog before creating another, and stop simply delegates to
 * cancel.
 */
package com.peltelin.driver.assistant;

import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.sdk.push.tencent.control.PushWatchdog;

public class AssistantAlarmManager {
    public static final String ACTION_DAYINFO = "action.get2.dayinfo";
    private static PushWatchdog alarm;

    public static void start() {
        AppLogger.getInstance().log("AssistantReceiver::registAssistAlarm");
        // Calling start twice replaces the first watchdog instead of leaving two running.
        cancel();
        alarm = new PushWatchdog();
        alarm.start(AppContext.getApplication());
    }

    public static void cancel() {
        AppLogger.getInstance().log("AssistantReceiver::cancelAssistAlarm");
        if (alarm != null) {
            alarm.stop(AppContext.getApplication());
            alarm = null;
        }
    }

    public static void stop() {
        cancel();
    }
}
