/*
 * Drives a card-capture screen. start binds the views and then either shows the guide layout
 * (headerView) or goes straight to the camera layout (detectView), where the DetectorController
 * opens detection for the card's algorithm type. The int state field moves through init, scanning,
 * recognizing and uploading, and it decides how focus taps, back presses and pause/resume behave.
 * Detector callbacks arrive through DetectorListener: onRecognizeStart schedules the countdown via
 * CounterStartTask and counterAnimator, and notifyFinish returns control through finishListener.
 * Helper classes in this package read and write the package-private view and state fields
 * directly, and the voice toggle is kept in a PrefsHelper store.
 */
package com.didi.safety.shannon.confirm;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.safety.god.R;
import com.didi.safety.god.http.Card;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.task.CardTypeResolver;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.ui.DetectionStatus;
import com.didi.safety.god.ui.DetectorController;
import com.didi.safety.god.ui.HollowEffectView;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.safety.god.ui.ScannerRectHelper;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.god.util.SoundPlayer;
import com.didi.safety.shannon.report.EventReporter;
import com.didi.safety.shannon.ui.DetectionFragment;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.dfbasesdk.utils.PrefsHelper;
import com.ralterix.dfbasesdk.utils.UiThreadHandler;
import com.didichuxing.saimageloader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 识别界面抽象逻辑
 */
public abstract class DetectionPresenter implements View.OnClickListener, DetectorController.DetectorListener {

    /**
     * Values of state. FocusTouchListener compares state to the literal 1, so STATE_SCANNING must
     * keep that value.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_SCANNING = 1;
    private static final int STATE_RECOGNIZING = 2;
    private static final int STATE_UPLOADING = 3;

    /**
     * Keys in the safety_god_prefs store; the voice key is read in bindViews, while the torch key
     * is only written.
     */
    private static final String VOICE_ON_KEY = "voice_on";
    private static final String TORCH_ON_KEY = "torch_on";

    // header view component=============
    private ImageView guideImage;
    private TextView guideTitle;
    private TextView guideInfo;

    private ImageView volumeButton;
    /**
     * Package-private so CounterAnimatorListener can hide and show it during the countdown; the
     * same applies to captureIcon and volumeIcon.
     */
    ImageView torchButton;

    private boolean voiceOn;
    /**
     * Not loaded from prefs, so every new presenter starts with the torch flag false and shows the
     * off icon.
     */
    private boolean torchOn;
    // detection body view component=============
    private HollowEffectView hollowEffectView;
    private TextView detectionTitle;

    private ConstraintLayout detectRect;

    private ImageView guideOutline;
    /**
     * Moved by resumeFocus and hidden by FocusHideTask; FocusTouchListener reads its layout
     * bounds.
     */
    ImageView focusIcon;

    View captureIcon;
    ImageView volumeIcon;

    private FrameLayout realRectArea;

    /**
     * Shown by CounterStartTask and hidden by showDetectionView, startDetection and hideRecording.
     */
    RelativeLayout recordingNotification;
    TextView recordingCounter;

    // step info ============
    private boolean isLastStep;

    protected final FragmentActivity activity;
    private final View headerView;
    private final View detectView;
    private final DetectorController detector;
    protected final Card card;
    protected int algoType;
    protected String cardDesc;
    /**
     * Countdown length in seconds, read once from the tracker data when the presenter is built.
     */
    final int countdownSeconds;

    private PrefsHelper prefs;
    private SoundPlayer soundPlayer;

    /**
     * One of the STATE_ constants; FocusTouchListener reads it directly.
     */
    int state;
    int stepIndex;
    int stepCount;
    /**
     * Null until start runs; CaptureStartTask checks it for null before calling it.
     */
    DetectFinishListener finishListener;

    /**
     * Translation for the focus icon relative to its layout position; FocusTouchListener writes it
     * on touch-down and resumeFocus applies it.
     */
    float focusOffsetX;
    float focusOffsetY;

    /**
     * Set by CounterStartTask and cancelled and cleared by hideRecording; while it is non-null no
     * new countdown can start.
     */
    AnimatorSet counterAnimator;

