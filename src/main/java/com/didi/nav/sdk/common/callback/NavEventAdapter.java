/*
 * Receives navigation engine events and turns them into changes on the shared DiDiNavigation
 * controller: its view, adapter, callbacks, flags and cached values. Handlers read and write
 * controller fields directly, so this listener and the controller share one mutable state, and
 * each navView call is preceded by a null check. When the road-condition holder is not ready,
 * guideline points and traffic results are parked on the controller instead of being applied. Many
 * handlers branch on controller.isVoiceEnabled(), choosing between full on-screen behavior and
 * lighter reporting or callback paths. Several callbacks have empty bodies, so those events are
 * ignored.
 */
package com.didi.nav.sdk.common.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.didi.hawiinav.core.model.CrossingPicDrawable;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionHolder;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DriveVectorData;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviPointInfo;
import com.didi.navi.outer.navigation.listener.NavigationEventListener;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.VecLaneInfo;
import com.didi.navi.outer.navigation.VecWayLink;

import java.util.ArrayList;
import java.util.List;

class NavEventAdapter implements NavigationEventListener {

    final DiDiNavigation controller;

    NavEventAdapter(DiDiNavigation driveNavController) {
        controller = driveNavController;
    }

    @Override
    public void onSetGuidelinePoints(String nextRoadName, List<LatLng> guidelinePoints) {
        // Nothing happens when navView is null; otherwise the points go to the holder, or are kept
        // on the controller while no holder exists.
        if (controller.navView != null) {
            RoadConditionHolder holder = controller.navView.getRoadConditionHolder();
            if (holder != null) {
                holder.setGuidelinePoints(nextRoadName, guidelinePoints);
                // Once the holder has taken the points, the cached copy on the controller is
                // cleared, so it is only non-null while the holder is missing.
                controller.guidelinePoints = null;
            }else{
                controller.guidelinePoints = guidelinePoints;
            }
        }
    }

    @Override
    public void onSetTrafficEvent(List<Long> linkIds) {
        // Link ids are forwarded with the current order id; they are dropped when no sensor helper
        // exists.
        if (controller.sensorHelper != null) {
            controller.sensorHelper.onSetTrafficEvent(linkIds, controller.orderId);
        }
    }

    @Override
    public void onSetTrafficResult(NavigationTrafficResult navQueryTrafficResult) {
        // Same apply-or-cache pattern as onSetGuidelinePoints: the controller keeps the result
        // only while the holder is missing.
        if (controller.navView != null) {
            RoadConditionHolder holder = controller.navView.getRoadConditionHolder();
            if (holder != null) {
                holder.setTrafficResult(navQueryTrafficResult);
                controller.trafficResult = null;
            }else{
                controller.trafficResult = navQueryTrafficResult;
            }
        }
    }

    @Override
    @com.didi.hawaii.utils.annotation.KeepName
    public void onSetDistanceTotalLeft(int cl) {
        // Runs only with an adapter that has a navigation plan; otherwise neither the view nor
        // etaEdaCallback is updated.
        if (controller.navigationAdapter != null && controller.navigationAdapter.getNavigationPlan() != null) {
            int currentLenghth = cl;
            // The engine value cl is kept only when useSdkDefaultEda is true and nextPointIndex is
            // -1; in any other case the adapter's remaining distance to nextPointIndex replaces
            // it. Example: useSdkDefaultEda true and nextPointIndex 2 means the adapter value is
            // used.
            if( !controller.useSdkDefaultEda || controller.nextPointIndex != -1) {
                currentLenghth = controller.navigationAdapter.getRemainingDistance(controller.nextPointIndex);
            }
            String currentDistance = NavGuardUtils.formatDistance(currentLenghth);
            // Remaining time always comes from the adapter for nextPointIndex, whichever distance
            // source was chosen, and is converted to minutes.
            int finalTime = NavGuardUtils.toMinutes((long) controller.navigationAdapter.getRemainingTime(controller.nextPointIndex));
            if (controller.navView != null) {
                // distanceErrorValue and distanceErrorCode hold the last minutes and formatted
                // distance sent to the view. The view is redrawn only when either changes, with
                // the text compared case-insensitively, so repeated identical ticks skip
                // setTimeAndDistance. distanceErrorCode must be non-null here.
                if (controller.distanceErrorValue != finalTime ||
                        !controller.distanceErrorCode.equalsIgnoreCase(currentDistance)) {
                    controller.distanceErrorValue = finalTime;
                    controller.distanceErrorCode = currentDistance;
                    controller.navView.setTimeAndDistance(finalTime, currentLenghth);
                    NavLogger.info("DiDiNavigation ", "onSetDistanceTotalLeft time $finalTime dist " + currentDistance + "  time:" + finalTime);
                }
            }
            // etaEdaCallback gets the chosen distance on every plan-backed tick, even when navView
            // is null or nothing changed.
            if(controller.etaEdaCallback != null){
                controller.etaEdaCallback.onIndexChanged(currentLenghth);
            }
        }
    }

