/*
 * Exposes ISystemUtil through one lazily created singleton that forwards each call to an
 * implementation fetched from ServiceLocator. The implementation is looked up once, in the private
 * constructor, and is never replaced afterwards. It therefore has to be registered before the
 * first getInstance call. No method adds logic of its own; each return value comes straight from
 * the wrapped implementation.
 */
package com.didi.commoninterfacelib.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.didi.commoninterfacelib.ServiceLocator;

/**
 * SystemUtil代理
 */
public class SystemUtilDelegate implements ISystemUtil {

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static SystemUtilDelegate instance;
    /**
     * Set only by the constructor. If the lookup yields null, every forwarding method below throws
     * NullPointerException.
     */
    private ISystemUtil delegate;

    private SystemUtilDelegate() {
        // A service registered with ServiceLocator after this point is not picked up, because the
        // result is cached in the field.
        delegate = ServiceLocator.getInstance().getService(ISystemUtil.class);
    }

    public static SystemUtilDelegate getInstance() {
        // The check and the creation are not synchronized, so the singleton relies on callers
        // reaching getInstance in order.
        if (instance == null) {
            instance = new SystemUtilDelegate();
        }
        return instance;
    }

    @Override
    public String getModel() {
        return delegate.getModel();
    }

    @Override
    public String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public String getDeviceTime() {
        return delegate.getDeviceTime();
    }

    @Override
    public String getIMEI() {
        return delegate.getIMEI();
    }

    @Override
    public String getIMEIAsync() {
        return delegate.getIMEIAsync();
    }

    @Override
    public String getIMSI() {
        return delegate.getIMSI();
    }

    @Override
    public String getCPUSerialno() {
        return delegate.getCPUSerialno();
    }

    @Override
    public String getCPUSerialnoAsync() {
        return delegate.getCPUSerialnoAsync();
    }

    @Override
    public String getAndroidID() {
        return delegate.getAndroidID();
    }

    @Override
    public String getMacSerialno() {
        return delegate.getMacSerialno();
    }

    @Override
    public String getMacSerialnoAsync() {
        return delegate.getMacSerialnoAsync();
    }

    @Override
    public int getScreenWidth() {
        return delegate.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return delegate.getScreenHeight();
    }

    @Override
    public int getScreenDpi() {
        return delegate.getScreenDpi();
    }

    @Override
    public String getVersionName() {
        return delegate.getVersionName();
    }

    @Override
    public String getVersionName(Context context) {
        return delegate.getVersionName();
    }

    @Override
    public String getChannelId() {
        return delegate.getChannelId();
    }

    @Override
    public String getAllInstalledPkg() {
        return delegate.getAllInstalledPkg();
    }

    @Override
    public PackageInfo getPackageApkInfo(String pkgName) {
        return delegate.getPackageApkInfo(pkgName);
    }

    @Override
    public boolean needDownOrUpdate(String filePath, int size) {
        return delegate.needDownOrUpdate(filePath, size);
    }

    @Override
    public String getNetworkType() {
        return delegate.getNetworkType();
    }

    @Override
    public boolean isWifiEnabled() {
        return delegate.isWifiEnabled();
    }

    @Override
    public boolean isGpsEnabled() {
        return delegate.isGpsEnabled();
    }

    @Override
    public String getLastModifiedMD5Str() {
        return delegate.getLastModifiedMD5Str();
    }

    @Override
    public String getLastModifiedMD5StrAsync() {
        return delegate.getLastModifiedMD5StrAsync();
    }

    @Override
    public String getPhoneNumber() {
        return delegate.getPhoneNumber();
    }

    @Override
    public boolean isRoot() {
        return delegate.isRoot();
    }

    @Override
    public boolean isRootAsync() {
        return delegate.isRootAsync();
    }
}
