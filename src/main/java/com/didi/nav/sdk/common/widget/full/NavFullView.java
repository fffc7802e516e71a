package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.assistant.AssistantInfo;
import com.didi.nav.sdk.common.callback.NavView;

import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * The full navigation view: the guidance cards over the map. The normal card shows the next
 * turn; the big card replaces it near a junction with the enlarged picture (bigBitmapView) and
 * its info (bigInfoView); the illegal parking card and the bottom card (bottomCardView) come and
 * go at the bottom. Cards slide in and out; an animation started while another of its kind runs
 * resumes from where that one stopped.
 */
public class NavFullView extends FrameLayout {

    private static final String TAG = "NavFullView ";
    private static final long ANIMATION_DURATION = 300;

    final LinearLayout normalCardLayout;
    final LinearLayout bigCardLayout;
    final View bigInfoView;
    final NavBigBitmapView bigBitmapView;
    final View bigCardExtraView;
    final FrameLayout illegalParkingLayout;
    final FrameLayout bottomCardView;
    final View bottomInfoView;
    final TextView routeChoiceView;
    private AssistantInfo routeChoiceInfo;
    private boolean routeChoiceDefault;
    /** Told when the driver stops the navigation from the view. */
    public interface NavStopListener {
        void onNavStop();
    }

    NavStopListener navStopListener;
    /** The tips offering a reload of the route / of the history route; null when not shown. */
    PopupWindow routeTipView;
    PopupWindow historyTipView;
    /** The navigation the view shows, set by its presenter. */
    NavView.NavViewDelegate navController;
    Animator showAnimator;
    Animator hideAnimator;
    Animator bigShowAnimator;
    Animator bigHideAnimator;
    private final AnimationHelper animationHelper = new AnimationHelper();
    private boolean bigCardShown;
    private String lastCardTag;