    @Override
    @com.didi.hawaii.utils.annotation.KeepName
    public void onShowSpeedIcon(NavSpeedInfo driveNaviSpeedInfo) {
        if (controller.navView == null) {
            return;
        }

        // A null speed info does nothing at all.
        if (driveNaviSpeedInfo != null) {
            // navSpeedInfo is the last info sent to the view; isSameSpeedInfo decides whether the
            // new one differs enough to resend.
            if (!controller.isSameSpeedInfo(controller.navSpeedInfo, driveNaviSpeedInfo)) {
                controller.navSpeedInfo = driveNaviSpeedInfo;
                controller.navView.setSpeedInfo(true,driveNaviSpeedInfo);
            }
            // speedText collects GPS speeds as a comma-separated log buffer. Once it grows past 60
            // characters it is logged and emptied, and that call's speed is not appended.
            if(controller.speedText.length() > 60) {
                NavLogger.info("DiDiNavigation ", "onShowSpeedIcon speed:"+ controller.speedText.toString());
                controller.speedText.delete(0,controller.speedText.length());
            }else {
                controller.speedText.append(driveNaviSpeedInfo.getGpsSpeed()).append(",");
            }
        }
    }

    @Override
    public void onWaitProgress(int stayTime, int waitTime, float moveDistance) {
        if (controller.navView == null) {
            return;
        }
        controller.navView.setProgress(stayTime, waitTime, moveDistance);
    }

    @Override
    public void onHideCrossingEnlargement() {
        // The uploader listener is told to cancel whether or not the enlarged view was showing.
        if (controller.amapUploaderListener != null) {
            controller.amapUploaderListener.onCancel();
        }
        // Big mode is left only if it was on; the view is shrunk before the controller flag is
        // cleared.
        if(controller.isBigMode && controller.navView != null) {
            controller.navView.setEnlarged(false);
            controller.setBigMode(false);
        }
        NavLogger.info("DiDiNavigation ", "onHideCrossingEnlargement");
    }

    @Override
    public void onTurnDirection(int roadType, long[] extensionParams) {
        // Both the view and the view helper are needed to resolve icons.
        if (controller.navView == null || controller.viewHelper == null) {
            return;
        }

        // A non-empty extensionParams overrides roadType with its first element, cast to int.
        if (extensionParams != null && extensionParams.length > 0) {
            roadType = (int) extensionParams[0];
        }
        String iconName = String.valueOf(roadType);
        // Values 60, 61 and 62 share the nav_icon_end icon; any other type uses its number as the
        // icon name, e.g. roadType 12 looks up "12".
        if (roadType == 60
                || roadType == 61
                || roadType == 62) {
            iconName = "nav_icon_end";
        }

        Bitmap normalBitmap = controller.viewHelper.getSmallTurnIcon(iconName);
        Bitmap bigBitmap = controller.viewHelper.getLargeTurnIcon(iconName);
        // Icons are set only when both sizes resolve, so a missing small or large bitmap leaves
        // the current icons in place.
        if (normalBitmap != null && bigBitmap != null) {
            if (controller.navView != null) {
                controller.navView.setStartEndIcons(normalBitmap, bigBitmap);
            }
        }
        NavLogger.info("DiDiNavigation ","onTurnDirection " + roadType + " normalBitmap" + normalBitmap + " bigBitmap " + bigBitmap);
    }

