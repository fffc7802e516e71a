/*
 * Records whether the privacy prompt has been handled, keeping one boolean in a private
 * preferences file, and decides whether the privacy page is needed. A lazily created singleton
 * opens its preferences once, in the constructor. needShowPrivacy combines three things: the
 * application's privacy-check switch, the stored flag, and a driver id kept in a second
 * preferences file.
 */
package com.peltelin.driver.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 获取驱动程序是否处理隐私权限司
 *
 */
public final class PrivacyPermissionManager {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * building an instance.
     */
    private static PrivacyPermissionManager instance;

    private static final String PRIVACY_PREF_NAME = "privacy_permis";
    private static final String IM_CONFIG_PREF_NAME = "imconfig";

    private static  final  String   PRIVACY_PERMISSION= "privacy_permis_handled";
    private static  final  String   NEW_DRIVER_ID = "new_driver_id";
    SharedPreferences prefs = null;

    private PrivacyPermissionManager() {
        prefs = DriverApplication.getInstance().getSharedPreferences(PRIVACY_PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrivacyPermissionManager getInstance() {
        if (instance == null) {
            instance = new PrivacyPermissionManager();
        }
        return instance;
    }



    @SuppressLint("ApplySharedPref")
    public void setPrivacyHandled(boolean val){
        // commit writes synchronously, so the flag is stored before the call returns; the lint
        // suppression above permits that blocking write.
        prefs.edit().putBoolean(PRIVACY_PERMISSION,val).commit();
    }
    public boolean isPrivacyHandled(){
        return  prefs.getBoolean(PRIVACY_PERMISSION,false);
    }

    public boolean hasNewDriverId(){
        SharedPreferences prefs2 = DriverApplication.getInstance().getSharedPreferences(IM_CONFIG_PREF_NAME, Context.MODE_PRIVATE);
        // True only when StringUtils.isEmpty rejects the new_driver_id value in the imconfig file;
        // that file is reopened on every call, and a missing key reads as null.
        return !StringUtils.isEmpty(prefs2.getString(NEW_DRIVER_ID,null));
    }

    public boolean needShowPrivacy(){
        // With the privacy check disabled the result stays true; with it enabled it is true only
        // if the handled flag is set or a new driver id exists, e.g. flag false and no stored id
        // gives false.
        boolean _ret = true;
        if(DriverApplication.getInstance().isPrivacyCheckEnabled()){
            _ret =  PrivacyPermissionManager.getInstance().isPrivacyHandled() || PrivacyPermissionManager.getInstance().hasNewDriverId();
        }
        return _ret;
    }
}
