package com.didi.safety.god2020.callback;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.http.Card;
import com.didi.safety.god.task.CardTypeResolver;
import com.didi.safety.god.ui.DetectionCallback;
import com.didi.safety.god.ui.ImageDetector;
import com.didi.safety.god.ui.TipFragment;
import com.didi.safety.god.ui.camera.CameraPreviewHelper;
import com.didi.safety.god.ui.capture.CaptureResult;
import com.didi.safety.god.util.BitmapUtil2;
import com.didi.sec.algo.AlgoResult;

/**
 * 采集页面基础逻辑：the steps every card of the 2020 collection goes through. The rule page shows
 * what the photo must show (the card's rules); the detection page runs the camera preview, the
 * focus icon and the recognize countdown while the detector looks for the card; the detector's
 * answers go to the subclass, and a finished card goes back to the host (callback.onComplete).
 */
public abstract class CollectBasePresenter implements View.OnClickListener, ImageDetector.DetectionListener {

    /**
     * Seconds the detector looks at a card photo; the car (video mode) takes the pages' record
     * seconds.
     */
    private static final int PHOTO_SECONDS = 1;

    final FragmentActivity activity;
    final Context context;
    final Card card;
    final DetectionCallback callback;
    private final View webTitleContainer;
    private final View container;
    private final ImageDetector detector;

    final boolean isLicense;
    final String cardTitle;
    final int cardLabel;
    boolean isVideoMode;
    private boolean lastStep;

    View rootView;
    View previewView;
    ImageView focusIcon;
    View recognizeLayout;
    ImageView recognizeImage;
    View scanLine;
    TextView recognizeText;
    int recognizeDuration;
    AnimatorSet animatorSet;

    /**
     * 1 while the preview takes focus touches.
     */
    int focusState;
    float transX;
    float transY;
    int layoutWidth;
    int layoutHeight;

    CollectBasePresenter(FragmentActivity activity, View webTitleContainer, View container,
                         DetectionCallback callback, Card card) {
        this.activity = activity;
        this.context = activity;
        this.webTitleContainer = webTitleContainer;
        this.container = container;
        this.callback = callback;
        this.card = card;
        // The card's own algo type and image description win; the resolver fills them in from the
        // card name or the label only when the gateway left them null.
        this.cardLabel = card.getAlgoType() != null ? card.getAlgoType() : CardTypeResolver.resolveAlgoType(card.getCardName());
        this.cardTitle = card.getCardImgDesc() != null ? card.getCardImgDesc() : CardTypeResolver.getCardDesc(cardLabel);
        this.isLicense = card.isLicense();
        // Only the car label runs in video mode.
        this.isVideoMode = cardLabel == CardTypeResolver.ALGO_CAR;
        this.detector = new ImageDetector(activity, this);
    }

    /**
     * Must be called before the pages finish; needOcr reads it then.
     */
    public void markLastStep() {
        lastStep = true;
    }

    /**
     * Shows the rule page of the card.
     */
    public void start() {
        // The listeners are set on every start, because restartLicenseCapture shows this page
        // again.
        webTitleContainer.findViewById(R.id.back_layout).setOnClickListener(this);
        webTitleContainer.findViewById(R.id.start_capture).setOnClickListener(this);
        ((TextView) webTitleContainer.findViewById(R.id.guide_title)).setText(
                activity.getString(R.string.safety_god_detect_screen_card_prefix) + cardTitle);
        ((TextView) webTitleContainer.findViewById(R.id.guide_info)).setText(Html.fromHtml(card.getCardReqContent(activity)));
        activity.setContentView(webTitleContainer);
        // pageStep follows the page on screen: 1 rules, 2 detection, 3 result.
        GodTracker.getInstance().getTrackData().pageStep = 1;
    }

    /**
     * Shows the detection page; the camera starts after its first layout.
     */
    void prepareView() {
        rootView = container;
        previewView = container.findViewById(R.id.detection_preview);
        focusIcon = container.findViewById(R.id.detection_focus_icon);
        recognizeLayout = container.findViewById(R.id.detection_recognize_layout);
        recognizeImage = container.findViewById(R.id.detection_recognize_image);
        scanLine = container.findViewById(R.id.detection_scan_line);
        recognizeText = container.findViewById(R.id.detection_recognize_text);
        ((TextView) container.findViewById(R.id.detection_title)).setText(
                activity.getString(R.string.safety_god_detect_screen_card_prefix) + cardTitle);
        container.findViewById(R.id.back_layout).setOnClickListener(this);
        container.findViewById(R.id.detection_album_btn).setOnClickListener(this);
        previewView.setOnClickListener(this);
        previewView.setOnTouchListener(new FocusIconTouchListener(this));
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        recognizeLayout.setVisibility(View.GONE);
        focusIcon.setTranslationX(0);
        focusIcon.setTranslationY(0);
        focusIcon.setVisibility(View.VISIBLE);
        // Taps on the preview move the focus icon only in this state; 0 and 2 ignore them.
        focusState = 1;
        // On a restart the container is already the content view. Setting a view that has a parent
        // again would throw, so it is set only the first time.
        if (container.getParent() == null) {
            activity.setContentView(container);
        }
        GodTracker.getInstance().getTrackData().pageStep = 2;
    }

