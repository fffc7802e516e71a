/*
 * Starts the traffic agent through a lazily created, process-wide singleton. start initializes
 * agent settings, starts the traffic monitor, schedules StartupTask on a daemon timer, and then
 * registers foreground/background and screen-state callbacks. Each of those callbacks makes the
 * traffic cache upload at once.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap;

import android.content.Context;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentConstants;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentSettings;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload.TrafficMonitor;
import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;
import com.didichuxing.mas.sdk.quality.report.backend.ScreenChangeReceiver;

import java.util.Timer;

public class AgentStarter {

    private static AgentStarter instance;

    private AgentStarter() {
    }

    /**
     * Synchronized, so concurrent first callers all receive the same instance.
     */
    public static synchronized AgentStarter getInstance() {
        if (instance == null) {
            instance = new AgentStarter();
        }

        return instance;
    }

    public void start(Context context) {
        // init agent settings
        AgentSettings.init(context);

        // start the traffic monitor
        TrafficMonitor.getInstance().start(context);

        // The timer is a daemon, so it does not keep the process alive. The first run comes after
        // AgentConstants.PERIOD and then repeats at that period. Each call to start creates
        // another timer and registers another pair of callbacks.
        Timer beginTimer = new Timer(true);
        beginTimer.schedule(new StartupTask(this), AgentConstants.PERIOD, AgentConstants.PERIOD);

        // register foreground / background and screen listeners
        registerListeners();
    }

    private void registerListeners() {
        // 注册前后台切换监听
        ReportBackend.getInstance().addCallback(new ReportCallback(this));

        // 注册灭屏监听
        ScreenChangeReceiver.register(new ScreenChangeCallback(this));
    }

}