    @Override
    public void onOperationStatus(boolean isBeginGuide) {
        // With voice enabled the event drives the full-nav UI; otherwise it is only forwarded to
        // mapOperationCallback.
        if (controller.isVoiceEnabled()) {
            if(controller.navView == null)
                return;
            // isOperating is recorded only after navView is known to be non-null, so a null view
            // leaves it untouched.
            controller.isOperating = isBeginGuide;
            // Any change in operation state closes the enlarged crossing view.
            if(controller.isBigMode) {
                controller.navView.setEnlarged(false);
                controller.setBigMode(false);
            }
            // Starting guidance while the no-parking hint is shown dismisses it through
            // clickIllegalParkingView.
            if(isBeginGuide && controller.isIllegalParkingShown) {
                controller.clickIllegalParkingView();
            }
            // In voice-assist mode the view's nav mode is left as it is.
            if(!controller.isVoiceAssistMode) {
                controller.navView.setNavMode(isBeginGuide,controller.isNeedEff());
            }
            // The pending close timer is cancelled and dropped, so its countdown cannot fire after
            // this state change.
            if(controller.closeTimer != null){
                controller.closeTimer.cancel();
                controller.closeTimer = null;
            }

            if (controller.navView.getRoadConditionHolder() != null) {
                controller.navView.getRoadConditionHolder().setOperating(isBeginGuide);
            }
            // Ending an operation resets viewMode to FULL_3D; starting one leaves it unchanged.
            if (!isBeginGuide) {
                controller.viewMode = NavigationAdapter.ViewMode.FULL_3D;
            }
            NavLogger.info("DiDiNavigation ", String.format("onOperationStatus currentBottom:%s", controller.currentBottom));
        }else{
            if(controller.mapOperationCallback != null){
                controller.mapOperationCallback.onStateChanged(isBeginGuide);
            }
        }
    }

    @Override
    public void onResetState() {
        // Light navigation ignores resets entirely, including the close timer.
        if (!controller.isVoiceEnabled()) {
            NavLogger.info("DiDiNavigation ", "onResetState is not isInFullNav return ");
            return;
        }
        if (controller.closeTimer != null) {
            controller.closeTimer.cancel();
            controller.closeTimer = null;
        }
        // isFullAllMode is cleared before the view check, so it resets even when navView is null.
        controller.isFullAllMode = false;
        if (controller.navView == null){
            NavLogger.info("DiDiNavigation ", "onResetState navView is null return ");
            return;
        }
        NavLogger.info("DiDiNavigation ", "onResetState is in Nav:"+controller.isVoiceEnabled());
        if (controller.navView.getRoadConditionHolder() != null){ controller.navView.getRoadConditionHolder().resetState();}

        // In voice-assist mode the road-condition panel is also collapsed after its reset.
        if (controller.isVoiceAssistMode) {
            if(controller.navView.getRoadConditionHolder() != null){
                controller.navView.getRoadConditionHolder().collapse();
            }
        }
    }

    @Override
    public void onFullScreen() {
        if (!controller.isVoiceEnabled()) {
            NavLogger.info("DiDiNavigation ", "onFullScreen is not isInFullNav return:");
            return;
        }
        NavLogger.info("DiDiNavigation ", "onFullScreen is in Nav:"+controller.isVoiceEnabled());

        // Dynamic view mode gets the longer countdown, 13000, against 8000 otherwise.
        if(controller.isDynamicViewMode){
            controller.restartCloseTimer(13000L);
        }else{
            controller.restartCloseTimer(8000L);
        }

        if (controller.navigationAdapter != null) {
            // The first three margins are dp values converted with dp2px, while the last passes
            // defaultBottom unconverted.
            controller.navigationAdapter.setNavigationViewMargin(NavGuardUtils.dp2px(controller.context, 13), NavGuardUtils.dp2px(controller.context, 13), NavGuardUtils.dp2px(controller.context, 188), controller.defaultBottom);
        }
    }