    public NavFullView(Context context) {
        super(context);
        normalCardLayout = new LinearLayout(context);
        normalCardLayout.setOrientation(LinearLayout.VERTICAL);
        routeChoiceView = new TextView(context);
        routeChoiceView.setVisibility(View.GONE);
        normalCardLayout.addView(routeChoiceView);
        addView(normalCardLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bigCardLayout = new LinearLayout(context);
        bigCardLayout.setOrientation(LinearLayout.VERTICAL);
        bigInfoView = new FrameLayout(context);
        bigBitmapView = new NavBigBitmapView(context);
        bigCardExtraView = new FrameLayout(context);
        bigCardLayout.addView(bigInfoView);
        bigCardLayout.addView(bigBitmapView);
        bigCardLayout.addView(bigCardExtraView);
        bigCardLayout.setVisibility(View.GONE);
        addView(bigCardLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        illegalParkingLayout = new FrameLayout(context);
        illegalParkingLayout.setVisibility(View.GONE);
        addView(illegalParkingLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        bottomCardView = new FrameLayout(context);
        bottomCardView.setVisibility(View.GONE);
        bottomInfoView = new FrameLayout(context);
        bottomInfoView.setVisibility(View.GONE);
        bottomCardView.addView(bottomInfoView);
        addView(bottomCardView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * How far a card slides to leave the screen: its height once laid out, else dp as the
     * designed height. A resumed slide (isReverse) starts from where the card stands now.
     */
    float getWindowHeight(View view, boolean isReverse, int dp) {
        if (isReverse && view.getTranslationY() != 0) {
            return view.getTranslationY();
        }
        int height = view.getHeight();
        return height > 0 ? height : dp * getResources().getDisplayMetrics().density;
    }

    /** Slides the normal card in; the callback runs at the end. */
    void showNormalCardAnimation(AnimationEndCallback callback, String tag) {
        NavLogger.info(TAG, "showNormalCardAnimation " + tag);
        normalCardLayout.setVisibility(View.VISIBLE);
        showAnimator = animationHelper.startAnimation(ANIMATION_DURATION, showAnimator,
                new NormalCardSlideInAnimator(this), new ShowNormalCardEndCallback(this, callback, tag));
        showAnimator.start();
    }

    /** Slides the normal card out; the callback runs at the end. */
    public void hideNormalCard(AnimationEndCallback callback) {
        hideAnimator = animationHelper.startAnimation(ANIMATION_DURATION, hideAnimator,
                new NormalCardSlideOutAnimator(this), new HideNormalCardEndCallback(this, callback));
        hideAnimator.start();
    }

    /** Replaces the normal card by the big card with the junction picture. */
    public void showBigCard(android.graphics.Bitmap picture) {
        bigBitmapView.setNavBigBitmapImage(picture);
        bigBitmapView.setVisibility(View.INVISIBLE);
        bigCardExtraView.setVisibility(View.GONE);
        bigCardLayout.setVisibility(View.VISIBLE);
        normalCardLayout.setVisibility(View.GONE);
        bigShowAnimator = animationHelper.startAnimation(ANIMATION_DURATION, bigShowAnimator,
                new BigViewSlideInAnimator(this), new ShowNormalCardEndAction(this));
        bigShowAnimator.start();
    }

    /** Slides the big card out and frees its picture; the callback, if any, runs at the end. */
    void hideBigCard(AnimationEndCallback callback) {
        AnimationEndCallback end = callback != null ? callback : () -> updateBigCardState(false);
        bigHideAnimator = animationHelper.startAnimation(ANIMATION_DURATION, bigHideAnimator,
                new BigViewSlideOutAnimator(this), new HideBigCardEndCallback(this, end));
        bigHideAnimator.start();
    }

    /** The junction is passed: the big card goes and the normal card comes back. */
    public void changeBigToNormal(AnimationEndCallback callback) {
        hideBigCard(new ChangeBigToNormalCallback(this, callback));
    }

    /** Takes both cards off: the normal card first, then the big card. */
    public void clearCards() {
        hideNormalCard(new ClearBigCardCallback(this));
    }

    /** Shows the illegal parking card; the bottom card comes with it. */
    public void showIllegalParking(AnimationEndCallback callback) {
        illegalParkingLayout.setVisibility(View.VISIBLE);
        showAnimator = animationHelper.startAnimation(ANIMATION_DURATION, showAnimator,
                new IllegalParkSlideInAnimator(this), new ShowIllegalParkEndCallback(this, callback));
        showAnimator.start();
    }

    /** Takes the illegal parking card off, then shows the bottom card again. */
    public void hideIllegalParking() {
        hideAnimator = animationHelper.startAnimation(ANIMATION_DURATION, hideAnimator,
                new IllegalParkSlideOutAnimator(this), new HideIllegalParkEndCallback(this,
                        new ShowBottomCardCallback(this)));
        hideAnimator.start();
    }

    /** Shows the bottom info once the illegal parking card is in. */
    public void showIllegalParkingWithInfo() {
        showIllegalParking(new ShowBottomInfoCallback(this));
    }

    void showBottomCard() {
        bottomCardView.setVisibility(View.VISIBLE);
        refreshView();
    }

    void showBottomInfo() {
        bottomInfoView.setVisibility(View.VISIBLE);
    }

    /** Lays the cards out again after one came or went. */
    void refreshView() {
        requestLayout();
        invalidate();
    }

    /** Makes the shown card current again; force redraws it even when nothing changed. */
    void forceUpdateCard(String tag, boolean force) {
        if (force || !tag.equals(lastCardTag)) {
            lastCardTag = tag;
            refreshView();
        }
    }

    void updateBigCardState(boolean shown) {
        bigCardShown = shown;
    }

    public boolean isBigCardShown() {
        return bigCardShown;
    }

    /**
     * Shows the route choice on the normal card: at once, or (immediate false) once the card has
     * slid in. ready runs when the choice shows, so the voice assistant can speak it.
     */
    public void showRouteChoice(boolean immediate, String summary, AssistantInfo voiceInfo,
                                boolean isCategoryDefault, ReadyCallback ready) {
        if (immediate) {
            refreshCard(true, summary, voiceInfo, isCategoryDefault, ready);
        } else {
            showNormalCardAnimation(new RefreshCardCallback(this, true, summary, voiceInfo,
                    isCategoryDefault, ready), "showRouteChoice");
        }
    }

    public void hideRouteChoice() {
        refreshCard(false, null, null, false, null);
    }

    void refreshCard(boolean visible, String text, AssistantInfo info, boolean isCategoryDefault,
                     ReadyCallback ready) {
        routeChoiceInfo = visible ? info : null;
        routeChoiceDefault = visible && isCategoryDefault;
        routeChoiceView.setText(visible ? text : null);
        routeChoiceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshView();
        if (visible && ready != null) {
            ready.onReady();
        }
    }

    /** What the voice assistant says about the route choice shown, or null. */
    public AssistantInfo getRouteChoiceInfo() {
        return routeChoiceInfo;
    }

    /** The route choice shown is the default of its category. */
    public boolean isRouteChoiceDefault() {
        return routeChoiceDefault;
    }

    public void setNavController(NavView.NavViewDelegate controller) {
        navController = controller;
    }

    public void setNavStopListener(NavStopListener listener) {
        navStopListener = listener;
    }

    /** Shows a tip above anchor; a click on the tip reloads the route through the navigation. */
    public void showRouteTip(View tipContent, View anchor) {
        routeTipView = showTip(routeTipView, tipContent, anchor, new ClickRouteListener(this, navController));
    }

    /** Shows the history route tip above anchor; a click on it reloads the route. */
    public void showHistoryTip(View tipContent, View anchor) {
        historyTipView = showTip(historyTipView, tipContent, anchor, new ClickHistoryListener(this, navController));
    }

    private PopupWindow showTip(PopupWindow old, View content, View anchor, View.OnClickListener click) {
        if (old != null) {
            old.dismiss();
        }
        content.setOnClickListener(click);
        PopupWindow tip = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tip.showAsDropDown(anchor);
        return tip;
    }

    /** Slides the cards out, hides the whole view, then runs the callback. */
    void hideWithAnimation(AnimationEndCallback callback, String tag) {
        NavLogger.info(TAG, "hideWithAnimation " + tag);
        hideNormalCard(() -> {
            setVisibility(View.GONE);
            if (callback != null) {
                callback.onAnimationFinished();
            }
        });
    }

    /** The close button: the view slides away, then the navigation reloads its light mode. */
    public void setCloseButton(View close) {
        close.setOnClickListener(new FullViewCloseClickListener(this, navController));
    }
}
