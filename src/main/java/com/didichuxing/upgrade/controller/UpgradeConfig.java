/*
 * Process-wide static settings: identity and token providers, extra parameters, the log level, the
 * dialog view and flags. Fields are read directly, and any provider left unassigned stays null;
 * UpdateDialogCallback reads debugMode to keep the dialog open.
 */
package com.didichuxing.upgrade.controller;

import android.util.Log;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.dialog.UpgradeDialogView;

import java.util.Map;

/**
 * desc  :一个配置类
 */
public class UpgradeConfig {

    // 环境中的授权信息
    public static UpgradeConfig.HostInfoProvider hostInfoProvider;
    /**
     * Both default to empty strings rather than null.
     */
    public static String prefix = "";
    public static String suffix = "";

    // 手机号
    public static PhoneProvider phoneProvider;

    // token
    public static TokenProvider tokenProvider;
    public static TokenProvider refreshTokenProvider;
    public static TokenProvider pushTokenProvider;

    // 用户自定义的键值对
    public static Map<String, String> extraParams;

    // 滴滴用户的 token
    public static DidiTokenProvider didiTokenProvider;
    // 乘客 uid
    public static PassengerUidProvider passengerUidProvider;

    // 日志的级别
    public static int logLevel = Log.VERBOSE;

    // 下载配置
    public static UpgradeDialogView downloadConfig;

    public static NameProvider nameProvider;
    public static VersionProvider versionProvider;
    public static CityIdProvider cityIdProvider;
    public static ChannelProvider channelProvider;
    public static AppInfoProvider appInfoProvider;
    /**
     * 是否为debug模式
     */
    public static boolean debugMode = false;
    /**
     * scale has no initializer, so it stays 0.0 until assigned.
     */
    public static double scale;

    /**
     * The only provider here with several methods; every other interface declares exactly one
     * method and so can be supplied as a lambda.
     */
    public interface HostInfoProvider {
        @NonNull
        int getAppId();

        @NonNull
        String getAppName();

        @NonNull
        String getAppKey();

        @NonNull
        String getAppSecret();
    }

    public interface TokenProvider {
        String getToken();
    }

    public interface PhoneProvider {
        String getPhone();
    }

    public interface DidiTokenProvider {
        String getDidiToken();
    }

    public interface PassengerUidProvider {
        String getDidiPassengerUid();
    }

    public interface ChannelProvider {
        String getChannel();
    }
    public interface VersionProvider {
        String getVersion();
    }
    public interface NameProvider {
        String getName();
    }
    public interface CityIdProvider {
        String getCityId();
    }
    public interface AppInfoProvider {
        int getAppVersion();
    }

}
