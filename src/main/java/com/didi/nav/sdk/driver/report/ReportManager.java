/*
 * A lazily created singleton that owns one ReportEntry from the key-report library and drives its
 * popup, manual report and mission verification flows. Each of the three report methods first
 * makes sure a provider exists, choosing RouterProvider when RouterHolder.reportDelegate is set
 * and FallbackProvider otherwise. It then reuses the entry unless the activity changed, building a
 * new one from the provider's FixInfo and a ReportParams that reads this manager's provider, mode
 * and sourceType live. nightMode reaches the FixInfo only when an entry is built. release and
 * clearReport drop the entry so the next report call rebuilds it.
 */
package com.didi.nav.sdk.driver.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.ReportListener;
import com.didi.sdk.keyreport.verify.MissionButton;
import com.didi.sdk.keyreport.verify.VerifyCallback;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.PopupParam;
import com.didi.sdk.keyreport.ui.widge.popupdialog.ReportPopupDialog.PopupListener;
import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.RouterHolder;

/**
 * 上报组件管理
 */
public class ReportManager {

    private static final String TAG = "ReportManagerV2";

    /**
     * Null until the first report call and again after clearReport; isShowing, isReporting and
     * isReady all return false while it is null.
     */
    private ReportEntry reportEntry;

    public static ReportManager instance;

    /**
     * The activity the current entry was built for; passing a different activity to a report call
     * rebuilds the entry.
     */
    private Activity activity;

    /**
     * Package-visible because ReportParams reads it on every query; set by setProvider or lazily
     * by initProvider, and cleared by release.
     */
    ReportProvider provider;

    /**
     * Read each time ReportParams.sourceType is queried, so a change applies even to an existing
     * entry.
     */
    String sourceType = TYPE_ROUTE;

    int mode = MODE_DEFAULT;

    public static final String TYPE_ROUTE = "3";

    public static final String TYPE_NAVI = "5";

    public static final String TYPE_DRIVE = "9";

    public static final int MODE_DEFAULT = 1;

    public static final int MODE_NIGHT = 2;

    public static final int MODE_FULL = 3;

    /**
     * Copied into FixInfo only in createReportEntry; reportMission uses its own nightMode argument
     * instead.
     */
    private boolean nightMode = true;

    /**
     * Read by FallbackProvider.createFixInfo, and preferred by reportMission over the FixInfo
     * values when non-empty.
     */
    String productId = "430";
    String accKey = "YOUR_ACC_KEY";

    public static ReportManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public void setNightMode(boolean night) {
        // Affects only entries built after this call, because createReportEntry is where the flag
        // is copied into FixInfo.
        nightMode = night;
    }

    public void setProductInfo(String productId, String accKey) {
        this.productId = productId;
        this.accKey = accKey;
    }

    /** The report's fixed info from the app and the signed-in driver, as the fallback builds it. */
    public FixInfo createFixInfo(Activity activity) {
        return new FallbackProvider(this, activity).createFixInfo();
    }

    /**
     * 设置自定义 verify 相关参数提供者
     */
    public void setProvider(ReportProvider callback) {
        // An existing entry keeps the FixInfo it was built with, while ReportParams queries the
        // new provider from then on; passing null makes the next report call run initProvider
        // again.
        provider = callback;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Must run before the provider is cleared, because clearReport needs the provider to
        // detach the entry.
        clearReport();
        provider = null;
    }