    @Override
    public void onReportNavStatus(int status) {
        // The status argument is not used; only the navigation kind, full when voice is enabled
        // and light otherwise, picks the report.
        if (controller.isVoiceEnabled()) {
            NavAnalytics.reportFullNavStatus(controller.orderId, controller.getOrderStageName());
        } else {
            NavAnalytics.reportLightNavStatus(controller.orderId, controller.getOrderStageName());
        }
    }

    @Override
    public void onHideWarningText() {
        if (controller.navView != null) {
            // Hiding passes an empty text together with the current bridge-mode flag.
            controller.navView.setWarningText(false, "", controller.isNeedBridgeMode());
        }
    }

    @Override
    public void onViewStatusChanged(boolean enabled) {
        // The flag is stored even without a view, so it always holds the last engine value.
        controller.isMapVisible = enabled;
        if (controller.navView != null) {
            controller.navView.setMapVisible(enabled);
        }
    }

    @Override
    public void onShowCrossingEnlargement(String nextInfo, Drawable bitmapDescriptor, int imageType) {
        if (controller.navView == null || controller.navigationAdapter == null) {
            return;
        }

        // Crossing pictures carrying front and back URLs reach the uploader listener before any of
        // the early returns below, so they are passed on even when the enlargement is not shown.
        if (controller.amapUploaderListener != null && bitmapDescriptor instanceof CrossingPicDrawable){
            CrossingPicDrawable picDrawable = (CrossingPicDrawable)bitmapDescriptor;
            String frontUrl = picDrawable.getFrontPicUrl();
            String backUrl = picDrawable.getBackPicUrl();
            controller.amapUploaderListener.onAddressPicked(frontUrl,backUrl);
        }
        // Display and success reports are also sent before the suppression checks.
        if(ApolloControl.isVoiceUploadEnabled()){
            NavAnalytics.reportNaviDisplay("2");
            NavAnalytics.reportPicShowSuccess(controller.orderId,imageType);
        }

        // Each of the next three checks suppresses the enlargement: a ready settings panel, a
        // report panel that can show, or dynamic, voice-assist or full-all mode.
        if(controller.mapSettingCallback != null && controller.mapSettingCallback.isReady()) {
            NavLogger.info("DiDiNavigation ", "onShowCrossingEnlargement setting show return");
            return;
        }

        if(controller.mapReportCallback != null && controller.mapReportCallback.canShow()) {
            NavLogger.info("DiDiNavigation ", "onShowCrossingEnlargement report show return");
            return;
        }

        if (controller.isDynamicViewMode || controller.isVoiceAssistMode || controller.isFullAllMode) {
            NavLogger.info("DiDiNavigation ",
                    "onShowCrossingEnlargement return, isDynamic:" + controller.isDynamicViewMode + ", isVoiceAssist:" + controller.isVoiceAssistMode + ", isFullAll:" + controller.isFullAllMode);
            return;
        }
        // Past all checks, the mission panel is asked to hide and the map margins are changed
        // before the picture is shown.
        if (controller.navMissionListener != null) {
            controller.navMissionListener.needHideMission();
        }
        NavLogger.info("DiDiNavigation ", String.format("onShowCrossingEnlargement currentBottom:%s", controller.currentBottom));
        // Same margin scheme as onFullScreen but with a larger third margin and currentBottom,
        // plus a control margin set only in its third argument.
        controller.navigationAdapter.setNavigationViewMargin(NavGuardUtils.dp2px(controller.context, 13), NavGuardUtils.dp2px(controller.context, 13),
                NavGuardUtils.dp2px(controller.context, 266), controller.currentBottom);
        controller.navigationAdapter.setControlMargin(0, 0, NavGuardUtils.dp2px(controller.context, 73.97959F),0);
        // With a null drawable the margins still change but no enlargement is shown.
        if (bitmapDescriptor != null) {
            controller.navView.setBackground(bitmapDescriptor);
            // The view is reset only on entry into big mode; later pictures while already in big
            // mode just swap the background.
            if(!controller.isBigMode) {
                controller.navView.reset();
                controller.setBigMode(true);
            }
            controller.navView.showEnlargement();
        }

        NavLogger.info("DiDiNavigation ", " onShowCrossingEnlargement ");
    }