    public DetectionPresenter(FragmentActivity activity, View header, View detection, DetectorController detector,
                              Card card) {
        this.activity = activity;
        this.headerView = header;
        this.detectView = detection;
        this.detector = detector;
        this.card = card;

        this.countdownSeconds = GodTracker.getInstance().getTrackData().recordSeconds;

        // An algorithm type set on the card takes priority; otherwise it is derived from the card
        // name.
        if (card.getAlgoType() != null) {
            this.algoType = card.getAlgoType();
        } else {
            this.algoType = CardTypeResolver.resolveAlgoType(card.getCardName());
        }

        // A null, empty or whitespace-only image description falls back to the default text for
        // algoType, so algoType has to be resolved first.
        if (card.getCardImgDesc() != null && card.getCardImgDesc().trim().length() > 0) {
            this.cardDesc = card.getCardImgDesc();
        } else {
            this.cardDesc = CardTypeResolver.getCardDesc(algoType);
        }

        prefs = new PrefsHelper(activity, "safety_god_prefs");
        soundPlayer = SoundPlayer.getInstance();

        GodTracker.getInstance().getTrackData().shannonFlow = true;
    }

    /**
     * Must run before any method that touches the view fields, and start calls it first. Both
     * layouts contain a back_layout view, and each one routes to onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        headerView.findViewById(R.id.start_capture).setOnClickListener(this);
        headerView.findViewById(R.id.back_layout).setOnClickListener(this);

        guideImage = headerView.findViewById(R.id.guide_image);
        guideTitle = headerView.findViewById(R.id.guide_title);
        guideInfo = headerView.findViewById(R.id.guide_info);

        volumeButton = headerView.findViewById(R.id.volume_off);
        volumeButton.setOnClickListener(this);

        // Voice defaults to on when nothing has been saved.
        voiceOn = (Boolean) (prefs.get(VOICE_ON_KEY, true));
        volumeButton.setImageResource(voiceOn ? R.drawable.safety_god_voice_on : R.drawable.safety_god_voice_off);

        hollowEffectView = detectView.findViewById(R.id.shannon_detection_hollow_effect_view);
        detectionTitle = detectView.findViewById(R.id.shannon_detection_title);
        detectRect = detectView.findViewById(R.id.shannon_detection_detect_rect);
        guideOutline = detectView.findViewById(R.id.shannon_detection_guide);
        focusIcon = detectView.findViewById(R.id.detection_focus_icon);

        realRectArea = detectView.findViewById(R.id.shannon_detect_real_rect_area);
        realRectArea.setOnClickListener(this);

        // FocusTouchListener returns false, so the click that follows still reaches onClick, and
        // onClick calls resumeFocus with the offset that was just recorded.
        realRectArea.setOnTouchListener(new FocusTouchListener(this));
        recordingNotification = detectView.findViewById(R.id.shannon_recording_notification);

        recordingCounter = detectView.findViewById(R.id.shannon_recording_counter);

        detectView.findViewById(R.id.back_layout).setOnClickListener(this);
        detectView.findViewById(R.id.shannon_capture_request).setOnClickListener(this);
        detectView.findViewById(R.id.shannon_capture_request_icon).setOnClickListener(this);
        captureIcon = detectView.findViewById(R.id.shannon_capture_icon);

        volumeIcon = detectView.findViewById(R.id.shannon_volume_off);
        volumeIcon.setImageResource(voiceOn ? R.drawable.shannon_icon_volume_on : R.drawable.shannon_icon_volume_off);

        torchButton = detectView.findViewById(R.id.shannon_torch_off);
        torchButton.setImageResource(torchOn ? R.drawable.shannon_icon_flashlight_on : R.drawable.shannon_icon_flashlinght_off);

        // Reset to visible because a countdown from an earlier run may have hidden these controls.
        captureIcon.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.VISIBLE);
        torchButton.setVisibility(View.VISIBLE);

        volumeIcon.setOnClickListener(this);
        captureIcon.setOnClickListener(this);
        torchButton.setOnClickListener(this);
    }

    public void markLastStep() {
        isLastStep = true;
    }

    protected boolean isLastStep() {
        return isLastStep;
    }

    /**
     * Views are bound before the listener is stored and before startFlow runs, since startFlow and
     * every path after it use the bound views.
     */
    public void start(DetectFinishListener listener) {
        GodLogger.log("start, cardDesc====" + cardDesc + ", is last? " + isLastStep);
        bindViews();

        finishListener = listener;
        startFlow();
    }

