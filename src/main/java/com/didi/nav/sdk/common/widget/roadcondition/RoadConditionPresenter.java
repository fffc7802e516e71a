package com.didi.nav.sdk.common.widget.roadcondition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationTrafficResult;

import java.util.List;

/**
 * The road condition bar of full navigation: a bar beside the cards for the route left, which
 * comes and goes with the cards, the MJO view and the voice assistant, and keeps clear of the
 * bottom card whose height the info provider tells.
 */
public class RoadConditionPresenter extends View implements RoadConditionHolder {

    /** What the bar needs from the navigation view: the map's zoom and the bottom card's height. */
    public interface InfoProvider {
        /**
         * Not read by the bar itself; only getBottomHeight is used, on every refresh.
         */
        float getZoomLevel();

        int getBottomHeight();
    }

    /**
     * May be null; the bar then gets no upward offset and sits at the bottom.
     */
    private final InfoProvider infoProvider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LatLng> routePoints;
    private NavigationTrafficResult trafficResult;
    private boolean settingAllow = true;
    private boolean shown = true;
    private boolean covered;
    private boolean bigModeCovered;
    private boolean voiceAssistCovered;
    private boolean mjoCovered;
    private boolean is3D = true;

    public RoadConditionPresenter(Context context, InfoProvider infoProvider) {
        super(context);
        this.infoProvider = infoProvider;
        paint.setColor(Color.rgb(0x3f, 0xb9, 0x50));
    }

    @Override
    public void setGuidelinePoints(String routeId, List<LatLng> guidelinePoints) {
        // The route id is not kept. Only the points decide whether onDraw paints, and the
        // visibility stays as it is.
        routePoints = guidelinePoints;
        invalidate();
    }

    @Override
    public void setTrafficResult(NavigationTrafficResult result) {
        trafficResult = result;
        invalidate();
    }

    @Override
    public void setOperating(boolean operating) {
        // Operating is one cover among several. Any one of them hides the bar, and each is cleared
        // on its own or all at once by resetState.
        covered = operating;
        refresh();
    }

    @Override
    public void resetState() {
        // Clears every cover and shows the bar again, but keeps the setting and the 2D/3D mode.
        covered = false;
        bigModeCovered = false;
        voiceAssistCovered = false;
        mjoCovered = false;
        shown = true;
        refresh();
    }

    @Override
    public void collapse() {
        shown = false;
        refresh();
    }

    @Override
    public void switchTo2D() {
        is3D = false;
        refresh();
    }

    @Override
    public void switchTo3D() {
        is3D = true;
        refresh();
    }

    @Override
    public void onClose() {
        shown = false;
        refresh();
    }

    @Override
    public void show() {
        shown = true;
        refresh();
    }

    @Override
    public void hide() {
        shown = false;
        refresh();
    }

    @Override
    public void setSettingAllow(boolean allow) {
        settingAllow = allow;
        refresh();
    }

    @Override
    public void onSettingsChanged() {
        refresh();
    }

    @Override
    public void setBigMode(boolean bigMode) {
        bigModeCovered = bigMode;
        refresh();
    }

    @Override
    public void setVoiceAssistMode(boolean voiceAssistMode) {
        voiceAssistCovered = voiceAssistMode;
        refresh();
    }

    @Override
    public void onMjoShow() {
        mjoCovered = true;
        refresh();
    }

    @Override
    public void onMjoHide() {
        mjoCovered = false;
        refresh();
    }

    /** Shown in the 3D view when the setting allows it and nothing covers it. */
    public boolean isBarVisible() {
        return shown && settingAllow && !covered && !bigModeCovered && !voiceAssistCovered && !mjoCovered && is3D;
    }

    /**
     * Every state change goes through here, so visibility and the lift above the bottom card are
     * worked out together. The card's height is read anew only here, so a new height alone moves
     * the bar on the next call.
     */
    private void refresh() {
        setVisibility(isBarVisible() ? View.VISIBLE : View.GONE);
        // A negative value moves the bar up by the card's height: a 300 px card lifts it 300 px.
        setTranslationY(infoProvider == null ? 0 : -infoProvider.getBottomHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw until route points arrive; an empty list counts as none.
        if (routePoints == null || routePoints.isEmpty()) {
            return;
        }
        // A band over the middle third of the width, at full height: on a 90 px wide view, x runs
        // from 30 to 60.
        canvas.drawRect(getWidth() / 3f, 0, getWidth() * 2 / 3f, getHeight(), paint);
    }
}
