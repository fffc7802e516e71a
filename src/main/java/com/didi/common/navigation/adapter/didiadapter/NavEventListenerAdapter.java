package com.didi.common.navigation.adapter.didiadapter;

import android.graphics.drawable.Drawable;

import com.didi.common.map.adapter.didiadapter.convert.MapModelConverter;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NavEventData;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards DiDi SDK navigation callbacks to the common navigation view listener.
 */
class NavEventListenerAdapter implements com.didi.navi.outer.navigation.s.c {

    /**
     * Kept alongside the listener. None of the callbacks in this class read it.
     */
    final DiDiNavigation navigation;
    final NaviViewListener listener;

    NavEventListenerAdapter(DiDiNavigation navigation, NaviViewListener listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    @Override
    public void a(int offRouteStage) {
        listener.onOffRoute(offRouteStage);
    }

    @Override
    public void a(NavArrivedEventBackInfo navArrivedEventBackInfo) {
        listener.onArriveDestination(MapModelConverter.toArrivedEventInfo(navArrivedEventBackInfo));
    }

    /**
     * Action codes 90 and 92 become 65 and 66 before reaching the listener, and every other code
     * passes through unchanged. For example, 90 arrives as 65 and 91 stays 91.
     */
    @Override
    public void a(int action, long[] param) {
        // SDK action codes 90 and 92 are passed on as 65 and 66
        switch (action) {
            case 90:
                action = 65;
                break;
            case 92:
                action = 66;
                break;
        }

        // The first element gets the same 90/92 to 65/66 remap. A null or empty array is passed on
        // as is, without any remapping.
        if (param != null && param.length > 0) {
            if (param[0] == 90) {
                // The caller's array is changed in place, so the SDK sees the remapped value too
                // if it reads the array again afterwards.
                param[0] = 65;
            } else if (param[0] == 92) {
                param[0] = 66;
            }
        }

        listener.onLongArray(action, param);
    }

    @Override
    public void onSetDistanceToNextEvent(int distance) {
        listener.onSetDistanceToNextEvent(distance);
    }

    @Override
    public void b(int offRouteStage) {
        listener.onIntValue(offRouteStage);
    }

    @Override
    public void a(String stageName) {
        listener.onText(stageName);
    }

    @Override
    public void a(String param1, Drawable eventIcon) {
        listener.onTextWithIcon(param1, eventIcon);
    }

    @Override
    public void a() {
        listener.onHide();
    }

    @Override
    public void a(String distancesToQuene, Drawable eventIcon, int flag) {
        listener.onShowCrossingEnlargement(distancesToQuene, eventIcon, flag);
    }

    @Override
    public void b() {
        listener.onDismiss();
    }

    @Override
    public void a(String NavStageName, com.didi.navi.outer.navigation.l info) {
        listener.onSpeak(NavStageName, DataConverter.toDataLaneInfo(info));
    }

    @Override
    public void a(int passTime, int flag, long userLevelCode) {
        listener.onHideLanePicture(passTime, flag, userLevelCode);
    }

    @Override
    public void a(boolean b) {
        listener.onFlag(b);
    }

    @Override
    public void b(boolean b) {
        listener.onFlagB(b);
    }

    @Override
    public void c(boolean b) {
        listener.onFlagC(b);
    }

    @Override
    public void d() {
        listener.onEnd();
    }

    @Override
    public void c(int index) {
        listener.onIntValueC(index);
    }

    @Override
    public void e() {
        listener.onPause();
    }

    @Override
    public void f() {
        listener.onResume();
    }

    @Override
    public void h() {
        listener.onRefresh();
    }

    @Override
    public void i() {
        listener.onReset();
    }

    /**
     * This wraps the plain text as a stage event of type 0 with no extra data. Fields other than
     * content keep the defaults of NavEventData.
     */
    @Override
    public void b(String param) {
        NavEventData NavEventData = new NavEventData();
        NavEventData.extra = null;
        NavEventData.type = 0;
        NavEventData.content = param;
        listener.onStageEvent(NavEventData);
    }

    @Override
    public void c(String param) {
        listener.onTextB(param);
    }

    @Override
    public void a(String name, NavArrivedEventBackInfo info) {
        listener.onPassPassed(name, MapModelConverter.toArrivedEventInfo(info));
    }

    @Override
    public void d(boolean b) {
        listener.onRoute(b);
    }

    @Override
    public void e(boolean b) {
        listener.onFlagD(b);
    }

    @Override
    public void f(boolean b) {
        listener.onEndFlag(b);
    }

    @Override
    public void d(String param) {
        listener.onTextC(param);
    }

    @Override
    public void e(String text) {
        listener.onTextD(text);
    }

    /**
     * A null info is dropped. Road types 1 and 2 go to onBridgeRoad, and 3 and 4 go to
     * onParallelRoad. In each pair the odd type sends true and the even type sends false. Any
     * other type is ignored, with no callback.
     */
    @Override
    public void a(ParallelRoadInfo info) {
        if (info == null) {
            return;
        }

        switch (info.getRoadType()) {
            case 1:
                listener.onBridgeRoad(info.isShow(), true);
                break;
            case 2:
                listener.onBridgeRoad(info.isShow(), false);
                break;
            case 3:
                listener.onParallelRoad(info.isShow(), true, info.getConfidence());
                break;
            case 4:
                listener.onParallelRoad(info.isShow(), false, info.getConfidence());
                break;
            default:
                break;
        }
    }

    @Override
    public void m() {
        listener.onLayout();
    }

    @Override
    public void n() {
        listener.onDraw();
    }

    /**
     * A null speed info is dropped instead of being converted. Hiding the icon is left to o().
     */
    @Override
    public void a(NavSpeedInfo info) {
        if (info != null) {
            listener.onShowSpeedIcon(MapModelConverter.toSpeedInfo(info));
        }
    }

    @Override
    public void o() {
        listener.onHideSpeedIcon();
    }

    /**
     * The SDK callbacks left empty below are accepted and dropped on purpose, and the listener
     * never hears of them.
     */
    @Override
    public void g() {
    }

    @Override
    public void j() {
    }

    @Override
    public void a(LatLng latLng) {
    }

    @Override
    public void a(int id, int openType, float level) {
        listener.onCarPositionChange(id, openType, level);
    }

    @Override
    public void a(NavigationTrafficResult resultInfo) {
        listener.onTrafficGetFinish(MapModelConverter.toTrafficResult(resultInfo));
    }

    /**
     * latLngs must not be null, since size() is called on it before the loop. Each point is
     * converted one by one, and the order is kept.
     */
    @Override
    public void a(String busNaviLineTitle, List<LatLng> latLngs) {
        List resultList = new ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) {
            resultList.add(MapModelConverter.toLatLng(latLng));
        }
        listener.onSelectRoute(busNaviLineTitle, resultList);
    }