    /**
     * This event and several others in this class have empty bodies, so the engine data they carry
     * is discarded.
     */
    @Override
    public void onDriveVectorData(String steWarning, ArrayList<DriveVectorData> drvieVectorData) {
    }

    @Override
    public void onSetPunishHint(String stePunish) {
    }

    @Override
    public void onRecalculateSuccess() {

    }

    @Override
    public void onRecalculateFail() {

    }

    @Override
    public void onTransportationInfo(ArrayList<Integer> transportationList, ArrayList<LatLng> polyLinePointArray) {
    }

    @Override
    public void onPassPoint(String pointId, NavArrivedEventBackInfo reachInfo) {
        // The pass point is reported with or without a callback.
        NavAnalytics.reportPassPoint(controller.orderId, pointId);
        if (controller.passPointCallback != null) {
            controller.passPointCallback.onArriveInfo(pointId, reachInfo);
        }
    }

    @Override
    public void onArriveDestination(NavArrivedEventBackInfo info) {
        NavAnalytics.reportArrived(info,controller.orderId, controller.getOrderStageName());
        NavAnalytics.reportNaviEnd(controller.orderId);
        NavLogger.info("DiDiNavigation ", "onArriveDestination >>>>>>:");
        // Full navigation announces arrival through the TTS callback with a localized string;
        // light navigation instead zeroes the time and distance shown.
        if (controller.isVoiceEnabled()) {
            if(controller.navTtsCallback != null){
                controller.navTtsCallback.onSelected(new TtsMessage(controller.context.getResources().getString(R.string.nav_arrive_destination_tts)));
            }
        }else {
            // In light mode an adapter without a plan returns here, skipping the stop, close
            // callback and timer cleanup below; a null adapter still continues.
            if(controller.navigationAdapter == null || controller.navigationAdapter.getNavigationPlan() != null) {
                if (controller.navView != null) {
                    controller.navView.setTimeAndDistance(0, 0);
                }
            }else{
                return;
            }
        }
        // Navigation is stopped before navCloseCallback is told, and the close timer is cleared
        // last so it cannot fire afterwards.
        if (controller.navigationAdapter != null) {
            controller.navigationAdapter.stopNavigation();
        }
        if (controller.navCloseCallback != null) {
            // A null info yields a null point.
            controller.navCloseCallback.onMapTap(info == null ? null : info.getMatchedPoint(), controller.isVoiceEnabled());
        }
        if (controller.closeTimer != null) {
            controller.closeTimer.cancel();
            controller.closeTimer = null;
        }
    }

    @Override
    public void onShowHighwayExit(String roadName) {
        if (controller.navView != null) {
            // A null road name hides the card; any non-null name, even an empty one, shows it with
            // the exit icon.
            controller.navView.setCardVisible(roadName != null, R.drawable.nav_high_way_exit_icon);
        }
    }

    @Override
    public void onShowWarningText(String eddLastName) {
        if (controller.navView != null) {
            controller.navView.setWarningText(true, eddLastName,controller.isNeedBridgeMode());
        }
        // The payment event is reported even when no view exists.
        NavAnalytics.reportPaymentShow(controller.orderId, eddLastName, controller.context);
    }

    @Override
    public boolean needVisibleMjo() {
        // The engine's question is answered by the controller's checkNeedVisibleMjo.
        return controller.checkNeedVisibleMjo();
    }

    @Override
    public void onShowHighwayEntrance(String nextRoadName) {
        if (controller.navView != null) {
            controller.navView.setCardVisible(nextRoadName != null, R.drawable.nav_high_way_entrance_icon);
        }
    }

    @Override
    public void onBackToRoute() {

    }

    @Override
    public void onSetNextRoadName(String nextRoadName) {
        // Empty or null names are logged but not shown, so the previous text stays.
        if (!TextUtils.isEmpty(nextRoadName) && controller.navView != null) {
            controller.navView.setEtaText(nextRoadName);
        }
        NavLogger.info("DiDiNavigation ", "onSetNextRoadName " + nextRoadName);
    }

    @Override
    @com.didi.hawaii.utils.annotation.KeepName
    public void onKeepAlive() {

    }