    /**
     * 弹窗异常上报
     *
     * @param isAutoDisplayReportEntry 是否自动弹出异常上报窗
     */
    public void reportPopupShow(@NonNull Activity activity, View view, boolean closeable, int type, long timeout, String routeId,
                                PopupListener listener, boolean isAutoDisplayReportEntry, final boolean aIsNavingInitPhase, final boolean aIsReroutePhase) {
        //查看是否集成自定义 verify 相关参数
        if (provider == null) {
            // A provider chosen here stays until release or setProvider replaces it.
            initProvider(activity);
        }
        NavLogger.info(TAG, " call report!");
        // 生成上报组件
        if (this.activity != activity || reportEntry == null) {
            this.activity = activity;
            reportEntry = createReportEntry(activity, routeId);
        }
        // 弹窗异常相关属性
        PopupParam popupParam = new PopupParam();
        // The timeout is passed as text, so 5000 becomes "5000".
        popupParam.timeout = String.valueOf(timeout);
        popupParam.type = type;
        popupParam.closeable = closeable;
        popupParam.listener = listener;
        // A provider that returned null FixInfo, such as RouterProvider with no delegate, leaves
        // the entry without it, so the call logs and stops.
        if (reportEntry.getFixInfo() == null) {
            NavLogger.error(TAG, "reportPopupShow mReportEntry.getFixInfo() == null");
            return;
        }
        // Set on every call because the one entry and its FixInfo are shared by all three report
        // flows.
        reportEntry.getFixInfo().setAutoDisplay(isAutoDisplayReportEntry);
        reportEntry.showPopup(view, popupParam, aIsNavingInitPhase, aIsReroutePhase);
    }

    /**
     * 手动上报
     */
    public void reportEvent(@NonNull Activity activity, String routeId, boolean isAutoDisplayReportEntry,
                            ReportListener listener, final boolean isNavingInitPhase) {
        if (provider == null) {
            initProvider(activity);
        }
        NavLogger.info(TAG, " call report!");
        // 生成上报组件
        if (this.activity != activity || reportEntry == null) {
            this.activity = activity;
            reportEntry = createReportEntry(activity, routeId);
        }
        if (reportEntry.getFixInfo() == null) {
            NavLogger.error(TAG, " report mReportEntry.getFixInfo() == null");
            return;
        }
        // A null listener keeps whatever listener the shared FixInfo already holds.
        if (listener != null) {
            reportEntry.getFixInfo().setReportListener(listener);
        }
        reportEntry.getFixInfo().setAutoDisplay(isAutoDisplayReportEntry);
        // The yaw and HMI support flags are read from ApolloControl on each call.
        reportEntry.showReport(ApolloControl.isYawSupported(), ApolloControl.isHmiSupported());
    }


    /**
     * 任务上报
     */
    public void reportMission(@NonNull Activity activity, String routeId, boolean nightMode, NaviMissionListener.NaviMissionInfo info,
                              VerifyCallback verifyCallback) {
        if (provider == null) {
            initProvider(activity);
        }
        NavLogger.info(TAG, " call report!");
        // 生成上报组件
        if (this.activity != activity || reportEntry == null) {
            this.activity = activity;
            reportEntry = createReportEntry(activity, routeId);
        }
        if (reportEntry.getFixInfo() == null) {
            NavLogger.error(TAG, " report mReportEntry.getFixInfo() == null");
            return;
        }
        // 任务相关参数
        FixInfo fixInfo = reportEntry.getFixInfo();
        // Built fresh on every call from the mission info and the shared FixInfo.
        VerificationEventParam params = new VerificationEventParam();
        params.route_id = routeId;
        params.order_id = "";
        params.userId = fixInfo.getUserId();
        // If the user type is not numeric, such as an empty string, the parse throws and userType
        // keeps its initial value; FallbackProvider's "-1" parses to -1.
        try {
            params.userType = Integer.valueOf(fixInfo.getUserType());
        } catch (Exception ex) {

        }
        if (info != null) {
            if (info.missionPos != null) {
                params.userLocLat = info.missionPos.latitude;
                params.userLocLng = info.missionPos.longitude;
            }
            // The mission id is narrowed to int, so values beyond the int range wrap.
            params.mid = (int) info.missionId;
            params.mType = info.missionType;
            params.mDialogTitilValue = info.missionTitle;
            params.mDialogTitileIconUrl = info.missionTitlePicUrl;
            if (info.buttonList != null) {
                // Cleared before filling so the list holds only this mission's buttons, in the
                // order they arrive.
                params.buttonList.clear();
                for (NaviMissionListener.Button element : info.buttonList) {
                    MissionButton button = new MissionButton();
                    button.title = element.buttonTitle;
                    button.type = element.buttonType;
                    button.picUrl = element.buttonPicUrl;
                    button.value = element.buttonValue;
                    params.buttonList.add(button);
                }
            }
        }
        params.phone = fixInfo.getPhone();
        // The manager's values win when non-empty; after setProductInfo("", key), for example, the
        // product id comes from the FixInfo instead.
        params.productId = !TextUtils.isEmpty(productId) ? productId : fixInfo.getProductId();
        params.accKey = !TextUtils.isEmpty(accKey) ? accKey : fixInfo.getAccKey();
        params.appVersion = fixInfo.getAppVersion();
        params.requesterType = fixInfo.getRequesterType();
        params.token = fixInfo.getToken();
        params.imei = fixInfo.getImei();
        params.isNightMode = nightMode;
        // The parameters must be set before startVerification, which reports back through
        // verifyCallback.
        reportEntry.setVerificationParam(params);
        reportEntry.startVerification(verifyCallback);
    }

