package com.peltelin.driver.gsui.main.register.data;

import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;

/**
 * The driver's registration state travels in the home index data (driverInfo.regStatus): asking
 * the server again refreshes it, and the home screen follows the new value.
 */
public final class RegisterInfoManager {

    /**
     * Created eagerly; there is one instance for the whole process.
     */
    private static final RegisterInfoManager INSTANCE = new RegisterInfoManager();

    private RegisterInfoManager() {
    }

    public static RegisterInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Re-requests the whole home index data; no separate call exists for the registration state.
     */
    public void requestFromServer() {
        IndexMenuRepository.getInstance().requestFromServer();
    }
}