    @Override
    @com.didi.hawaii.utils.annotation.KeepName
    public void onSetDistanceToNextEvent(int dist) {
        String cs;
        String desText;
        // Below 1000 the raw number is shown with the first suffix; otherwise dist/1000 with one
        // truncated decimal digit and the second suffix. Example: 2350 gives intdist 2, xiaodian
        // 350, xiaoshu 3, so "2.3"; 2050 gives xiaoshu 0 and just "2".
        if (dist < 1000) {
            desText = String.valueOf(dist);
            cs = "米后";
        } else {
            int intdist = dist / 1000;
            int xiaodian = (dist - intdist * 1000);
            int xiaoshu =  xiaodian / 100;
            if(xiaoshu > 0) {
                desText = intdist + "." + xiaoshu;
            }else {
                desText = String.valueOf(intdist);
            }
            cs = "公里后";
        }
        // speedErrorCode holds the last text shown, so the view updates only when the displayed
        // number changes; e.g. 2350 then 2399 both give "2.3" and the second call is skipped.
        if (controller.navView != null && !controller.speedErrorCode.equalsIgnoreCase(desText)) {
            controller.speedErrorCode = desText;
            // The first flag is true only for distances below 10.
            controller.navView.setDestination(dist < 10,desText, cs);
            if (dist < 1000) {
                // distanceText buffers readings below 1000 and is logged and emptied once past 60
                // characters. At 1000 and above any buffered text is flushed to the log and the
                // single reading is logged instead.
                if(controller.distanceText.length() > 60) {
                    NavLogger.info("DiDiNavigation ", "onSetDistanceToNextEvent distance "+ controller.distanceText.toString());
                    controller.distanceText.delete(0,controller.distanceText.length());
                }else {
                    controller.distanceText.append(desText).append(cs).append(",");
                }
            }else {
                if(controller.distanceText.length() > 0){
                    NavLogger.info("DiDiNavigation ", "onSetDistanceToNextEvent distance "+ controller.distanceText.toString());
                    controller.distanceText.delete(0,controller.distanceText.length());
                }
                NavLogger.info("DiDiNavigation ", "onSetDistanceToNextEvent distance " + desText + cs);
            }
        }
    }

    @Override
    public void onNavigationReady() {

    }

    @Override
    public void onUpdateMapPoint(LatLng p) {

    }

    @Override
    public void onPointInfo(NaviPointInfo pointInfo) {

    }

    @Override
    public void onRouteRecalculate() {

    }

    @Override
    public void onHideLanePicture(int icnCnt, int invisibleCnt, long linkId) {
        NavLogger.info("DiDiNavigation ",  "onHideLanePicture: totalLaneNum=" + icnCnt +
                ", emptyCount=" + invisibleCnt+", linkId = "+linkId);
        if (controller.navView != null) {
            // The lane picture is hidden on every call, while a lane error is reported only when
            // invisibleCnt is positive.
            controller.navView.setLaneInfo(false, null);
        }
        if (invisibleCnt > 0) {
            NavAnalytics.reportLaneError(controller.orderId, linkId, icnCnt, invisibleCnt);
        }
    }

    @Override
    public void onOffRoute() {

    }

    @Override
    public void onNearRoadChanged(boolean nearRoad) {
        // The flag is stored before the view update, and leaving the road then hides the yaw road
        // view.
        controller.isNearRoad = nearRoad;
        if(controller.navView != null) {
            controller.navView.setOverviewMode(controller.isNearRoad,controller.isNeedBridgeMode());
        }
        if(!controller.isNearRoad){
            controller.hideYawRoadView();
        }
    }

    @Override
    public void onNavigationStateChanged(boolean isNavigation) {
    }

    @Override
    public void onSetWaitTime(int waitTime) {
    }

    @Override
    public void onDayNightChanged(boolean night) {
        //切换皮肤
        if (controller.navView != null) {
            controller.navView.setSkin(night);
        }
        if(controller.dayNightListeners != null) {
            // Every registered toggle listener gets the new mode, whether or not a view exists.
            for (NavView.NavViewDelegate.NavToggleListener listener : controller.dayNightListeners) {
                listener.onToggle(night);
            }
        }
    }

    @Override
    public void onNightModeHint(boolean night) {

    }

    @Override
    public void onPowerLack(boolean isPowerLack) {

    }