    void startPhotoFlow() {
        recognizeDuration = PHOTO_SECONDS;
        detector.start(card.getCardName(), cardLabel, recognizeDuration, previewView);
    }

    void startVideoFlow() {
        // The recording length comes from the tracker data, so the recognize countdown matches it.
        recognizeDuration = GodTracker.getInstance().getTrackData().recordSeconds;
        detector.start(card.getCardName(), cardLabel, recognizeDuration, previewView);
    }

    private void startFlow() {
        if (isVideoMode) {
            startVideoFlow();
        } else {
            startPhotoFlow();
        }
    }

    /**
     * The result page replaces the detection page: the countdown and the preview stop.
     */
    void prepareResultPage() {
        // Taps on the preview stop moving the focus icon once the result page is up.
        focusState = 0;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        CameraPreviewHelper.stopPreview();
        GodTracker.getInstance().getTrackData().pageStep = 3;
    }

    /**
     * Before a card is taken again.
     */
    void resetState() {
        // The animator is nulled as well as cancelled, so the later cancel checks skip it.
        // focusState stays 0 until prepareView sets 1.
        stopDetection();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        focusState = 0;
    }

    /**
     * A licence is taken again from its rule page.
     */
    void restartLicenseCapture() {
        start();
    }

    /**
     * Skips the rule page: the reset comes first, then the views are bound again and the same
     * photo or video flow is started.
     */
    public void restartCapture() {
        resetState();
        prepareView();
        startFlow();
    }

    void stopDetection() {
        detector.stop();
    }

    void stopRecording() {
        detector.stopRecording();
    }

    /**
     * The detector saw no card in time.
     */
    void onTimeout() {
        // Detection stops before the tip shows. Confirming the tip restarts the capture through
        // the host.
        stopDetection();
        showTip(activity.getString(R.string.safety_god_detection_timeout));
    }

    private void showTip(String tip) {
        androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.detection_fragment_container, TipFragment.newInstance(tip));
        // On the back stack, so back closes the tip before it leaves the page.
        ft.addToBackStack((String) null);
        ft.commit();
    }

    /**
     * The OCR of the collected cards is asked for after the last card.
     */
    boolean needOcr() {
        return lastStep;
    }

    void onCollectFinished() {
        stopDetection();
        // The host's callback runs on the UI thread, whatever thread calls this.
        activity.runOnUiThread(new InvokeCallbackRunnable(this));
    }

    CaptureResult buildCaptureResult(AlgoResult result, Bitmap bitmap) {
        CaptureResult capture = new CaptureResult();
        capture.imageData = BitmapUtil2.toBytes(bitmap);
        capture.qScore = result.score;
        capture.bScore = result.blurScore;
        capture.rScore = result.reflectScore;
        return capture;
    }

    /**
     * An album photo takes the place of the camera.
     */
    public void onLocalImageSelected(Uri uri) {
        // Both detection and recording stop, so the camera's result can't arrive after the album
        // photo.
        stopDetection();
        stopRecording();
    }

    @Override
    public void onRecognizeStart() {
        // State 2 makes taps on the preview ignored while recognizing. The animation is posted to
        // the UI thread.
        focusState = 2;
        focusIcon.setVisibility(View.INVISIBLE);
        activity.runOnUiThread(new RecognizeAnimationRunnable(this));
    }

    public void onWrongLabel() {
        // Only the animation stops here; detection is not stopped.
        stopRecognizeAnimation();
    }

    public void onQualityBad(int code) {
        stopRecognizeAnimation();
    }

    private void stopRecognizeAnimation() {
        // Null checks, because this can run before prepareView bound the views or after a reset.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (recognizeLayout != null) {
            recognizeLayout.setVisibility(View.GONE);
        }
    }

    public void release() {
        stopDetection();
        CameraPreviewHelper.stopPreview();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_layout) {
            activity.onBackPressed();
        } else if (id == R.id.start_capture) {
            prepareView();
            startFlow();
        } else if (id == R.id.detection_album_btn) {
            // Detection stops before the picker opens. The host gets the pick under REQUEST_ALBUM,
            // and a cancelled pick restarts the capture.
            stopDetection();
            activity.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                    .setType("image/*"), REQUEST_ALBUM);
        } else if (id == R.id.detection_preview && focusState == 1) {
            focusIcon.setVisibility(View.VISIBLE);
            focusIcon.setTranslationX(transX);
            focusIcon.setTranslationY(transY);
            // The pending hide is removed first, so the icon stays 2000 ms from the latest tap,
            // not the first.
            previewView.removeCallbacks(hideFocusTask);
            previewView.postDelayed(hideFocusTask, 2000);
        }
    }

    /**
     * The request code of the album pick; the host hands its photo to onLocalImageSelected.
     */
    public static final int REQUEST_ALBUM = 2020;

    /**
     * One instance is kept, so removeCallbacks finds the hide posted by an earlier tap.
     */
    private final Runnable hideFocusTask = new HideViewRunnable(this);
}
