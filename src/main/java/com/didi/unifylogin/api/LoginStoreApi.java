package com.didi.unifylogin.api;

/**
 * What the host reads of the signed-in user.
 */
public interface LoginStoreApi {
    String getTicket();

    long getUid();

    String getPhone();

    /**
     * Writes the phone into the store, where getPhone reads it back.
     */
    void setPhone(String phone);

    int getRole();

    boolean isDoubleIdentity();
}
