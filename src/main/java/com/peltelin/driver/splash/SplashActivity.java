/*
 * Shows a start-up screen that either displays a loaded ad with a three-second countdown or moves
 * straight on to a target activity. The target defaults to the app's main activity. onCreate posts
 * a SplashJumpTask for three seconds later and asks SplashImageView to load an ad. When the ad
 * arrives, the pending jump is removed and a WeakCountDownTimer updates the skip label each
 * second, then starts the target. When no ad is available, the jump runs at once. Back presses are
 * ignored.
 */
package com.peltelin.driver.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.ActivityProvider;
import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.CancelRequest;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.StatusBarUtil;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.sdk.tools.utils.WeakCountDownTimer;
import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.annotation.OrderFiltering;
import com.peltelin.driver.broadorder.annotation.OrderFilteringPolicy;
import com.peltelin.driver.splash.api.AdTrackHelper;
import com.peltelin.driver.splash.model.SplashResponse;
import com.peltelin.driver.util.EventTracker;

@OrderFiltering(policy = OrderFilteringPolicy.DISCARD)
public class SplashActivity extends BaseRawActivity implements View.OnClickListener,
        SplashImageView.AdLoadListener {

    private static final String TARGET_INTENT_KEY = "targetIntent";
    private static final long AD_DURATION_MS = 3000;

    /**
     * The target travels as a parcelable extra; a null target is allowed and is replaced with the
     * main activity in onCreate.
     */
    public static void start(@NonNull Activity activity, @Nullable Intent targetIntent) {
        Intent goIntent = new Intent(activity, SplashActivity.class);
        goIntent.putExtra(TARGET_INTENT_KEY, targetIntent);
        activity.startActivity(goIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.enableLightStatusBar(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enableBaseBehavior = false;
        setContentView(R.layout.activity_splash);
        initViews();
        Intent intent = getIntent();
        Intent targetIntent = (Intent) intent.getParcelableExtra(TARGET_INTENT_KEY);
        // With no target in the extras, the main activity class from ActivityProvider is used, so
        // targetIntent is non-null from here on.
        this.targetIntent = targetIntent != null ? targetIntent
                : new Intent(this, ActivityProvider.getInstance().getMainActivityClass());
        splashImageView = (SplashImageView) findViewById(R.id.splash_ad_img);
        splashImageView.setTargetIntentAfterAdClosed(this.targetIntent);
        // The jump is posted before the ad load starts, so the screen moves on after
        // AD_DURATION_MS even if no load callback comes, as when loadAd returns early.
        Schedulers.executeOnMainThreadDelay(jumpRunnable, AD_DURATION_MS);
        splashImageView.loadAd(this);
        countDownListener = new SplashCountDownListener(this);
    }


    @Override
    public void onSplashLoaded(@NonNull SplashResponse.Entity splashEntity, @NonNull Bitmap bitmap) {
        // The pending jump is removed here, before the ad is shown, on the path where the ad
        // arrived in time; onDestroy and skipAd do the same.
        Schedulers.removeTaskFromMainThread(jumpRunnable);
        showSplashAd();
    }

    @Override
    public void onSplashUnavailable() {
        // The jump is posted to run now; the delayed copy from onCreate stays queued until
        // onDestroy removes it.
        Schedulers.executeOnMainThread(jumpRunnable);
    }

    @Override
    protected void onDestroy() {
        // The pending jump is removed here, before the countdown is cancelled, so nothing from
        // this screen runs after it is destroyed.
        Schedulers.removeTaskFromMainThread(jumpRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        linkLayout = (LinearLayout) findViewById(R.id.splash_link_Ll);
        linkText = (KfTextView) findViewById(R.id.splash_link_tv);
        adText = (KfTextView) findViewById(R.id.splash_ad_tv);
        jumpTextView = (KfTextView) findViewById(R.id.splash_jump_tv);
        jumpTextView.setOnClickListener(this);
        linkLayout.setOnClickListener(this);
    }

    private void showSplashAd() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Nothing is shown unless the image view holds a loaded entity, which
        // SplashImageLoadListener stores before calling onSplashLoaded.
        if (splashImageView == null || splashImageView.getLoadedEntity() == null) {
            return;
        }
        SplashResponse.Entity entity = splashImageView.getLoadedEntity();
        if (linkLayout == null || adText == null || jumpTextView == null) {
            return;
        }

        linkLayout.setVisibility(View.VISIBLE);
        adText.setVisibility(View.VISIBLE);
        jumpTextView.setVisibility(View.VISIBLE);
        // The link row is hidden when the ad has no redirect URL; otherwise it shows the ad's jump
        // text, or the default link string when that text is empty.
        if (splashImageView == null || TextUtils.isEmpty(entity.redirecturl)) {
            linkLayout.setVisibility(View.GONE);
        } else {
            linkText.setText(TextUtils.isEmpty(entity.jumpText)
                    ? getString(R.string.splash_ad_link) : entity.jumpText);
            linkLayout.setVisibility(View.VISIBLE);
        }

        ((RelativeLayout.LayoutParams) jumpTextView.getLayoutParams()).topMargin += StatusBarUtil
                .getStatusBarHeight(this);
        updateJumpText(AD_DURATION_MS);
        // The countdown lasts as long as the ad time and ticks each second; the shared listener
        // refreshes the label on each tick and starts the target when it finishes.
        countDownTimer = new WeakCountDownTimer(AD_DURATION_MS, 1000, countDownListener);
        countDownTimer.start();
    }


    void updateJumpText(long millisecond) {
        if (jumpTextView != null) {
            // Integer division truncates: 3000 ms gives 3 and the label with seconds, while 999 ms
            // gives 0 and the plain skip text.
            int second = (int) (millisecond / 1000);
            if (second == 0) {
                jumpTextView.setText(getResources().getString(R.string.splash_ad_jump));
            } else {
                jumpTextView.setText(
                        getResources().getString(R.string.splash_ad_jump_second, second));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.splash_link_Ll:
                onAdClicked();
                break;
            case R.id.splash_jump_tv:
                skipAd();
                break;
            default:
                break;
        }
    }

    /**
     * 点击闪屏广告
     */
    public void onAdClicked() {
        // The SplashManager listener is cleared first, even on the early return below, so no late
        // load result reaches this screen after the click.
        SplashManager.getInstance().clearListener();
        if (splashImageView == null || splashImageView.getLoadedEntity() == null) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SplashResponse.Entity entity = splashImageView.getLoadedEntity();
        // With a redirect URL, the ad page is opened with the ad title and the target intent, and
        // click tracking is sent; without one, the target is started directly. Either way the
        // screen then finishes.
        if (!TextUtil.isEmpty((CharSequence) entity.redirecturl)) {
            CancelOrderApi.getInstance().openUrl((Context) this, entity.redirecturl,
                    new CancelRequest.Params.CancelRequestBuilder().title(entity.title)
                            .targetIntent(targetIntent)
                            .build());
            // 上报 打点
            EventTracker.trackClick("splash", entity.logData);
            AdTrackHelper.INSTANCE.sendTracks(entity.clickTracks);
        } else {
            startActivity(targetIntent);
        }
        finish();
    }


    /**
     * 点击跳过广告
     */
    public void skipAd() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The pending jump is removed before the target is started here, so it is started only
        // once.
        Schedulers.removeTaskFromMainThread(jumpRunnable);
        startActivity(targetIntent);
        finish();
    }

    /**
     * A single instance is kept so that the task posted in onCreate can be removed by
     * onSplashLoaded, skipAd and onDestroy.
     */
    private final Runnable jumpRunnable = new SplashJumpTask(this);
    private WeakCountDownTimer.CountdownListener countDownListener;
    Intent targetIntent;
    private SplashImageView splashImageView;
    private LinearLayout linkLayout;
    private KfTextView linkText;
    private KfTextView adText;
    private KfTextView jumpTextView;
    private WeakCountDownTimer countDownTimer;

    @Override
    public void onBackPressed() {
        //禁止 back 返回
    }

    @Override
    public void onAdDismissed() {
    }

}