    private void startFlow() {
        // Releasing first means restartFlow always starts from a released detector, whichever page
        // comes next.
        releaseDetector();
        GodTracker.getInstance().getTrackData().guidePageSwitch = card.guidePageSwitch;
        GodTracker.getInstance().getTrackData().confirmUploadPageSwitch = card.confirmUploadPageSwitch;
        GodTracker.getInstance().getTrackData().outlineUrl = card.outlineUrl;

        // With the guide page on, the camera is not opened until the start_capture click calls
        // startDetection.
        if (card.guidePageSwitch) {
            showGuide(cardDesc, card.getCardReqContent(activity), card.getPreviewUrl());
            activity.setContentView(headerView);
            state = STATE_INIT;
            playSound(R.raw.safety_god_sound_step_intro);
        } else
            startDetection();
    }

    private void showGuide(String cardDesc, String reqContent, String previewUrl) {
        String title = "请拍摄" + cardDesc;
        this.guideTitle.setText(title);
        this.guideInfo.setText(Html.fromHtml(reqContent));
        EventReporter.report("101012");
        GodTracker.getInstance().getTrackData().pageStep = 1;

        // A null or empty URL leaves the guide image as it was in the layout.
        if (!TextUtils.isEmpty(previewUrl)) {
            ImageLoader.with(activity).load(previewUrl)
                    .placeholder(R.drawable.safety_preview_default)
                    .into(guideImage);
        }
    }

    /**
     * Swaps in the detection layout, resets the countdown UI and controls, and opens the camera.
     * On success it targets the hollow overlay at the scan frame and starts focusing; on failure
     * it shows a toast and finishes the activity.
     */
    void startDetection() {
        showDetectionView();

        detector.setListener(this);
        recordingNotification.setVisibility(View.INVISIBLE);
        recordingCounter.setVisibility(View.INVISIBLE);
        captureIcon.setVisibility(View.VISIBLE);
        torchButton.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.VISIBLE);
        // The result is passed to onOpenResult before the success or failure branch runs.
        boolean opened = detector.openDetection(algoType, card.getCardName(), card.getPicAutoDect());
        onOpenResult(opened);

