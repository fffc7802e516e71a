/*
 * Receives the security library's init result, sets the manager's status to 2, reports failures or
 * triggers follow-up init on success, and always forwards the code.
 */
package com.didi.security.device;

import net.security.device.api.SecurityInitListener;

class InitListener implements SecurityInitListener {
    final PhoneTokenManager manager;

    InitListener(PhoneTokenManager owner) {
        manager = owner;
    }

    @Override
    public void onInitFinish(int code) {
        manager.initStatus = 2;
        if (code != Token.TOKEN_SUCCESS) {
            // 初始化报错信息
            TokenApi.reportInit(String.valueOf(code));
        } else {
            manager.triggerInit();
        }
        manager.callbackInitListener(code);
    }
}
