/*
 * Runs two start-up jobs. doAsyncInit runs, on a timer thread, an optional init callback and then
 * the upload of the last stored event. trackODAT builds one event of network, device, region and
 * identity attributes, encrypting several of them with the key from CommonUtil.getKey, and hands
 * it to Tracker.
 */
package com.didichuxing.omega.sdk.analysis;

import android.app.Application;
import android.content.Context;

import com.didi.security.crypto.CryptManager;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.collector.CustomCollector;
import com.didichuxing.omega.sdk.common.collector.DeviceCollector;
import com.didichuxing.omega.sdk.common.collector.PersistentInfoCollector;
import com.didichuxing.omega.sdk.common.OmegaCallback;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.didichuxing.security.safecollector.SafeCollector;

import java.util.Timer;
import java.util.TimerTask;

public class AsyncWorker {

    public static void doAsyncInit(Application application) {
        // The 300 ms delay runs this work on the timer's own thread, after the caller has
        // returned.
        new Timer("OmegaSDK.asyncInit").schedule(new TimerTask() {
            @Override
            public void run() {
                // The callback is optional; without it only the last-event upload runs.
                if (OmegaCallback.iAsyncInit != null) {
                    OmegaCallback.iAsyncInit.init();
                }
                EventStorageFixed.uploadLastEvent();
            }
        }, 300);
    }

    public static void trackODAT() {
        // Nothing is built or sent unless PersistentInfoCollector.ifNeedODAT returns true.
        if (PersistentInfoCollector.ifNeedODAT()) {
            Event odat = new Event("OMGODAT");
            Context context = CommonUtil.getContext();
            odat.putNetType();

            odat.putAttr("udid", CustomCollector.getDidiDeviceId());
            odat.putAttr("usid", CustomCollector.getDidiSuuid());
            odat.putAttr("channel", OmegaConfig.CHANNEL);
            odat.putAttr("ua", DeviceCollector.getUserAgent());
            odat.putAttr("isEmulator", SafeCollector.isEmulator(context));
            odat.putAttr("mcc", SafeCollector.getMcc(context));
            odat.putAttr("mnc", SafeCollector.getMnc(context));
            odat.putAttr("b", SafeCollector.getBrand(context));
            odat.putAttr("m", SafeCollector.getModel(context));
            odat.putAttr("le", SafeCollector.getLanguage(context));
            odat.putAttr("ov", SafeCollector.getOsVersion(context));
            odat.putAttr("screen_size", SafeCollector.getScreenSize(context));

            String key = CommonUtil.getKey();
            odat.putAttr("omg_ky", key);
            CryptManager crypt = new CryptManager(null, null);

            // Each encrypted value sits in its own try block, so a failure to read or encrypt one
            // value drops only that attribute and the event is still tracked.
            try {
                String oaid = OmegaConfig.OMEGA_OAID;
                odat.putAttr("omg_oi", CommonUtil.encrypt(crypt, key, oaid));
            } catch (Throwable ignore) {
            }
            try {
                String androidId = SafeCollector.getAndroidId(context);
                odat.putAttr("omg_ai", CommonUtil.encrypt(crypt, key, androidId));
            } catch (Throwable ignore) {
            }
            // str is reused for the three region values: the city id goes in as read, while the
            // country and dialing codes go through encryption.
            String str = CustomCollector.getCityId();
            odat.putAttr("omg_ci", str);
            try {
                str = SafeCollector.getCountryCode(context);
                odat.putAttr("omg_cc", CommonUtil.encrypt(crypt, key, str));
            } catch (Throwable ignore) {
            }

            try {
                str = CustomCollector.getDailingCountryCode();
                odat.putAttr("omg_dc", CommonUtil.encrypt(crypt, key, str));
            } catch (Throwable ignore) {
            }

            odat.putAttr("ot", "1");
            Tracker.trackEvent(odat);
        }
    }
}
