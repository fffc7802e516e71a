/*
 * Supplies the security SDK with phone, uid and ticket, each read from UserInfoManager at every
 * call; the init state callback is ignored.
 */
package com.peltelin.driver.sdk;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.security.wireless.adapter.SecurityInfoSource;

final class SecurityInfoProvider implements SecurityInfoSource {
    @Override
    public void onInit(int state) {

    }

    @Override
    public String getPhone() {
        return UserInfoManager.getInstance().getPhone();
    }

    @Override
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }

    @Override
    public String getTicket() {
        return UserInfoManager.getInstance().getTicket();
    }
}
