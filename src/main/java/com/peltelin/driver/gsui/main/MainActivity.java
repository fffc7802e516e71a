/*
 * Runs the driver home screen. onCreate chooses between disabling hot upgrades and checking for
 * updates, builds the layout, hands the fragment manager to MainView, starts location upload and
 * observes the index-menu view model with this activity as its Observer. Each menu delivery
 * refreshes MainView and, unless the activity was restored from saved state, walks a permission
 * chain of storage, then fine location, then background location. onRequestPermissionsResult
 * continues that chain under request code 1, and SharedPrefsUtil remembers rejections. onResume
 * checks clock skew, tokens and the push link, and forces a logout when the access token is empty.
 */
package com.peltelin.driver.gsui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.BusinessEventRegistry;
import com.didi.sdk.business.api.PushInfoService;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.onehotpatch.commonstatic.PatchManager;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.upgrade.controller.UpdateManager;
import com.peltelin.driver.R;
import com.peltelin.driver.assistant.AssistantAlarmManager;
import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.module.ForegroundStateListener;
import com.peltelin.driver.gsui.audiorecorder.push.UploadPushController;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.main.homepage.IndexMenuListener;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.gsui.main.indexmenu.provider.ViewModelFactoryProvider;
import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;
import com.peltelin.driver.gsui.main.indexmenu.viewmodel.IndexMenuViewModel;
import com.peltelin.driver.home.banner.HomeBanner;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.push2.PushConnector;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.util.PermissionDescManager;
import com.peltelin.driver.sdk.util.PermissionSettingsUtil;
import com.peltelin.driver.sdk.util.SharedPrefsUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.ActivityResultHelper;
import com.peltelin.driver.util.ApolloUtils;
import com.peltelin.driver.util.LocationPermissionChecker;
import com.peltelin.driver.util.MainThreadUtils;
import com.peltelin.driver.util.upgrade.HotUpgradeManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 首页Activity
 */
public class MainActivity extends RawActivity implements Observer<NIndexMenuResponse> {

    /**
     * 延迟执行时间
     */
    public static final long POST_DELAY_MS = 4000L;
    private static final String TAG = "MainActivity";
    /**
     * 返回退出时间间隔
     */
    private static final long BACK_EXIT_DELAY_MS = 100L;
    /**
     * 链接状态：离线
     */
    public static final String ACTION_LINK_STATE_OFFLINE = "action_link_state_offline";
    /**
     * 单例句柄
     */
    private static SoftReference<MainActivity> sInstance;
    /**
     * 首页菜单监听器列表
     */
    private ArrayList<IndexMenuListener> mListeners = new ArrayList<>();
    /**
     * 首页视图
     */
    private MainView mMainView;
    /**
     * 前台状态监听
     */
    private ForegroundStateListener mAudioRecorderModule = new ForegroundStateListener(this);
    /**
     * BANNER监听器
     */
    private final HomeBanner.Callback mBannerListener = new BannerHostImpl(this);
    /**
     * 安全对话框广播接收器
     */
    BroadcastReceiver mSafetyReceiver = new MainActivity$2(this);
    /**
     * 尝试注册链接状态的任务
     */
    private Runnable mTimeoutTask = new RegisterLinkStateTask(this);

    @Override
    protected void onStart() {
        super.onStart();

        HomeBanner.prepareShow(mBannerListener);
    }

    /**
     * Returns the instance last published in onCreate, or null before any onCreate or once the
     * soft reference has been cleared. The reference is held softly, so this static handle alone
     * does not keep the activity alive. It is not reset in onDestroy, so it can still return a
     * finished instance until the reference is cleared.
     */
    public static MainActivity getInstance() {
        if (sInstance != null) {
            return sInstance.get();
        }
        return null;
    }

    /**
     * 添加菜单数据变更监听器
     *
     * @param listener 首页菜单变更监听器
     */
    public void addListener(IndexMenuListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice by
        // notifyDataChange; this must run before onDestroy, which sets the list to null.
        mListeners.add(listener);
    }

