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
class NewApiNavEventAdapter implements com.didi.navi.outer.navigation.d.a_2 {

    final DiDiNavigationNewApi api;
    final NaviViewListener listener;

    NewApiNavEventAdapter(DiDiNavigationNewApi api, NaviViewListener listener) {
        this.api = api;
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
     * Action codes 90 and 92 become 65 and 66, just as in NavEventListenerAdapter, and every other
     * code passes through unchanged.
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

        // The first element gets the same remap, in place. A null or empty array is passed on
        // without changes.
        if (param != null && param.length > 0) {
            if (param[0] == 90) {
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
     * This wraps the text as a stage event of type 0 with null extra data. The other fields keep
     * their defaults.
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
     * A null info is ignored. Types 1 and 2 are bridge roads and 3 and 4 are parallel roads, with
     * the odd type of each pair sending true. Any other type is dropped.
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
     * A null speed info produces no callback at all.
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
     * These SDK callbacks are accepted and ignored.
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
     * latLngs must not be null. Points are converted in their original order.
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

    /**
     * Unlike NavEventListenerAdapter, g(boolean) here goes to the API's changeCallback rather than
     * the listener. It does nothing while no callback is set.
     */
    @Override
    public void g(boolean b) {
        if (api.changeCallback != null) {
            api.changeCallback.onChanged(b);
        }
    }

    /**
     * The flag callbacks here sit one letter later than in NavEventListenerAdapter: h goes to
     * vehicle gray, i goes to the traffic button, and j goes to operation status.
     */
    @Override
    public void h(boolean b) {
        listener.onChangeVehicleGray(b);
    }

    @Override
    public void i(boolean b) {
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
    public void j(boolean b) {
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
     * Readiness is decided by the listener and returned to the SDK directly.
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
