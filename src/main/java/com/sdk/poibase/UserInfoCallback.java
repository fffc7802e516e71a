/*
 * Supplies the current user's id, token and phone; PoiSelectParam.buildUserParams reads the token
 * and phone.
 */
package com.sdk.poibase;

public interface UserInfoCallback {

    /**
     * 获取Uid
     */
    public String getUid();


    /**
     * 获取Token
     */
    public String getToken();


    /**
     * 获取phoneNum
     */
    String getPhone();
}
