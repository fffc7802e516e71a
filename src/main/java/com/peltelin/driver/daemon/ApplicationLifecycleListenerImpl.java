/*
 * On process exit, if OrderServingManager reports the daemon service as enabled, logs the event to
 * two AppLogger channels and restarts the push connection. The restart uses the account id and
 * token that UserInfoManager holds at that moment. When the flag is off, nothing happens.
 */
package com.peltelin.driver.daemon;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.ProcessInfo;
import com.didi.sdk.business.api.UserInfoManager;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.push2.PushConnector;
import com.peltelin.driver.sdk.AbstractApplicationLifecycleListener;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The annotation registers this class as the provider of ApplicationLifecycleListener, so the
 * SDK's provider lookup can find it.
 */
@ProviderName(value = ApplicationLifecycleListener.class)
public final class ApplicationLifecycleListenerImpl extends AbstractApplicationLifecycleListener {

    @Override
    public void onProcessExit(ProcessInfo current) {
        if(OrderServingManager.isDaemonServiceEnabled()) {
            AppLogger.getInstance().info("start offline uplaod");
            AppLogger.getInstance().log("start offline uplaod");
            // Token and account id are read fresh on each exit rather than cached, so the push
            // connection starts with whatever login is stored at that moment.
            String token = UserInfoManager.getInstance().getToken();
            String accountId = UserInfoManager.getInstance().getAccountId();
            PushConnector.getInstance(current.getContext()).startPush(accountId, token, true);
        }
    }
}
