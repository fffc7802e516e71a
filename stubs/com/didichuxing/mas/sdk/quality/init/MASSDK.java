/*
 * Stand-in for the MAS quality SDK's entry (a monitoring service): keeps the host's suppliers;
 * launching starts the SDK's traffic agent (collect.ditest.agent), whose reports go out as Omega
 * events.
 */
package com.didichuxing.mas.sdk.quality.init;

import android.app.Application;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.AgentStarter;
import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;

public final class MASSDK {
    public interface IGetString {
        String get();
    }

    public interface IGetInt {
        int get();
    }

    public interface IGetLong {
        long get();
    }

    private static volatile Application application;
    private static volatile String uploadHost = "";
    private static volatile String omegaSDKVersion = "";
    private static volatile IGetString uid;
    private static volatile IGetString phone;
    private static volatile IGetInt cityId;
    private static volatile IGetString channel;
    private static volatile IGetString uiCid;
    private static volatile IGetString didiDeviceId;
    private static volatile IGetLong timeOffset;
    private static volatile IGetLong hotpatchVersion;

    private MASSDK() {
    }

    public static synchronized void launch(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        ReportBackend.getInstance().init(app);
        AgentStarter.getInstance().start(app);
    }

    public static boolean isLaunched() {
        return application != null;
    }

    public static void setUploadHost(String host) {
        uploadHost = host;
    }

    public static void setOmegaSDKVersion(String version) {
        omegaSDKVersion = version;
    }

    public static void setGetUid(IGetString supplier) {
        uid = supplier;
    }

    public static void setGetPhone(IGetString supplier) {
        phone = supplier;
    }

    public static void setGetCityId(IGetInt supplier) {
        cityId = supplier;
    }

    public static void setGetChannel(IGetString supplier) {
        channel = supplier;
    }

    public static void setGetUiCid(IGetString supplier) {
        uiCid = supplier;
    }

    public static void setGetDidiDeviceId(IGetString supplier) {
        didiDeviceId = supplier;
    }

    public static void setGetTimeOffset(IGetLong supplier) {
        timeOffset = supplier;
    }

    public static void setGetHotpatchVersion(IGetLong supplier) {
        hotpatchVersion = supplier;
    }
}