    @Override
    public void a(String s, ArrayList<com.didi.navi.outer.navigation.f> arrayList) {

    }

    @Override
    public void a(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList1) {

    }

    @Override
    public void a(String title, String subtitle) {
    }

    @Override
    public void a(com.didi.navi.outer.navigation.p naviModel) {
    }

    @Override
    public void a(String s, com.didi.navi.outer.navigation.e first, com.didi.navi.outer.navigation.h second) {
    }

    @Override
    public void c() {

    }

    @Override
    public void g(boolean b) {
        listener.onChangeVehicleGray(b);
    }

    @Override
    public void h(boolean b) {
        listener.onTrafficBtnIconShow(b);
    }

    @Override
    public void f(String text) {
        listener.onShowQRPayIcon(text);
    }

    @Override
    public void p() {
        listener.onHideQRPayIcon();
    }

    @Override
    public void k() {
    }

    @Override
    public void a(int type, String text) {
        listener.onShowToastText(type, text);
    }

    @Override
    public void l() {

    }

    @Override
    public void i(boolean b) {
        listener.onOperationStatus(b);
    }

    @Override
    public void onSetTrafficEvent(List<Long> events) {
        listener.onSetTrafficEvent(events);
    }

    @Override
    public void v() {

    }

    /**
     * The answer comes straight from the listener, so the SDK sees whether MJO is ready at the
     * moment of the call.
     */
    @Override
    public boolean q() {
        return listener.isMJOReady();
    }

    @Override
    public void r() {
        listener.onShowMJO();
    }

    @Override
    public void s() {
        listener.onHideMJO();
    }

    @Override
    public void t() {
        listener.onShowPassPointVerify();
    }

    @Override
    public void u() {
        listener.onHidePassPointVerify();
    }

}