    @Override
    public void onGpsRecovered() {
    }

    @Override
    public void onParallelRoad(ParallelRoadInfo info) {
        // Parallel-road hints need a view, an adapter and voice-enabled navigation.
        if (controller.navView == null || controller.navigationAdapter == null || !controller.isVoiceEnabled()) {
            return;
        }
        if (info != null) {
            boolean visible = info.isShow();
            boolean isNeedEffect = controller.isNeedEff();
            // Any non-zero order type counts as carpool.
            boolean isCarpool = controller.navigationAdapter.getOrderType() != 0;
            NavLogger.info("DiDiNavigation ", "onParallelRoad, " + info.toString() + ",isNeedEffect:" + isNeedEffect +
                    ", isCarpool:" + isCarpool);
            // Types 1 and 2 set bridgeParallelRoad to 1 or 2 and send reportElevatedShow reports;
            // types 3 and 4 set mainSideParallelRoad to 1 or 2 and, outside carpool, pass the
            // confidence to handleRoadYaw with true for 3 and false for 4. Hiding resets the
            // matching field to 0, and other types do nothing.
            switch (info.getRoadType()) {
                case 1:{
                    if(visible){
                        controller.bridgeParallelRoad = 1;
                    }else{
                        controller.bridgeParallelRoad = 0;
                    }
                    // The stored field follows visibility alone, but the view shows the hint only
                    // when it is visible and setOtherConditionForBridge returns true.
                    boolean isNavigating = controller.setOtherConditionForBridge(isCarpool);
                    NavAnalytics.reportElevatedShow(controller.context, visible, controller.orderId, controller.getDestinationName(), true,isCarpool);
                    NavAnalytics.reportElevatedShowA(controller.context, visible && isNeedEffect && isNavigating,controller.orderId,controller.getDestinationName(),true);
                    controller.navView.setBridgeParallelRoad(visible && isNavigating, 1, isNeedEffect);
                    break;
                }
                case 2:{
                    if(visible){
                        controller.bridgeParallelRoad = 2;
                    }else{
                        controller.bridgeParallelRoad = 0;
                    }
                    boolean isNavigating = controller.setOtherConditionForBridge(isCarpool);
                    NavAnalytics.reportElevatedShow(controller.context, visible, controller.orderId, controller.getDestinationName(), false,isCarpool);
                    NavAnalytics.reportElevatedShowA(controller.context, visible && isNeedEffect && isNavigating,controller.orderId,controller.getDestinationName(),false);
                    controller.navView.setBridgeParallelRoad(visible && isNavigating, 2, isNeedEffect);
                    break;
                }
                case 3:{
                    if(visible){
                        controller.mainSideParallelRoad = 1;
                    }else{
                        controller.mainSideParallelRoad = 0;
                    }
                    // Road hints use setOtherConditionForRoad instead and send no analytics.
                    boolean isNavigating = controller.setOtherConditionForRoad(isCarpool);
                    controller.navView.setMainSideParallelRoad(visible && isNavigating, 1, isNeedEffect);
                    if(!isCarpool){
                        controller.handleRoadYaw(info.getConfidence(),true);
                    }
                    break;
                }
                case 4:{
                    if(visible){
                        controller.mainSideParallelRoad = 2;
                    }else{
                        controller.mainSideParallelRoad = 0;
                    }
                    boolean isNavigating = controller.setOtherConditionForRoad(isCarpool);
                    controller.navView.setMainSideParallelRoad(visible && isNavigating, 2, isNeedEffect);
                    if(!isCarpool){
                        controller.handleRoadYaw(info.getConfidence(),false);
                    }
                    break;
                }
            }
        }

    }




    @Override
    public void onSetDrawable(String drawable, Drawable resource) {

    }

    @Override
    public void onVisibleChanged(boolean visible) {

    }

    @Override
    public void onRouteStateChanged(boolean changed) {

    }

    @Override
    public void onRecalculateFinish(boolean success) {

    }

    @Override
    public void onGpsLost() {

    }

    @Override
    public void onCameraShow() {

    }

    @Override
    public void onCameraHide() {

    }

    @Override
    public void onServiceAreaHide() {

    }