        if (opened) {
            hollowEffectView.setTargetView(detectRect);

            showFocusIcon();
        } else {
            ToastHelper.showShort(activity, R.string.safety_god_open_camera_fail);
            activity.finish();
        }
    }

    /**
     * Puts state back to scanning, hides the countdown, restores the orange frame and re-centres
     * the focus icon before it replaces the activity content.
     */
    private void showDetectionView() {
        state = STATE_SCANNING;
        recordingNotification.setVisibility(View.INVISIBLE);
        recordingCounter.setVisibility(View.INVISIBLE);
        ScannerRectHelper.setRectBackground(detectRect, R.drawable.safety_detection_scanner_rect_orange);
        focusIcon.setTranslationX(0);
        focusIcon.setTranslationY(0);

        if (card.outlineUrl != null) {
            ImageLoader.with(activity).load(card.outlineUrl)
                    .into(guideOutline);
        }
        detectionTitle.setText("请拍摄" + cardDesc);

        activity.setContentView(detectView);

        EventReporter.report("101020");
        GodTracker.getInstance().getTrackData().pageStep = 2;
    }

    /**
     * Removing any pending hideFocusTask before posting it again restarts the 2000 ms window, so
     * an older post cannot hide the icon early.
     */
    private void showFocusIcon() {
        detector.startFocus();
        focusIcon.setVisibility(View.VISIBLE);
        UiThreadHandler.remove(hideFocusTask);
        UiThreadHandler.postDelayed(2000, hideFocusTask);
    }

    /**
     * A single shared instance, so UiThreadHandler.remove cancels exactly the runnable that was
     * posted before.
     */
    private final Runnable hideFocusTask = new FocusHideTask(this);

    /**
     * 上传阶段
     */
    protected void onUploadStep() {
        // The state changes on every call; the upload sound plays only when the confirm-upload
        // page is enabled, and then only if voice is on.
        state = STATE_UPLOADING;
        int soundResId = R.raw.safety_god_sound_step_upload;

        if (card.confirmUploadPageSwitch) {
            playSound(soundResId);
        }
    }


    /**
     * Acts only while scanning. It moves the icon by the offset FocusTouchListener recorded; for
     * example, offsets of 40 and -25 put it 40 px right of and 25 px above its layout position.
     * Then it restarts the 2000 ms hide timer.
     */
    private void resumeFocus() {
        if (state == STATE_SCANNING) {
            detector.resumeFocus();
            focusIcon.setVisibility(View.VISIBLE);
            focusIcon.setTranslationX(focusOffsetX);
            focusIcon.setTranslationY(focusOffsetY);

            UiThreadHandler.remove(hideFocusTask);
            UiThreadHandler.postDelayed(2000, hideFocusTask);
        }
    }

    public String getCardName() {
        return card.getCardName();
    }

    protected void setRectRed() {
        ScannerRectHelper.setRectBackground(detectRect, R.drawable.safety_detection_scanner_rect_red);
    }

    /**
     * Restores the scanning state and orange frame that setRectRed may have changed, restarts the
     * detector with the same card parameters and refocuses.
     */
    public void restartDetection() {
        state = STATE_SCANNING;
        ScannerRectHelper.setRectBackground(detectRect, R.drawable.safety_detection_scanner_rect_orange);
        detector.restart(algoType, card.getCardName(), card.getPicAutoDect());
        resumeFocus();
    }

    public void restartFlow() {
        startFlow();
    }

    public void onQuit() {
        GodLogger.log("quitTask===");
    }

    /**
     * Cancelling a running countdown reaches CounterAnimatorListener.onAnimationCancel, which
     * shows the controls again. Setting the field to null lets the next CounterStartTask build a
     * new set.
     */
    void hideRecording() {
        recordingNotification.setVisibility(View.INVISIBLE);
        recordingCounter.setVisibility(View.INVISIBLE);
        if (counterAnimator != null) {
            counterAnimator.cancel();
            counterAnimator = null;
        }
    }

    /**
     * ---------------------------------------------------
     * 监听器实现
     * ---------------------------------------------------
     */

    @Override
    public void onRecognizeStart(DetectorController.CaptureCallback callback) {
        // Entering the recognizing state makes the back button ignored until state changes again.
        // The countdown starts 800 ms later on detectView's message queue.
        state = STATE_RECOGNIZING;
        onDetectStart();
        playSound(R.raw.safety_god_sound_step_recognize);
        detectView.postDelayed(new CounterStartTask(this), 800);
    }

    @Override
    public void onDetectComplete() {
    }

    @Override
    public void onCameraError(int type) {
    }

    @Override
    public void onStatusChanged(DetectionStatus status) {
    }

    /**
     * Detector callbacks may arrive off the main thread, so the finish listener is invoked through
     * runOnUiThread.
     */
    protected void notifyFinish() {
        activity.runOnUiThread(new CaptureStartTask(this));
    }

    protected void releaseDetector() {
        detector.release();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start_capture) {
            EventReporter.report("101013");
            startDetection();
        } else if (id == R.id.back_layout) {
            // Back presses are swallowed while recognition is in progress.
            if (state == STATE_RECOGNIZING) {
                return;
            }
            activity.onBackPressed();
        } else if (id == R.id.shannon_capture_request || id == R.id.shannon_capture_request_icon) {
            EventReporter.report("101022");
            prepareFragment();
            DetectionFragment fragment = DetectionFragment.newInstance(card.getPreviewUrl(), cardDesc
                    , card.getCardReqContent(activity), getFragmentMode());
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.detection_fragment_container, fragment);
            // Putting the transaction on the back stack lets a back press pop the fragment instead
            // of leaving the screen.
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else if (id == R.id.shannon_detect_real_rect_area) {
            // This click follows the touch handled by FocusTouchListener, so the offset used here
            // is the one just recorded.
            resumeFocus();
        } else if (id == R.id.volume_off) {
            // One flag drives both volume icons so the guide and detection layouts stay in step.
            // Turning voice off also stops any sound already playing, and the new value is saved
            // for the next bindViews.
            voiceOn = !voiceOn;
            volumeButton.setImageResource(voiceOn ? R.drawable.safety_god_voice_on : R.drawable.safety_god_voice_off);
            volumeIcon.setImageResource(voiceOn ? R.drawable.shannon_icon_volume_on : R.drawable.shannon_icon_volume_off);
            prefs.put(VOICE_ON_KEY, voiceOn).apply();

            if (!voiceOn) {
                soundPlayer.stop();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("eventid", "101024");
            map.put("state", voiceOn);
            ResultReporter.report(map);
        } else if (id == R.id.shannon_torch_off) {

            // The icon and saved flag flip before the detector call; onResume reopens the torch
            // when the flag is set.
            torchOn = !torchOn;
            torchButton.setImageResource(torchOn ? R.drawable.shannon_icon_flashlight_on : R.drawable.shannon_icon_flashlinght_off);
            prefs.put(TORCH_ON_KEY, torchOn).apply();

            if (torchOn) {
                detector.openTorch();
            } else {
                detector.closeTorch();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("eventid", "101023");
            map.put("state", torchOn);
            ResultReporter.report(map);

        } else if (id == R.id.shannon_capture_icon) {
            detector.capture();
            EventReporter.report("101021");
        } else if (id == R.id.shannon_volume_off) {
            // Same handling as the guide page's volume button, triggered from the detection
            // layout's icon.
            voiceOn = !voiceOn;
            volumeButton.setImageResource(voiceOn ? R.drawable.safety_god_voice_on : R.drawable.safety_god_voice_off);
            volumeIcon.setImageResource(voiceOn ? R.drawable.shannon_icon_volume_on : R.drawable.shannon_icon_volume_off);
            prefs.put(VOICE_ON_KEY, voiceOn).apply();

            if (!voiceOn) {
                soundPlayer.stop();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("eventid", "101024");
            map.put("state", voiceOn);
            ResultReporter.report(map);
        }
    }

    /**
     * Every sound goes through here, so a muted voice flag silences all steps; the request is
     * still logged.
     */
    private void playSound(@RawRes int soundResId) {
        GodLogger.log("playSound, voiceOn===" + voiceOn + ", res=" + soundResId);
        if (voiceOn) {
            soundPlayer.play(soundResId);
        }
    }


    // ============ page lifecycle interface =================
    public void pauseDetection() {
        detector.pause();
    }

    public void resumeDetection() {
        detector.resume();
    }

    public void onStop() {
        onStopped();
    }

    void stopDetection() {
        detector.stop();
    }

    /**
     * The detector is paused and released only while scanning; in other states it is left as it
     * is.
     */
    public void onPause() {
        if (state == STATE_SCANNING) {
            detector.pause();
            releaseDetector();
        }
    }

    /**
     * Only while scanning: resumes the detector, stops a recording it still reports as active, and
     * reopens the torch when the flag is set.
     */
    public void onResume() {
        if (state == STATE_SCANNING) {
            detector.resume();

            if (detector.isRecording()) {
                detector.stopRecording();
            }

            if (torchOn) {
                detector.openTorch();
            }
        }
    }

    /**
     * Stops detection before destroying the detector, then releases the shared sound player.
     */
    public void release() {
        stopDetection();
        detector.destroy();
        soundPlayer.release();
    }

    /**
     * Shows the detection layout and retargets the overlay without opening the detector or
     * changing the focus state.
     */
    public void onPreviewLoaded(Uri previewEntryUri) {
        showDetectionView();

        hollowEffectView.setTargetView(detectRect);
    }

    // ===================== internal classes =====================

    public interface DetectFinishListener {
        void onFinish();
    }

    private void onOpenResult(boolean opened) {
    }


    private void onDetectStart() {
    }

    private void onStopped() {
    }

    public void onDetectionError() {
    }

    public void onStateReport(Map<String, Object> map) {

    }

    /**
     * Mode passed to DetectionFragment.newInstance; here it is always 0.
     */
    private int getFragmentMode() {
        return 0;
    }

    private void prepareFragment() {
    }

    /**
     * After a capture a lit torch is closed and the off state is saved; the flag changes only in
     * that case.
     */
    @Override
    public void onCaptured(DetectorController.CaptureResult result, @Nullable DetectorController.CaptureResult result2, @Nullable DetectorController.CaptureResult result3, DetectorController.CaptureCallback callback, ImageDetector.DetectionResult detectionResult, boolean forceDismiss, int detectionType, int period) {

        if (torchOn) {
            detector.closeTorch();
            torchOn = !torchOn;
            prefs.put(TORCH_ON_KEY, torchOn).apply();
            GodLogger.log("SafetyGod", "3");
        }

        GodLogger.log("SafetyGod", "4");
        return;
    }
}
