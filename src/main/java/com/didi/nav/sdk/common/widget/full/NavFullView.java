package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.map.sdk.assistant.ReadyCallback;
import com.didi.nav.sdk.common.assistant.AssistantStateCallback;
import com.didi.nav.sdk.common.callback.DefaultNavView;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.telemetry.FullOverviewController;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionHolder;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionPresenter;
import com.didi.nav.sdk.common.widget.skin.NavSkin;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.navigation.LaneInfo;

import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * The full navigation view: the guidance cards over the map. The normal card shows the next
 * turn; the big card replaces it near a junction with the enlarged picture (bigBitmapView) and
 * its info (bigInfoView); the illegal parking card and the bottom card (bottomCardView) come and
 * go at the bottom; the button bar (allButtonView) stands at the side. Cards slide in and out; an
 * animation started while another of its kind runs resumes from where that one stopped.
 */
public class NavFullView extends FrameLayout {

    private static final String TAG = "NavFullView ";
    /**
     * In milliseconds; every card slide in this view uses it.
     */
    private static final long ANIMATION_DURATION = 300;
    /** How long the better-route offer and the two-roads question wait for the driver. */
    private static final int DYNAMIC_ROUTE_SECONDS = 10;
    /**
     * Passed as seconds to NavRoadYawView, while the dynamic route wait is turned into
     * milliseconds where it is used.
     */
    private static final int ROAD_YAW_SECONDS = 10;

    final LinearLayout normalCardLayout;
    final LinearLayout bigCardLayout;
    final View bigInfoView;
    final NavBigBitmapView bigBitmapView;
    final View bigCardExtraView;
    final FrameLayout illegalParkingLayout;
    final FrameLayout bottomCardView;
    final View bottomInfoView;
    final TextView routeChoiceView;
    /**
     * Both hold a value only while the route choice is visible; refreshCard clears them when it
     * hides the choice.
     */
    private AssistantStateCallback routeChoiceInfo;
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
    /**
     * Each animator is kept so animationHelper can resume a new slide from where the last one of
     * its kind stopped. The illegal parking card reuses showAnimator and hideAnimator, so its
     * slides replace those of the normal card.
     */
    Animator showAnimator;
    Animator hideAnimator;
    Animator bigShowAnimator;
    Animator bigHideAnimator;
    private final AnimationHelper animationHelper = new AnimationHelper();
    /**
     * Set through updateBigCardState. hideBigCard clears it only when it is given no callback of
     * its own.
     */
    private boolean bigCardShown;
    /**
     * The tag forceUpdateCard last refreshed for; a repeat of the same tag is skipped unless
     * forced.
     */
    private String lastCardTag;

    /** The card's lines: time and distance left, the destination, traffic, lanes, route, warning. */
    final TextView etaView;
    final TextView edaView;
    final TextView destinationView;
    final TextView trafficView;
    final TextView laneView;
    final TextView routeInfoView;
    final TextView warningView;
    final TextView errorView;
    final TextView arrivalView;
    final TextView voiceView;
    final ImageView startIconView;
    final ImageView endIconView;
    final NavSpeedView speedView;
    /** The road condition bar beside the cards, and the MJO and voice assistant layers. */
    final RoadConditionPresenter roadConditionView;
    final FrameLayout mjoLayout;
    final FrameLayout voiceAssistLayout;
    final LinearLayout extraLayout;
    final NavAllButtonView allButtonView;
    final CardHeightHelper cardHeightHelper = new CardHeightHelper(this);
    /** The card now shown: 0 the normal card, 1 the big card, 2 the bottom card. */
    int cardMode;
    /**
     * A default, so the option checks work before setOption; setOption ignores null.
     */
    private DefaultNavView.DefaultNavViewOption option = new DefaultNavView.DefaultNavViewOption();
    private NavView.NavCardView.NavCardListener navigationClickListener;
    private FullOverviewController theme;
    /**
     * Gates every way the normal card is shown. reset turns it on again.
     */
    private boolean cardsEnabled = true;
    private boolean overviewMode;
    private boolean fullScreen;
    private boolean voiceOpen = true;
    /**
     * At most one better-route card and one two-roads card; a new one removes the old one first.
     */
    private View etaCard;
    private Drawable cardBackground;
    final TextView parallelRoadView;
    private View routeCard;