    /**
     * 清理所有监听器
     */
    public void clearListeners() {
        // The null check matters because onDestroy sets mListeners to null right after clearing
        // it.
        if (mListeners != null) {
            mListeners.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the remote toggle is on, hot upgrades are switched off and the update check is
        // skipped; otherwise checkUpgrade wires the token providers and checks at once.
        if (ApolloUtils.INSTANCE.getApolloToggle("driver_upgrade_tool_switcher")) {
            HotUpgradeManager.getInstance().setEnabled(false);
        } else {
            checkUpgrade(this);
        }

        // Stores whether this creation is a restore; onChanged reads the flag and skips the
        // permission chain after a recreation, so a restored screen does not prompt again.
        SharedPrefsUtil.getInstance().setRestoredFromState(savedInstanceState != null);

        Map<String, Object> orderDurNpinfo = new HashMap<>();
        orderDurNpinfo.put("amount", 3500);
        orderDurNpinfo.put("distance", 8450);
        BusinessEventRegistry.getInstance().trackEvent("taxi_click_mall_after_travel", orderDurNpinfo);

        fullScreen = false;
        titleBarConfig = new BaseRawActivity.TitleBarConfig.Builder()
                .setImmersive(true)
                .setDarkStatusBar(false)
                .setShowTitleBar(true)
                .build();
        setContentView(R.layout.main_activity_layout);
        // The home view shows the home page (or the registration page) in its pager.
        mMainView = (MainView) findViewById(R.id.main_view);
        // Handing over the fragment manager makes MainView render the cached menu response
        // immediately, before any fresh data reaches onChanged.
        mMainView.setFragmentManager(getSupportFragmentManager());

        // Start collecting location.
        CollectLocationInfoManager.getInstance().startUpload();

        // The order button starts hidden; its click listener is attached anyway, so showing the
        // view later needs no extra wiring.
        findViewById(R.id.tv_r).setVisibility(View.GONE);

        findViewById(R.id.tv_r).setOnClickListener(new OrderClickListener(this));

        // These two buttons insert a random test card and delete all cards through
        // BroadcastCardManager.
        findViewById(R.id.addMsg).setOnClickListener(view -> insertTestMessage(view));
        findViewById(R.id.clearMsg).setOnClickListener(view -> clearMessages(view));

        // The view model comes from the shared factory; this activity is both the lifecycle owner
        // and the Observer, so menu responses arrive in onChanged tied to this activity's
        // lifecycle.
        IndexMenuViewModel indexMenuViewModel = new ViewModelProvider(this, ViewModelFactoryProvider.provideViewModelFactory()).get(IndexMenuViewModel.class);
        indexMenuViewModel.getIndexMenu().observe(this, this);

        syncLoginInfo();

        // Published only after the view and observers are set up, so getInstance returns null
        // until this point.
        sInstance = new SoftReference<>(this);
        OrderServingManager.resetOrderFlow();

        CarStatusManager.getInstance().fetchOnlineStatus();

        // mTimeoutTask runs on the disk-IO scheduler POST_DELAY_MS (4000 ms) from now; onResume
        // runs it immediately instead when it finds no access token.
        Schedulers.executeOnDiskIODelay(mTimeoutTask, Long.valueOf(POST_DELAY_MS));

        // 进行语音模块预热
        AudioRecordHelper.getInstance().whenInitialized((AudioRecordHelper.InitListener) null);

        // Registration depends on the remote toggle, while onDestroy calls unregister in every
        // case.
        if (Apollo.getToggle("DiDriver_RecordingCutImmediately_Toggle").allow()) {
            UploadPushController.register();
        }

        // Paired with clearActivity and removeListener at the end of onDestroy.
        ForegroundMonitor.getInstance().addListener(mAudioRecorderModule);
    }

    /**
     * 插入消息
     *
     * @param view view instance
     */
    private static void insertTestMessage(View view) {
        // Builds a random broadcast card for manual testing. One random index from 0 to 999
        // becomes the message id, the sub-type and the suffix of every text; for example, index 42
        // gives id "42" and title "测试 mTitle42".
        BroadcastCardEntity entity = new BroadcastCardEntity();
        int index = new Random().nextInt(1000);

        int showType = new Random().nextInt(2);
        entity.mMsgId = String.valueOf(index);
        entity.mMsgType = 1;
        entity.mMsgSubType = index;

        entity.mTitle = "测试 mTitle" + index;
        entity.mSubTitle = "测试 mSubTitle" + index;
        entity.mText = "测试 mText" + index;
        entity.mSubText = "测试 mSubText" + index;

        // The expiry is 10,000 seconds after now, about 2 h 47 min, and both times are truncated
        // to int seconds.
        entity.mExpireTime = (int) (TimeUtil.nowSeconds() + 10_000);
        entity.mShowType = showType;
        entity.mPushTime = (int) TimeUtil.nowSeconds();
        entity.mPortalType = 2;

        BroadcastCardEntity.Tag tag = new BroadcastCardEntity.Tag();
        tag.mText = "测试tag $i";
        tag.mColor = "#000000";
        entity.mTag = tag;

        // Half of the cards get a left picture. Of the rest, half get one action button, so about
        // a quarter of the cards have neither.
        if (new Random().nextBoolean()) {
            String picUrl = "https://gift-static.example/static/ad_oss/image-690-160/617a553c03e07/16354071640159.jpg";
            entity.mLeftPicUrl = picUrl;
        } else {

            if (new Random().nextBoolean()) {
                //第一个按钮
                BroadcastCardEntity.ActionButton button = new BroadcastCardEntity.ActionButton();
                button.mText = "按钮0";
                button.mType = 1;
                button.mUrl = "https" + "//www.baidu.com";
                entity.mActionButton = button;
            }
        }

        Log.e("msgtest", "插入消息： " + entity);
        BroadcastCardManager.postInsert(entity);
    }

    /**
     * 清除所有消息
     *
     * @param view view instance
     */
    private static void clearMessages(View view) {
        BroadcastCardManager.postDeleteAll();
    }

    /**
     * 请求文件系统权限
     */
    public void requestStoragePermission() {
        // This is the first link of the chain storage → fine location → background location; a
        // stored storage rejection skips straight to location.
        if (SharedPrefsUtil.getInstance().getRejectState("storageRejected", false)) {
            requestLocationPermission();
            return;
        }

        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] need = PermissionSettingsUtil.filterDeniedPermissions(this, permissions);

        // Only the first missing permission is requested, with code 1, and
        // onRequestPermissionsResult moves the chain on from the user's answer.
        if (need.length > 0) {
            PermissionSettingsUtil.requestPermissionFromSystem(this, need[0], 1);
        } else {
            requestLocationPermission();
        }
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission() {
        // A stored location rejection ends the whole chain here, so background location is not
        // asked for either.
        if (SharedPrefsUtil.getInstance().getRejectState("locationRejected", false)) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        String[] need = PermissionSettingsUtil.filterDeniedPermissions(this, permissions);
        // While fine location is still missing, background location waits until
        // onRequestPermissionsResult sees fine location granted.
        if (need.length > 0) {
            PermissionSettingsUtil.requestPermissionFromSystem(this, need[0], 1);
        } else {
            // 请求后台定位权限
            requestBackgroundLocationPermission();
        }
    }


    /**
     * 请求后台定位权限
     */
    public void requestBackgroundLocationPermission() {
        if (SharedPrefsUtil.getInstance().getRejectState("backgroundLocationRejected", false)) {
            return;
        }
        // Background location is a separate permission only from Android 10 (Q) on; on older
        // versions nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            String[] need = PermissionSettingsUtil.filterDeniedPermissions(this, permissions);

            // The answer lands in the default case of onRequestPermissionsResult, so a denial is
            // not stored and this can be asked again on a later round.
            if (need.length > 0) {
                PermissionSettingsUtil.requestPermissionFromSystem(this, need[0], 1);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.getInstance().debug(TAG, "Server time dValue " + ConfigFacade.getInstance().getTimeDiff());

        // When isConfigEnabled holds, only the clock-skew warning is shown, and the location,
        // token and push handling below is skipped for this resume.
        if (isConfigEnabled()) {
            handleConfigEnabled();
        } else {
            // Location is started only while the application reports itself in the foreground.
            if (!DriverApplication.getInstance().isAppInBackground()) {
                ensureLocationService();
            }

            LocationPermissionChecker.retryCheckLater();

            String refresh = UserInfoManager.getInstance().getRefreshToken();

            String access = UserInfoManager.getInstance().getAccessToken();

            FilterOrder filterOrder = new FilterOrder();
            String sid = filterOrder.mSid;

            // An empty access token forces a logout: mTimeoutTask runs now instead of waiting for
            // its delay, the user is logged out and this activity finishes.
            if (StringUtils.isEmpty(access)) {
                AppLogger.getInstance().info("Mainactivity----------token is null,force logout");
                isNull(sid);
                Schedulers.execute(mTimeoutTask);
                UserInfoManager.getInstance().logout((Bundle) null);
                finish();
            } else {
                // Push is started only when both tokens exist and the push client is not
                // connected, so repeated resumes do not reopen a live link.
                if (!TextUtils.isEmpty(refresh) && !TextUtils.isEmpty(access) && !PushClient2.getInstance().isConnected()) {

                    AppLogger.getInstance().info("mainActivity onResume|Push_N_run:startPush");

                    PushConnector.getInstance(AppContext.getApplication()).startPush(UserInfoManager.getInstance().getPhone(), access);
                }

                // Every resume with an access token asks the repository for a fresh menu from the
                // server.
                IndexMenuRepository.getInstance().requestFromServer();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.getInstance().info("------mainactivity onPause--");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppLogger.getInstance().debug(TAG, ">> onWindowFocusChanged " + hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHelper.handle(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        AppLogger.getInstance().info("------mainactivity onDestroy--");
        AssistantAlarmManager.cancel();

        // Wrapped so that a failure while unregistering cannot stop the rest of the teardown.
        try {
            LocalBroadcastManager.getInstance(AppContext.getApplication()).unregisterReceiver(mSafetyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CarStatusManager.getInstance().clearListeners();
        clearListeners();
        // After this point, addListener and notifyDataChange must not be called; clearListeners
        // alone tolerates the null list.
        mListeners = null;
        UpdateManager.getInstance().release();
        PatchManager.checkHasNewPatchAndKillProcess(this);
        HomeBanner.cancelShow();
        super.onDestroy();
        // These three steps run after super.onDestroy. The foreground module first drops its link
        // to this activity and is then removed from ForegroundMonitor.
        UploadPushController.unregister();
        mAudioRecorderModule.clearActivity();
        ForegroundMonitor.getInstance().removeListener(mAudioRecorderModule);
    }

    /**
     * Back never finishes the activity directly. The task is moved to the background first, and
     * ExitRawTask is posted 100 ms later only when the driver is offline, so an online driver's
     * app keeps running in the background.
     */
    @Override
    public void onBackPressed() {
        try {
            this.moveTaskToBack(true);
        } catch (Exception ignored) {
        }

        if (CarStatusManager.getInstance().isOnline()) {
            return;
        }

        MainThreadUtils.postDelayed(new ExitRawTask(this), BACK_EXIT_DELAY_MS);
    }

    /**
     * 定位服务可用时执行后续处理
     */
    private void ensureLocationService() {
        if (LocationService.getInstance().isProviderEnabled()) {
            onLocationProviderEnabled();
        }
    }

    /**
     * Location is on: (re)start locating unless it already runs.
     */
    private void onLocationProviderEnabled() {
        // Guarded so that repeated resumes do not restart a locate that is already running.
        if (!LocationService.getInstance().isLocating()) {
            LocationService.getInstance().startLocate();
        }
    }

    /**
     * The device clock is too far off the server's for the tokens to be checked: ask the driver to
     * correct it.
     */
    private void handleConfigEnabled() {
        AppLogger.getInstance().info("MainActivity time skewed: " + ConfigFacade.getInstance().getTimeDiff());
        android.widget.Toast.makeText(this, R.string.gsuicore_time_skewed, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * Any exception thrown while dispatching a touch is swallowed, and the event is reported as
     * consumed by returning true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception exception) {
            // 忽略分发异常
        }
        return true;
    }

    /**
     * 检查升级
     *
     * @param context context instance
     */
    public void checkUpgrade(Context context) {
        // The providers are lambdas, so UpdateManager reads the current tokens each time it asks
        // rather than values captured now. UpdateManager is released in onDestroy.
        UpdateManager manager = UpdateManager.getInstance();
        manager.setAccessTokenProvider(() -> getAccessToken());
        manager.setRefreshTokenProvider(() -> getRefreshToken());
        manager.setPushTokenProvider(() -> getPushToken());
        manager.setUserIdProvider(() -> getDriverUserId());
        manager.setDialogConfig(new UpgradeDialogConfig(this));

        manager.checkUpdate(context, 0L);
    }

    /**
     * 获取access
     *
     * @return access
     */
    private static String getAccessToken() {
        return UserInfoManager.getInstance().getAccessToken();
    }

    /**
     * 获取refresh
     *
     * @return refresh
     */
    private static String getRefreshToken() {
        return UserInfoManager.getInstance().getRefreshToken();
    }

    /**
     * 获取push
     *
     * @return push
     */
    private static String getPushToken() {
        return PushInfoService.getInstance().getToken();
    }

    /**
     * 获取用户ID
     *
     * @return user id
     */
    private static String getDriverUserId() {
        return String.valueOf(UserInfoManager.getInstance().getUserId());
    }

    @Override
    public void onChanged(@Nullable NIndexMenuResponse response) {
        AppLogger.getInstance().verbose("onChanged");
        AppLogger.getInstance().trace("onChanged");
        // New menu data decides between the home page and the registration page.
        if (mMainView != null && response != null) {
            mMainView.notifyDataChange(response);
        }
        // Every delivery outside a restored activity restarts the permission chain; stored
        // rejections and permissions already granted keep it from prompting again.
        if (!SharedPrefsUtil.getInstance().isRestoredFromState()) {
            requestStoragePermission();
        }
    }

    /**
     * 数据变更通知
     *
     * @param response 首页菜单响应数据
     */
    public void notifyDataChange(@Nullable NIndexMenuResponse response) {
        // Forwards the response to each IndexMenuListener in the order of addListener. This is
        // separate from onChanged, which updates only MainView. It must run before onDestroy sets
        // the list to null.
        AppLogger.getInstance().verbose("notifyDataChange-listeners.size" + mListeners.size());
        for (IndexMenuListener listener : mListeners) {
            listener.onMenuLoaded(response);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the only code the three request methods use. Each request asks for a single
        // permission, so only the first permission/result pair is read.
        if (requestCode == 1) {
            try {
                PermissionDescManager.getInstance().dismiss();
                if (permissions.length > 0 && grantResults.length > 0) {
                    String perm = permissions[0];
                    int res = grantResults[0];
                    switch (perm) {
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            // A storage denial is remembered, but the chain moves on to location
                            // whatever the answer.
                            if (res == PackageManager.PERMISSION_DENIED) {
                                SharedPrefsUtil.getInstance().setRejectState("storageRejected", true);
                            }
                            requestLocationPermission();
                            break;
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            // A granted fine-location permission starts locating at once and
                            // continues to background location. A denial is stored and ends the
                            // chain at requestLocationPermission on later rounds.
                            if (res == PackageManager.PERMISSION_GRANTED) {
                                AppLogger.getInstance().warn(getClass().getSimpleName() + "-requestLocationUpdateOnce");
                                LocationService.getInstance().startLocate();
                                requestBackgroundLocationPermission();
                            } else {
                                SharedPrefsUtil.getInstance().setRejectState("locationRejected", true);
                            }
                            break;
                        // Answers for background location arrive here and are not recorded.
                        default:
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isNull(String sid) {
        if (sid == null) {
            return true;
        }
        return false;
    }
}