    /**
     * 关闭上报弹窗
     */
    public void cancelReport() {
        if (reportEntry != null) {
            // Passes -1 to the entry's cancel; unlike clearReport, the entry is kept for reuse.
            reportEntry.cancel(-1);
        }
    }

    /**
     * 是否正在展示上报弹窗
     *
     * @return boolean
     */
    public boolean isShowing() {
        return reportEntry != null && reportEntry.isDialogShowing();
    }

    /**
     * 收起上报组件
     */
    public void dismissReport() {
        if (reportEntry != null) {
            // Only hides the component; the entry and its activity stay for the next call.
            reportEntry.dismiss();
        }
    }

    /**
     * 初始化
     */
    private void initProvider(Activity aActivity) {
        // The delegate is checked only here, so a delegate registered after a FallbackProvider was
        // chosen is ignored until release clears the provider.
        if (RouterHolder.reportDelegate != null) {
            provider = new RouterProvider(this);
        } else {
            provider = new FallbackProvider(this, aActivity);
        }
    }


    /**
     * 是否正在上报
     *
     * @return boolean
     */
    public boolean isReporting() {
        return reportEntry != null && reportEntry.isReportInProgress();
    }

    public void setReportEnabled(boolean enabled) {
        // With no entry yet the flag is dropped, and an entry built later does not receive it.
        if (reportEntry != null) {
            reportEntry.setEnabled(enabled);
        }
    }

    /**
     * Detaches from the last activity used when there is one, otherwise from the provider's
     * activity; with no provider nothing is detached, but state is still reset.
     */
    public void clearReport() {
        if (provider != null
                && reportEntry != null) {
            if (activity != null) {
                reportEntry.detach(activity);
            } else if (provider.getActivity() != null) {
                reportEntry.detach(provider.getActivity());
            }
        }
        // Reset even when nothing was detached, so the next report call always builds a new entry.
        reportEntry = null;
        activity = null;
    }

    /**
     * 初始化上报组件
     */
    private ReportEntry createReportEntry(Activity aActivity, String routeId) {
        // The last known location is captured once per entry, and ReportParams reports that same
        // fix for every report made through it.
        DIDILocation didiLocation = LocationClient.getInstance(aActivity).getLastLocation();
        // A null provider or FixInfo yields an entry without FixInfo, which the report methods
        // then refuse to use.
        FixInfo fixInfo = provider == null ? null : provider.createFixInfo();
        if (fixInfo != null) {
            fixInfo.setNightStyle(nightMode);
            fixInfo.setReportVersion("1.0");
        }
        // ReportParams keeps a reference to this manager, so the provider, mode and sourceType are
        // read at report time, not at creation.
        return new ReportEntry(aActivity, fixInfo, new ReportParams(this, routeId, didiLocation));
    }

    public void setMode(int type) {
        // Exposed to the report library as text through ReportParams.mode, so MODE_NIGHT is sent
        // as "2".
        mode = type;
    }

    public int getMode() {
        return mode;
    }


    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String thirdPartyType) {
        sourceType = thirdPartyType;
    }

    /**
     * 是否已经初始化
     */
    public boolean isReady() {
        // False before the first report call, after clearReport, or while the library has not
        // finished initializing the entry.
        return reportEntry != null && reportEntry.isInitialized();
    }
}
