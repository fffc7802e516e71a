/*
 * Draggable float-window content that shows the driver's state and acts on taps. State updates
 * from the tracker set the title, message, selection and an icon animation. A tap goes online,
 * goes offline or brings the app forward, depending on the stored state. Touches move the window
 * through PositionCallback and snap it to the nearer screen edge on release. The listener classes
 * set currentAnimator when an animation starts and clear it when it ends, so each new animation
 * can first stop the previous one.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.foundation.tools.AppUtil;
import com.didi.sdk.tools.utils.DoubleClickUtil;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.utils.StatusBarUtil;
import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;
import com.peltelin.driver.assistantwindow.FloatStateTracker;

class FloatView extends FrameLayout implements View.OnClickListener, View.OnTouchListener,
    FloatStateTracker.StateListener {

    private static final float SCALE_IDLE = 0.8571F;
    private static final float SCALE_ACTIVE = 1.0F;

    private static final String LOG_TAG = "FloatView -> ";
    /**
     * 按下点的x坐标
     */
    float touchDownX;
    /**
     * 按下点的y坐标
     */
    float touchDownY;

    /**
     * 上一次移动点的x坐标
     */
    float lastX;

    /**
     * 上一次移动点的Y坐标
     */
    float lastY;

    /**
     * 当前移动点是否可视为点击事件
     */
    boolean isClick;

    /**
     * 吸附到的目标位置的X坐标
     */
    int targetX;
    /**
     * 当前状态
     */
    @StateDef
    private int state;
    /**
     * 位置回调
     */
    @NonNull
    final PositionCallback callback;
    /**
     * 状态栏高度
     */
    private final int statusBarHeight;
    /**
     * 屏幕宽度
     */
    private final int screenWidth;
    /**
     * 认为产生拖拽行为的临界值
     */
    private final int touchSlop;

    /**
     * Width and height come from the same dimension resource, so the view is square.
     */
    private final int viewWidth;
    private final int viewHeight;
    /**
     * Resting scale of the icon for the idle, arrived and serving states, and the lower end of the
     * pulse. It is compared to the icon's scale with !=, so the icon must sit exactly on this
     * value for a shrink to be skipped.
     */
    private static final float SCALE_SMALL = 0.8571F;
    /**
     * Milliseconds for one shake sweep.
     */
    private static final int SHAKE_DURATION_MS = 40;
    /**
     * Milliseconds for a shrink.
     */
    private static final int SHRINK_DURATION_MS = 300;
    /**
     * Milliseconds for a grow and for each sweep of a pulse.
     */
    private static final int GROW_DURATION_MS = 700;
    /**
     * The running animation set, written by the listener classes. It is package-visible so they
     * can reach it, and cancelAnimations stops it.
     */
    Animator currentAnimator;
    private final KfTextView titleView;

    private final KfTextView messageView;
    private final ImageView backgroundView;
    private final ImageView iconView;

    FloatView(@NonNull Context context, @NonNull PositionCallback callback) {
        super(context);
        this.callback = callback;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Movement shorter than this many pixels from the down point still counts as a tap.
        touchSlop = viewConfiguration.getScaledTouchSlop();
        statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        screenWidth = ScreenAdapter.getScreenWidth();
        Resources resources = context.getResources();
        viewWidth = resources.getDimensionPixelSize(R.dimen._70_dp);
        viewHeight = resources.getDimensionPixelSize(R.dimen._70_dp);
        LayoutInflater.from(context).inflate(R.layout.layout_float_window, this, true);
        this.titleView = findViewById(com.sdk.poibase.R.id.tv_title);
        this.messageView = findViewById(com.sdk.poibase.R.id.tv_msg);
        this.backgroundView = findViewById(R.id.iv_bg);
        this.iconView = findViewById(R.id.iv_icon);
        // The icon starts at the small scale, which matches idle, so a first idle update needs no
        // shrink.
        this.iconView.setScaleX(SCALE_SMALL);
        this.iconView.setScaleY(SCALE_SMALL);
        // onTouch calls performClick for taps itself, and that call reaches onClick through this
        // click listener.
        setOnClickListener(this);
        setOnTouchListener(this);
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        // Stops any endless shake or pulse before the view leaves the window.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    public String getTitle() {
        return this.titleView.getText().toString();
    }

    @Override // com.peltelin.driver.assistantwindow.FloatStateTracker.StateListener
    @UiThread
    public void onStateChanged(@FloatStateTracker.StateListener.StateDef int state) {
        Tracker.getInstance().log(LOG_TAG + "onStateChanged: " + state);
        // Stored for onClick, which picks the tap action from it.
        this.state = state;
        switch (state) {
            case StateDef.STATE_IDLE:
                // The view is selected in every state except idle.
                setSelected(false);
                shrinkIcon();
                this.titleView.setText("休息中");
                this.messageView.setText("点击出车");
                this.messageView.setVisibility(VISIBLE);
                return;
            case StateDef.STATE_LISTENING:
                setSelected(true);
                growIcon();
                this.titleView.setText("听单中");
                this.messageView.setText("点击收车");
                this.messageView.setVisibility(VISIBLE);
                return;
            case StateDef.STATE_ARRIVED:
                setSelected(true);
                // The message line is hidden in the arrived and serving states, which show only a
                // title.
                shrinkAndShake();
                this.titleView.setText("来单了");
                this.messageView.setVisibility(GONE);
                return;
            case StateDef.STATE_SERVING:
                setSelected(true);
                shrinkIcon();
                this.titleView.setText("服务中");
                this.messageView.setVisibility(GONE);
                return;
            default:
                return;
        }
    }

    private void shrinkIcon() {
        // Stops the running loop first so its end listener cannot chain another animation.
        cancelAnimations();
        // If the icon is already at the small scale nothing starts. Otherwise a 300 ms shrink
        // runs, and its listener sets and then clears currentAnimator.
        if (this.iconView.getScaleX() != SCALE_SMALL) {
            ImageView imageView = this.iconView;
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX",
                imageView.getScaleX(), SCALE_SMALL).setDuration(SHRINK_DURATION_MS);
            ImageView imageView2 = this.iconView;
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView2, "scaleY",
                imageView2.getScaleY(), SCALE_SMALL).setDuration(SHRINK_DURATION_MS);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(SHRINK_DURATION_MS);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.addListener(new ShrinkAnimatorListener(this));
            animatorSet.start();
            return;
        }
    }

    private void shrinkAndShake() {
        cancelAnimations();
        // If the icon is already small the shake starts at once. Otherwise ShrinkThenShakeListener
        // starts it when the shrink ends.
        if (this.iconView.getScaleX() != SCALE_SMALL) {
            ImageView imageView = this.iconView;
            ObjectAnimator translationX = ObjectAnimator.ofFloat(imageView, "scaleX",
                imageView.getScaleX(), SCALE_SMALL).setDuration(SHRINK_DURATION_MS);
            ImageView imageView2 = this.iconView;
            ObjectAnimator translationY = ObjectAnimator.ofFloat(imageView2, "scaleY",
                imageView2.getScaleY(), SCALE_SMALL).setDuration(SHRINK_DURATION_MS);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(SHRINK_DURATION_MS);
            animatorSet.playTogether(translationX, translationY);
            animatorSet.addListener(new ShrinkThenShakeListener(this));
            animatorSet.start();
            return;
        }
        shakeIcon();
    }

    private void cancelAnimations() {
        Animator animator = this.currentAnimator;
        if (animator != null) {
            // Listeners are removed before stopping so that end callbacks do not start the next
            // chained animation.
            animator.removeAllListeners();
            // On API 19 and above the set is paused rather than cancelled. Either way the
            // reference is dropped.
            if (Build.VERSION.SDK_INT >= 19) {
                this.currentAnimator.pause();
            } else {
                this.currentAnimator.cancel();
            }
            this.currentAnimator = null;
        }
        // Clears any offset left by a stopped shake.
        this.iconView.setTranslationX(0.0f);
        this.backgroundView.setTranslationX(0.0f);
    }

    final void shakeIcon() {
        // Both views swing between -4 and +4 pixels on translationX, reversing every 40 ms with
        // endless repeats. The set's duration applies to both children.
        ObjectAnimator imageTranslation = ObjectAnimator.ofFloat(this.iconView,
            "translationX", -4.0f, 4.0f).setDuration(SHAKE_DURATION_MS);
        imageTranslation.setRepeatMode(ValueAnimator.REVERSE);
        imageTranslation.setRepeatCount(-1);
        ObjectAnimator bgTranslation = ObjectAnimator.ofFloat(
            this.backgroundView, "translationX", -4.0f, 4.0f)
                .setDuration(SHAKE_DURATION_MS);
        bgTranslation.setRepeatMode(ValueAnimator.REVERSE);
        bgTranslation.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(SHAKE_DURATION_MS);
        animatorSet.playTogether(imageTranslation, bgTranslation);
        animatorSet.addListener(new ShakeAnimatorListener(this, animatorSet));
        animatorSet.start();
    }

    private void growIcon() {
        cancelAnimations();
        // If the icon is already at full scale it pulses at once. Otherwise a 700 ms grow runs,
        // and GrowThenPulseListener starts the pulse when it ends.
        if (this.iconView.getScaleX() != SCALE_ACTIVE) {
            ImageView imageView = this.iconView;
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX",
                imageView.getScaleX(), SCALE_ACTIVE)
                    .setDuration(GROW_DURATION_MS);
            scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
            ImageView imageView2 = this.iconView;
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView2, "scaleY",
                imageView2.getScaleY(), SCALE_ACTIVE)
                    .setDuration(GROW_DURATION_MS);
            scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(GROW_DURATION_MS);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.addListener(new GrowThenPulseListener(this));
            animatorSet.start();
            return;
        }
        pulseIcon();
    }

    final void pulseIcon() {
        // Loops scaleX and scaleY between 1.0 and the small scale, reversing every 700 ms with no
        // end, until cancelAnimations or detachment stops it.
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(this.iconView,
            "scaleX", SCALE_ACTIVE, SCALE_SMALL)
                .setDuration(GROW_DURATION_MS);
        scaleUp.setRepeatMode(ValueAnimator.REVERSE);
        scaleUp.setRepeatCount(-1);
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(this.iconView, "scaleY",
            SCALE_ACTIVE, SCALE_SMALL)
                .setDuration(GROW_DURATION_MS);
        scaleDown.setRepeatMode(ValueAnimator.REVERSE);
        scaleDown.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(GROW_DURATION_MS);
        animatorSet.playTogether(scaleUp, scaleDown);
        animatorSet.addListener(new PulseAnimatorListener(this, animatorSet));
        animatorSet.start();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped.
        if (DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // An idle tap goes online and a listening tap goes offline with no options. Arrived and
        // serving taps bring the app's activity forward.
        switch (this.state) {
            case StateDef.STATE_IDLE:
                OnlineStateDispatcher.getInstance().goOnline();
                return;
            case StateDef.STATE_LISTENING:
                OnlineStateDispatcher.getInstance().goOffline((OnlineStateServiceProvider.StatusOptions) null);
                return;
            case StateDef.STATE_SERVING:
            case StateDef.STATE_ARRIVED:
                AppUtil.bringActivityToFront(getContext());
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // Action codes are MotionEvent values: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE. Cancel and other actions fall to default and are not consumed.
        switch (event.getAction()) {
            case 0:
                this.lastX = event.getRawX();
                this.touchDownX = this.lastX;
                this.lastY = event.getRawY();
                this.touchDownY = this.lastY;
                this.isClick = true;
                // The down event must be consumed for the move and up events that follow to arrive
                // here.
                return true;
            case 1:
                if (this.isClick) {
                    performClick();
                }

                // Snaps to the side that holds the view's centre. On a 1080 px screen, a 200 px
                // view at x 500 has its centre at 600, which is at least 540, so its target is
                // 1080 - 200 - defaultX. A centre exactly at half the width also goes right.
                if (this.callback.getPositionX() + (getMeasuredWidth() / 2) >= (this.screenWidth
                        / 2)) {
                    this.targetX = (this.screenWidth - getMeasuredWidth())
                            - FloatWindowAdapter.defaultX;
                } else {
                    this.targetX = FloatWindowAdapter.defaultX;
                }
                // The window moves to the target first. snapToEdge then animates from the position
                // the callback now reports.
                this.callback.moveTo(this.targetX, this.callback.getPositionY());
                snapToEdge();
                // Returns false after a tap and true after a drag.
                return true ^ this.isClick;
            case 2:

                // Once the finger has moved the slop distance from the down point on either axis,
                // the gesture is no longer a tap for the rest of the gesture.
                if (Math.abs(event.getRawX() - this.touchDownX) >= this.touchSlop
                        || Math.abs(event.getRawY() - this.touchDownY) >= this.touchSlop) {
                    this.isClick = false;
                }
                // Offsets are measured from the previous move event, not from the down point, and
                // the cast to int drops the fractional pixels of each step.
                float xOffset = event.getRawX() - this.lastX;
                float yOffset = event.getRawY() - this.lastY;
                this.lastX = event.getRawX();
                this.lastY = event.getRawY();
                this.callback.moveTo(
                    (int) (this.callback.getPositionX() + xOffset),
                    (int) (this.callback.getPositionY() + yOffset));
                return true;
            default:
                return false;
        }
    }

    private void snapToEdge() {
        // The duration in milliseconds equals the distance in pixels, so a 300 px snap lasts 300
        // ms and no distance gives zero.
        ValueAnimator xDragAnim = ValueAnimator.ofInt(
            this.callback.getPositionX(), this.targetX)
                .setDuration(
                    Math.abs(this.callback.getPositionX() - this.targetX));
        xDragAnim.setInterpolator(new DecelerateInterpolator());
        xDragAnim.setTarget(this);
        xDragAnim.addUpdateListener(new DragUpdateListener(this));
        xDragAnim.start();
    }

    /**
     * Reads and sets the window position. Dragging and snapping work only through these three
     * methods.
     */
    public interface PositionCallback {
        int getPositionX();

        int getPositionY();

        void moveTo(int targetX, int targetY);
    }
}
