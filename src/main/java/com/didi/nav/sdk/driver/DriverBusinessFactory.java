/*
 * Picks the driver-page presenter for a route object and builds it with a view or controller made
 * from the host config. The route's type decides the presenter: checks run top to bottom and the
 * first match wins, so if one checked route type extends another, the earlier branch takes it. The
 * order id and scene type come from the setters, so those must be called before makePresenter;
 * values set afterwards reach only presenters built later. Every call sets the report source type,
 * and some branches also set the report mode. An unmatched route gets null.
 */
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.host.NavHost;
import android.content.Context;

import com.didi.nav.sdk.PresenterFactory;
import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.carpool.CarpoolTripBusinessPresenter;
import com.didi.nav.sdk.driver.carpool.CarpoolTripViewAdapter;
import com.didi.nav.sdk.driver.carpoolwait.CarpoolWaitBusinessPresenter;
import com.didi.nav.sdk.driver.carpoolwait.CarpoolWaitViewImpl;
import com.didi.nav.sdk.driver.pickup.PickupPresenter;
import com.didi.nav.sdk.driver.pickup.PickupTripController;
import com.didi.nav.sdk.driver.sendoff.presenter.SendoffBusinessPresenter;
import com.didi.nav.sdk.driver.sendoff.presenter.SendoffHandler;
import com.didi.nav.sdk.driver.sendoff.SendoffPresenter;
import com.didi.nav.sdk.driver.sendoff.SendoffViewImpl;
import com.didi.nav.sdk.driver.wait.presenter.NavWaitBusinessPresenter;
import com.didi.nav.sdk.driver.wait.presenter.WaitTripView;
import com.didi.nav.sdk.driver.prospecttrip.ProspectTripBusinessPresenter;
import com.didi.nav.sdk.driver.prospecttrip.ProspectTripView;
import com.didi.nav.sdk.driver.prospect.wait.ProspectWaitBusinessPresenter;
import com.didi.nav.sdk.driver.prospect.wait.ProspectWaitView;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.playorder.business.PlayOrderBusinessPresenter;
import com.didi.nav.sdk.driver.playorder.business.PlayOrderCallbackPresenter;
import com.didi.nav.sdk.driver.playorder.PlayOrderController;
import com.didi.nav.sdk.driver.playorder.PlayOrderPresenter;
import com.didi.nav.sdk.driver.wait.ui.WaitOrderPresenter;
import com.didi.nav.sdk.driver.wait.ui.WaitWidgetPresenter;
import com.didichuxing.map.maprouter.sdk.base.CarpoolRoute;
import com.didichuxing.map.maprouter.sdk.base.NavWaitRoute;
import com.didichuxing.map.maprouter.sdk.base.PickupRoute;
import com.didichuxing.map.maprouter.sdk.base.PlayOrderRoute;
import com.didichuxing.map.maprouter.sdk.base.PlayOrderRouteV2;
import com.didichuxing.map.maprouter.sdk.base.ProspectRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.SendoffExRoute;
import com.didichuxing.map.maprouter.sdk.base.SendoffRoute;
import com.didichuxing.map.maprouter.sdk.base.WaitRoute;

/**
 * 司机状态工厂类
 *
 *
 */
public class DriverBusinessFactory implements PresenterFactory {

    private static final String TAG = "DriverBusinessFactory ";

    /**
     * Host passed to every view or controller this factory builds; the play-order branches also
     * read their three map margins from it.
     */
    private NavHost config;

    /**
     * Starts as an empty string, so the log line and presenters get "" if setOrderId was never
     * called.
     */
    private String orderId = "";
    /**
     * Left at 0 unless setSceneType is called; passed unchanged to every presenter except the
     * SendoffExRoute one.
     */
    private int sceneType;

    public DriverBusinessFactory(NavHost config) {
        this.config = config;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public BasePresenter makePresenter(Context context, RouteBase routeInfo2) {
        // The source type is set before any type check, so it changes even when no branch matches
        // and null is returned.
        NavLogger.info(TAG, "makePresenter orderId:" + orderId);
        //导航页场景打点参数更新为5
        ReportManager.getInstance().setSourceType("5");
        if (routeInfo2 instanceof PlayOrderRoute) {
            // The callback presenter wraps the host config, and the business presenter also gets
            // the bottom, left and right play-order map margins.
            PlayOrderCallbackPresenter playOrderPresenter = new PlayOrderCallbackPresenter(config);
            return new PlayOrderBusinessPresenter(playOrderPresenter, orderId, sceneType,
                    config.getPlayOrderMapBottomMargin(), config.getPlayOrderMapLeftMargin(), config.getPlayOrderMapRightMargin());
        } else if (routeInfo2 instanceof PlayOrderRouteV2) {
            // The V2 play-order route gets a controller-based presenter with the same order id,
            // scene type and three margins as the first branch.
            PlayOrderController playOrderController = new PlayOrderController(config);
            return new PlayOrderPresenter(playOrderController, orderId, sceneType,
                    config.getPlayOrderMapBottomMargin(), config.getPlayOrderMapLeftMargin(), config.getPlayOrderMapRightMargin());
        } else if (routeInfo2 instanceof PickupRoute) {
            // Report mode is 1 for pickup and wait routes and 2 for sendoff routes; every other
            // branch leaves the mode from the previous call untouched.
            ReportManager.getInstance().setMode(1);
            return new PickupPresenter(new PickupTripController(config), orderId, sceneType);
        } else if (routeInfo2 instanceof WaitRoute) {
            ReportManager.getInstance().setMode(1);
            // Reached only for WaitRoute instances: one that is also a NavWaitRoute gets the
            // nav-wait presenter, and any other wait route gets the widget-based one.
            if (routeInfo2 instanceof NavWaitRoute) {
                return new NavWaitBusinessPresenter(new WaitTripView(config), orderId, sceneType);
            }
            return new WaitOrderPresenter(new WaitWidgetPresenter(config), orderId, sceneType);
        } else if (routeInfo2 instanceof SendoffRoute) {
            ReportManager.getInstance().setMode(2);
            return new SendoffBusinessPresenter(new SendoffHandler(config), orderId, sceneType);
        } else if (routeInfo2 instanceof CarpoolRoute) {
            CarpoolRoute route = (CarpoolRoute) routeInfo2;
            // Mode 1 selects the carpool wait presenter; any other mode, such as 0 or 2, selects
            // the trip presenter.
            if (route.getMode() == 1) {
                return new CarpoolWaitBusinessPresenter(new CarpoolWaitViewImpl(config), orderId, sceneType);
            } else {
                return new CarpoolTripBusinessPresenter(new CarpoolTripViewAdapter(config), orderId, sceneType);
            }
        } else if (routeInfo2 instanceof SendoffExRoute) {
            // The only presenter built without the order id and scene type; the report mode is not
            // changed here either.
            return new SendoffPresenter(new SendoffViewImpl(config));
        } else if (routeInfo2 instanceof ProspectRoute) {
            ProspectRoute route = (ProspectRoute) routeInfo2;
            // Same split as the carpool branch: mode 1 gives the wait presenter, and any other
            // mode gives the trip presenter.
            if (route.getMode() == 1) {
                return new ProspectWaitBusinessPresenter(new ProspectWaitView(config), orderId, sceneType);
            } else {
                return new ProspectTripBusinessPresenter(new ProspectTripView(config), orderId, sceneType);
            }
        }
        // Also reached for a null route, since instanceof is false for null, so callers must
        // handle a null presenter.
        return null;
    }
}