    public NavFullView(Context context) {
        // Children are drawn in the order added, so later layers cover earlier ones. The voice
        // assistant layer is on top, and the MJO layer covers the cards but lies under the button
        // bar.
        super(context);
        normalCardLayout = new LinearLayout(context);
        normalCardLayout.setOrientation(LinearLayout.VERTICAL);
        routeChoiceView = new TextView(context);
        routeChoiceView.setVisibility(View.GONE);
        // Added first, so the route choice sits at the top of the normal card.
        normalCardLayout.addView(routeChoiceView);
        etaView = addLine(context);
        edaView = addLine(context);
        destinationView = addLine(context);
        trafficView = addLine(context);
        laneView = addLine(context);
        routeInfoView = addLine(context);
        warningView = addLine(context);
        errorView = addLine(context);
        arrivalView = addLine(context);
        voiceView = addLine(context);
        parallelRoadView = addLine(context);
        LinearLayout icons = new LinearLayout(context);
        startIconView = new ImageView(context);
        endIconView = new ImageView(context);
        icons.addView(startIconView);
        icons.addView(endIconView);
        normalCardLayout.addView(icons);
        extraLayout = new LinearLayout(context);
        extraLayout.setOrientation(LinearLayout.VERTICAL);
        normalCardLayout.addView(extraLayout);
        // Every line starts GONE through addLine, so the card shows only the lines turned on.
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
        // Same gravity as the normal card: the two take the same slot and are swapped by
        // visibility.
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

        speedView = new NavSpeedView(context);
        speedView.setVisibility(View.GONE);
        addView(speedView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        roadConditionView = new RoadConditionPresenter(context, new FullHeightProvider(this));
        roadConditionView.setVisibility(View.GONE);
        // 12 dp wide; at density 3 that is 36 px.
        addView(roadConditionView, new LayoutParams((int) (12 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        mjoLayout = new FrameLayout(context);
        mjoLayout.setVisibility(View.GONE);
        addView(mjoLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        allButtonView = new NavAllButtonView(context);
        addView(allButtonView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        voiceAssistLayout = new FrameLayout(context);
        voiceAssistLayout.setVisibility(View.GONE);
        addView(voiceAssistLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The order of the addLine calls is the order of the lines on the card.
     */
    private TextView addLine(Context context) {
        TextView line = new TextView(context);
        line.setVisibility(View.GONE);
        normalCardLayout.addView(line);
        return line;
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null text keeps the previous text, so a call that only changes visibility doesn't clear it.
     * An empty string does overwrite it.
     */
    private static void showText(TextView view, boolean visible, String text) {
        if (text != null) {
            view.setText(text);
        }
        show(view, visible);
    }

    /** Which default cards the card view may show at all. */
    public void setOption(DefaultNavView.DefaultNavViewOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * Works before the view has a parent, by creating plain LayoutParams.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    public String getETAText() {
        return etaView.getText().toString();
    }

    public String getEDAText() {
        return edaView.getText().toString();
    }

    public void setEtaText(String text) {
        // Null or empty text hides the line; with null the old text stays.
        showText(etaView, !android.text.TextUtils.isEmpty(text), text);
    }

    public void setEtaAndEdaText(String eta, String eda) {
        setEtaText(eta);
        showText(edaView, !android.text.TextUtils.isEmpty(eda), eda);
    }

    /** The whole card; time is how long the change takes (ignored below 0). */
    public void setCardVisible(boolean visible, int time) {
        show(normalCardLayout, visible && cardsEnabled);
    }

    public void setCardVisibleAnimated(boolean visible, int time) {
        if (visible && cardsEnabled) {
            // The check keeps an already shown card from sliding in again.
            if (normalCardLayout.getVisibility() != View.VISIBLE) {
                showNormalCardAnimation(null, "setCardVisibleAnimated");
            }
        } else if (normalCardLayout.getVisibility() == View.VISIBLE) {
            hideNormalCard(null);
        }
    }

    public void setStartEndIcons(Bitmap start, Bitmap end) {
        startIconView.setImageBitmap(start);
        endIconView.setImageBitmap(end);
    }

    public void setDestination(boolean show, String from, String destination) {
        showText(destinationView, show, from == null ? destination : from + " → " + destination);
    }

    public void setSpeedInfoVisible(boolean visible, int time) {
        show(speedView, visible && option.showSpeedInfo);
    }

    /**
     * Null info hides the speed view whatever visible says, and leaves the last speed set.
     */
    public void setSpeedInfo(boolean visible, NavSpeedInfo info) {
        if (info != null) {
            speedView.setSpeed(info.getGpsSpeed());
        }
        show(speedView, visible && info != null);
    }

    public void setSpeedVisible(boolean visible) {
        show(speedView, visible);
    }

    public void setRoadConditionVisible(boolean visible, int time) {
        if (visible) {
            roadConditionView.show();
        } else {
            roadConditionView.hide();
        }
    }

    public boolean isRoadConditionVisible() {
        return roadConditionView.getVisibility() == View.VISIBLE;
    }

    public RoadConditionHolder getRoadConditionHolder() {
        return roadConditionView;
    }

    public void setRouteInfoVisible(boolean visible, int time) {
        show(routeInfoView, visible);
    }

    public void setLaneVisible(boolean visible, int time) {
        show(laneView, visible && option.showLaneInfo);
    }

    public void setLaneInfo(boolean isLight, LaneInfo laneInfo) {
        // Null info, or info without text, clears the line to "".
        laneView.setText(laneInfo == null || laneInfo.text == null ? "" : laneInfo.text);
        show(laneView, laneInfo != null && option.showLaneInfo);
    }

    public void setWarningText(boolean visible, String text, int time) {
        showText(warningView, visible, text);
    }

    public void setTrafficText(String text, boolean visible) {
        showText(trafficView, visible, text);
    }

    public void setArrivalVisible(boolean visible) {
        show(arrivalView, visible && option.showArrival);
    }

    public void applySkin(NavSkin skin) {
        normalCardLayout.setBackgroundColor(skin.getCardColor());
        bigCardLayout.setBackgroundColor(skin.getCardColor());
        for (TextView line : new TextView[] {etaView, edaView, destinationView, trafficView, laneView,
                routeInfoView, warningView, errorView, arrivalView, voiceView, routeChoiceView}) {
            line.setTextColor(skin.getTextColor());
        }
    }

    public void setCardBackground(Drawable drawable) {
        cardBackground = drawable;
        normalCardLayout.setBackground(drawable);
    }

    /** The big card with the junction picture last set as the card's background. */
    public void showEnlargement() {
        cardMode = 1;
        // Shows cardBackground, not a picture from setNavBigBitmapImage, so getNavBigBitmapImage
        // still returns the earlier picture.
        bigBitmapView.setImageDrawable(cardBackground);
        bigBitmapView.setVisibility(View.VISIBLE);
        bigCardLayout.setVisibility(View.VISIBLE);
        normalCardLayout.setVisibility(View.GONE);
        updateBigCardState(true);
    }

    /** Offers to switch to the other of two roads alongside, with the text of the switch. */
    public void setParallelRoad(boolean visible, String text) {
        showText(parallelRoadView, visible, text);
    }

    public void setDelegate(NavView.NavViewDelegate delegate) {
        setNavController(delegate);
    }

    /** The card as the navigation runs normally, without an error shown. */
    public void showNormalCard() {
        // The error is hidden first. setCardVisibleAnimated slides the card in only if it isn't
        // already visible.
        show(errorView, false);
        cardMode = 0;
        setCardVisibleAnimated(true, 0);
    }

    /** The card telling why full navigation has no route (1: no route, retry; 2: still loading). */
    public void showErrorView(int status) {
        // Any status other than 1 gets the "later" text.
        errorView.setText(getResources().getString(status == 1
                ? com.didi.nav.sdk.common.R.string.nav_get_route_failed_retry_text
                : com.didi.nav.sdk.common.R.string.nav_off_route_failed_later));
        show(errorView, true);
        show(normalCardLayout, cardsEnabled);
    }

    public void setOverviewMode(boolean overview) {
        overviewMode = overview;
        refreshView();
    }

    public void setTheme(FullOverviewController theme) {
        this.theme = theme;
        if (theme != null) {
            theme.setContext(getContext());
        }
    }

    public void setCardsEnabled(boolean enabled) {
        cardsEnabled = enabled;
    }

    /** Back to the normal card with nothing extra shown. */
    public void reset() {
        // Cards are enabled before showNormalCard, which can show the card only while they are
        // enabled.
        setCardsEnabled(true);
        bigCardLayout.setVisibility(View.GONE);
        illegalParkingLayout.setVisibility(View.GONE);
        cardMode = 0;
        showNormalCard();
    }

    /** The junction picture grows over the card; the callback runs at the end. */
    public void enlarge(AnimationEndCallback callback) {
        cardMode = 1;
        // A slide started while an earlier big-card show runs resumes from it.
        bigShowAnimator = animationHelper.startAnimation(ANIMATION_DURATION, bigShowAnimator,
                new BigViewSlideInAnimator(this), callback);
        bigShowAnimator.start();
    }

    /** The junction picture goes back to the normal card; the callback runs at the end. */
    public void shrink(AnimationEndCallback callback) {
        cardMode = 0;
        hideBigCard(callback);
    }

    /** Shows the card offering a better route: its time, how it differs, with its two choices. */
    public void showEtaCard(ViewGroup container, long eta, int mode, final NavView.NavViewDelegate delegate,
                            boolean night, int state) {
        // The old card goes first so only one better-route card is ever attached.
        removeCard(etaCard);
        final NavDynamicView dynamicView = new NavDynamicView(getContext());
        dynamicView.firstTextView.setText(getResources().getString(
                com.didi.nav.sdk.common.R.string.nav_dynamic_route_choose, com.didi.nav.sdk.common.telemetry.NavGuardUtils.toMinutes(eta)));
        dynamicView.secondTextView.setText(com.didi.nav.sdk.common.R.string.nav_dynamic_route_keep);
        // The third choice has no listener.
        dynamicView.setClickListeners(v -> delegate.chooseDynamicRoute(), v -> delegate.cancelDynamicRoute(), null);
        // Mode 0 counts down on the first choice: 10 * 1000L gives 10000 ms. The texts are read
        // back after setText so the countdown appends its seconds to the resolved strings.
        dynamicView.startCountdown(0, DYNAMIC_ROUTE_SECONDS * 1000L, delegate,
                dynamicView.firstTextView.getText().toString(), dynamicView.secondTextView.getText().toString());
        etaCard = dynamicView;
        addCard(container, etaCard);
    }

    /** Shows the card asking whether the car is on the other of two roads alongside. */
    public void showRouteCard(ViewGroup container, double distance, final boolean isMainRoad, int naviType,
                              int diaVersion, String orderId, String routeId, String linkId,
                              final NavView.NavViewDelegate delegate, boolean night, int bottom) {
        removeCard(routeCard);
        NavRoadYawView yawView = new NavRoadYawView(getContext());
        yawView.show(getResources().getString(isMainRoad ? com.didi.nav.sdk.common.R.string.nav_roadyaw_question_main
                        : com.didi.nav.sdk.common.R.string.nav_roadyaw_question_side), (float) distance,
                ROAD_YAW_SECONDS, new RoadYawConfirmListener(this, orderId, naviType, diaVersion, routeId, linkId,
                        isMainRoad, delegate));
        routeCard = yawView;
        addCard(container, routeCard);
    }

    private void addCard(ViewGroup container, View card) {
        // A null container means bottomCardView, and only then is it made visible; a caller's
        // container keeps its own visibility.
        ViewGroup parent = container != null ? container : bottomCardView;
        parent.addView(card);
        if (parent == bottomCardView) {
            bottomCardView.setVisibility(View.VISIBLE);
        }
        cardMode = 2;
    }

    private void removeCard(View card) {
        // A card that is null or not attached is left alone.
        if (card != null && card.getParent() instanceof ViewGroup) {
            ((ViewGroup) card.getParent()).removeView(card);
        }
    }

    /** Takes the better-route card off. */
    public void onPause() {
        removeCard(etaCard);
        // Clearing the reference makes a later removeCard of it a no-op.
        etaCard = null;
        cardMode = 0;
    }

    /** Takes the two-roads card off. */
    public void onStart() {
        removeCard(routeCard);
        routeCard = null;
        cardMode = 0;
    }

    public void setDetailVisible(boolean visible) {
        show(trafficView, visible && trafficView.getText().length() > 0);
    }

    public void setMapVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIsAllowVoiceAssist(boolean allow) {
        show(voiceView, allow);
    }

    public void setVoiceOpen(boolean open) {
        voiceOpen = open;
        voiceView.setText(open ? "" : getResources().getString(com.didi.nav.sdk.common.R.string.nav_voice_closed));
        show(voiceView, !open);
    }

    public void setNavCardVisible(boolean visible) {
        show(normalCardLayout, visible && cardsEnabled);
    }

    public void setVoiceAssistVisible(boolean visible) {
        show(voiceAssistLayout, visible);
    }

    public void setNavMjoLayoutVisible(boolean visible) {
        show(mjoLayout, visible);
    }

    /** Leaves full navigation: every card goes. */
    public void backToMap() {
        // Hides the default cards and both bottom cards, then the normal card.
        hideDefaultCards();
        onPause();
        onStart();
        show(normalCardLayout, false);
    }

    public void enterFullScreen() {
        fullScreen = true;
        // Any card on bottomCardView goes out of sight too.
        show(bottomCardView, false);
    }

    public void exitFullScreen() {
        fullScreen = false;
        show(bottomCardView, bottomCardView.getChildCount() > 0);
    }

    /** Progress of a wait or a pass point: current of total, at rate. */
    public void setProgress(int current, int total, float rate) {
        // Shows e.g. "2/5"; a total of 0 or less hides the line.
        routeInfoView.setText(current + "/" + total);
        show(routeInfoView, total > 0);
    }

    public void setNavigationClickListener(NavView.NavCardView.NavCardListener listener) {
        navigationClickListener = listener;
    }

    public void addExtraView(View child) {
        // A child that already has a parent is skipped, since adding it again would throw
        // IllegalStateException.
        if (child != null && child.getParent() == null) {
            extraLayout.addView(child);
        }
    }

    /** The illegal parking picture goes; the normal card comes back. */
    public void switchMode() {
        if (illegalParkingLayout.getVisibility() == View.VISIBLE) {
            hideIllegalParking();
        }
    }

    public FrameLayout wrapInFrame(View child) {
        FrameLayout frame = new FrameLayout(getContext());
        if (child != null) {
            frame.addView(child);
        }
        return frame;
    }

    public void hideDefaultCards() {
        roadConditionView.hide();
        show(laneView, false);
        show(routeInfoView, false);
        show(warningView, false);
    }

    public void showDefaultCards(boolean roadCondition, boolean lane, boolean routeInfo, boolean warning) {
        setRoadConditionVisible(roadCondition, -1);
        show(laneView, lane && option.showLaneInfo);
        show(routeInfoView, routeInfo);
        show(warningView, warning);
    }

    /**
     * How far a card slides to leave the screen: its height once laid out, else dp as the
     * designed height. A resumed slide (isReverse) starts from where the card stands now.
     */
    float getWindowHeight(View view, boolean isReverse, int dp) {
        // Mid-slide the card's current offset is returned as is, e.g. 120 px. Otherwise its height
        // is used, or before layout dp times density, e.g. 100 dp at density 2 gives 200 px.
        if (isReverse && view.getTranslationY() != 0) {
            return view.getTranslationY();
        }
        int height = view.getHeight();
        return height > 0 ? height : dp * getResources().getDisplayMetrics().density;
    }

    /** Slides the normal card in; the callback runs at the end. */
    void showNormalCardAnimation(AnimationEndCallback callback, String tag) {
        NavLogger.info(TAG, "showNormalCardAnimation " + tag);
        // Made visible before the slide starts, so the card is drawn while it moves in.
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
        // INVISIBLE, not GONE, so the picture keeps its space in the layout while the big card
        // slides in.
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
        // A callback passed in replaces the default one that clears bigCardShown.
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
        // The big card is cleared only once the normal card has finished sliding out.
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
        // The bottom card comes back only after the illegal parking card has finished sliding out.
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
        // tag must not be null.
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
    public void showRouteChoice(boolean immediate, String summary, AssistantStateCallback voiceInfo,
                                boolean isCategoryDefault, ReadyCallback ready) {
        // Immediate shows the choice on the card as it stands. Otherwise the choice shows once the
        // slide-in ends.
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

    void refreshCard(boolean visible, String text, AssistantStateCallback info, boolean isCategoryDefault,
                     ReadyCallback ready) {
        routeChoiceInfo = visible ? info : null;
        routeChoiceDefault = visible && isCategoryDefault;
        routeChoiceView.setText(visible ? text : null);
        routeChoiceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshView();
        // ready runs only when the choice is made visible, after the text is set and a layout is
        // requested.
        if (visible && ready != null) {
            ready.onReady();
        }
    }

    /** What the voice assistant says about the route choice shown, or null. */
    public AssistantStateCallback getRouteChoiceInfo() {
        return routeChoiceInfo;
    }

    /** The route choice shown is the default of its category. */
    public boolean isRouteChoiceDefault() {
        return routeChoiceDefault;
    }

    public void setNavController(NavView.NavViewDelegate controller) {
        // The button bar gets the same navigation.
        navController = controller;
        allButtonView.setDelegate(controller);
    }

    public void setNavStopListener(NavStopListener listener) {
        navStopListener = listener;
    }

    /** Shows a tip above anchor; a click on the tip reloads the route through the navigation. */
    public void showRouteTip(View tipContent, View anchor) {
        // The listener keeps the navController set at this call; a later setNavController doesn't
        // reach it.
        routeTipView = showTip(routeTipView, tipContent, anchor, new ClickRouteListener(this, navController));
    }

    /** Shows the history route tip above anchor; a click on it reloads the route. */
    public void showHistoryTip(View tipContent, View anchor) {
        historyTipView = showTip(historyTipView, tipContent, anchor, new ClickHistoryListener(this, navController));
    }

    private PopupWindow showTip(PopupWindow old, View content, View anchor, View.OnClickListener click) {
        // Dismissing the old tip keeps at most one tip of each kind on screen.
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
            // The whole view is hidden only after the slide ends, then the callback runs.
            setVisibility(View.GONE);
            if (callback != null) {
                callback.onAnimationFinished();
            }
        });
    }

    /** The close button: the view slides away, then the navigation reloads its light mode. */
    public void setCloseButton(View close) {
        // The listener keeps the navController set at this call; call it after setNavController.
        close.setOnClickListener(new FullViewCloseClickListener(this, navController));
    }
}
