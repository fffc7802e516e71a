/*
 * Declares the device, app, network and security queries that a host implementation supplies,
 * returning model, identifiers, screen metrics, version, channel, installed packages, network
 * state, root status and the phone number. Several values have both a direct getter and an Async
 * variant with the same return type. SystemUtilDelegate looks up one implementation of this
 * interface through ServiceLocator and forwards every call to it.
 */
package com.didi.commoninterfacelib.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Keep;

@Keep
public interface ISystemUtil {
    String getModel();

    String getVersion();

    String getDeviceTime();

    String getIMEI();

    /**
     * @return 以异步的方式获取IMEI
     */
    String getIMEIAsync();

    /**
     * @return SIM 卡的唯一标识 IMSI（International Mobile Subscriber Identification Number）
     */
    String getIMSI();

    String getCPUSerialno();

    /**
     * @return 以异步的方式获取CPUSerialno
     */
    String getCPUSerialnoAsync();

    /**
     * @return 设备的 Android ID
     */
    String getAndroidID();

    String getMacSerialno();

    /**
     * @return 以异步的方式获取MacSerialno
     */
    String getMacSerialnoAsync();


    int getScreenWidth();

    int getScreenHeight();

    int getScreenDpi();

    String getVersionName();

    String getVersionName(Context context);

    String getChannelId();

    String getAllInstalledPkg();

    PackageInfo getPackageApkInfo(String pkgName);

    boolean needDownOrUpdate(String filePath, int size);

    String getNetworkType();

    boolean isWifiEnabled();

    boolean isGpsEnabled();

    String getLastModifiedMD5Str();

    String getLastModifiedMD5StrAsync();

    /**
     * 获取手机号
     */
    String getPhoneNumber();

    /**
     * 检查设备是否进行了root
     *
     * @return true已root，false未根
     */
    boolean isRoot();

    /**
     * 异步检查某设备是否进行了root
     *
     */
    boolean isRootAsync();
}
