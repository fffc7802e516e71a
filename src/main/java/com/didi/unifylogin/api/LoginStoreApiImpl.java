package com.didi.unifylogin.api;

import com.didi.unifylogin.store.UserStore;

/**
 * Reads the signed-in user from UserStore.
 */
public class LoginStoreApiImpl implements LoginStoreApi {
    @Override
    public String getTicket() {
        return UserStore.getInstance().getTicket();
    }

    @Override
    public long getUid() {
        return UserStore.getInstance().getUid();
    }

    @Override
    public String getPhone() {
        return UserStore.getInstance().getCell();
    }

    @Override
    public void setPhone(String phone) {
        // Saved as the store's cell, which both getPhone here and LoginStateHolder.getPhone read.
        UserStore.getInstance().saveCell(phone);
    }

    @Override
    public int getRole() {
        return UserStore.getInstance().getRole();
    }

    @Override
    public boolean isDoubleIdentity() {
        // Double identity is the store's multi-role flag.
        return UserStore.getInstance().isMultiRole();
    }
}
