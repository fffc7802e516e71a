package com.didi.sdk.info;

import java.util.Map;

/**
 * Implementations supply the app name, version and extra entries that are attached to the common
 * request header.
 */
public interface AppInfoProvider {

    /**
     * 返回公共header
     *
     * @return 附加在公共header上的信息
     */
   public Map<String, String> getExtraInfo();

    /**
     * get appName
     */
   public String getAppName();

    /**
     * get app version name
     */
   public String getAppVersion();

}