    @Override
    public void onShowMJO() {
        NavLogger.info("DiDiNavigation ", "onShowMJO,in-"+String.valueOf(controller.viewMode));
        // onShowMJO and onHideMJO only toggle visibility through setMjoVisible; viewMode is logged
        // but not changed.
        controller.setMjoVisible(true);
    }

    @Override
    public void onVectorLaneInfo(String onlineTime, VecLaneInfo vecLaneInfos, VecWayLink vecWayLink) {

    }

    @Override
    public void onSetRandomUuid(String RandomUUID) {

    }

    @Override
    public void onHideMJO() {
        NavLogger.info("DiDiNavigation ", "onHideMJO,in-"+String.valueOf(controller.viewMode));
        controller.setMjoVisible(false);
    }

    @Override
    public void onShowLanePicture(String url, LaneInfo laneInfo) {
        if (controller.navView == null) {
            return;
        }

        // The display report is sent before the laneInfo check, so it goes out even for a null
        // laneInfo.
        if(ApolloControl.isVoiceUploadEnabled()){
            NavAnalytics.reportNaviDisplay("1");
        }

        if (laneInfo != null) {
            NavLogger.info("DiDiNavigation ", "onShowLanePicture "+ "LaneInfo:" + "startIndex=" + laneInfo.startIndex + ",mapPoint=" + laneInfo.mapPoint
                    + ",flag=" + laneInfo.flag + ",lane=" + laneInfo.lane + ",laneBitmap=" + (laneInfo.laneBitmap != null) + ",laneCount=" + laneInfo.laneCount+",emptyCount="+laneInfo.emptyCount);
            controller.navView.setLaneInfo(true, laneInfo);
            // A lane info without a bitmap is still passed to the view, then reported as a bitmap
            // failure.
            if(laneInfo.laneBitmap == null){
                NavAnalytics.reportLaneBitmapFail();
            }
        } else {
            NavLogger.info("DiDiNavigation ", "onShowLanePicture laneInfo:null");
            NavAnalytics.reportLaneInfoFail();
        }
    }

    @Override
    public void onPassPointStart() {
        // Pass-point start and end map to onArrive and onArriveDismiss and are dropped when no
        // callback is set.
        if(controller.passPointCallback != null){
            controller.passPointCallback.onArrive();;
        }
    }

    @Override
    public void onPassPointEnd() {
        if(controller.passPointCallback != null){
            controller.passPointCallback.onArriveDismiss();;
        }
    }

    @Override
    public void onShowToast(int type, String hint) {
        // Only type 1 produces a toast; other types are ignored.
        if(type == 1){
            if(controller.context != null) NavToast.showWarningToast(controller.context, hint);
        }
    }

    @Override
    public void onShowNoParkHint(String text, String linkId) {
        NavLogger.info("DiDiNavigation ", "onShowNoParkHint title:" + text + " subTitle:" + linkId);
        // The flag and text set here are read later by onHideNoParkHint and onOperationStatus;
        // linkIdText holds the title text, not linkId.
        controller.isIllegalParkingShown = true;
        controller.linkIdText = text;
        if(controller.navView != null){
            controller.navView.setEtaAndEdaText(text,linkId);
        }
        if(controller.isVoiceEnabled()) {
            NavAnalytics.reportNoParkPicShown(controller.orderId, controller.getDestinationName(),controller.linkIdText,controller.orderStage);
        }
    }

    @Override
    public void onHideNoParkHint() {
        NavLogger.info("DiDiNavigation ", "onHideNoParkHint");
        // Hiding acts once per shown hint; a repeated hide finds the flag already false and only
        // logs.
        if(controller.isIllegalParkingShown) {
            controller.isIllegalParkingShown = false;
            if(controller.navView != null) {
                controller.navView.onSwitchMode();
            }
            // linkIdText is cleared only after a full-nav cancel report; in light mode it keeps
            // the old text.
            if(controller.isVoiceEnabled()) {
                NavAnalytics.reportNoParkPicCancel(controller.orderId, controller.getDestinationName(),controller.orderStage,controller.linkIdText,"turn");
                controller.linkIdText = "";
            }
        }
    }
}
