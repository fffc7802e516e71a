/*
 * Drives the trip page presenter's startNavigation through an anonymous subclass. The subclass
 * reports neither the default nor the native navigation mode and gives a fixed destination. The
 * test asserts that the built-in full navigation is switched on instead. The host is a dynamic
 * proxy that answers getMapContext with the activity and returns null for every other call.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.host.NavHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/** The trip page's choice of navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SendoffBusinessPresenterTest {

    @Test
    public void anOutsideAppThatCannotBeOpenedFallsBackToTheBuiltInNavigation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Every NavHost method except getMapContext returns null through this handler. A method
        // with a primitive return type would throw when Java unboxes that null.
        NavHost host = (NavHost) Proxy.newProxyInstance(NavHost.class.getClassLoader(), new Class<?>[]{NavHost.class},
                (proxy, method, args) -> method.getName().equals("getMapContext") ? activity : null);
        // A one-element array, because a local boolean captured by the anonymous subclass would
        // have to be effectively final and could not be set.
        boolean[] builtIn = {false};
        SendoffBusinessPresenter presenter = new SendoffBusinessPresenter(new SendoffHandler(host), "1", 0) {
            @Override
            protected boolean isDefaultNavMode() {
                return false;
            }

            @Override
            protected boolean isNativeNavigation() {
                return false;
            }

            @Override
            protected SearchPoint getDestinationNavPoint() {
                return new SearchPoint(new LatLng(39.95, 116.45), "end", "");
            }

            @Override
            protected void changeToFullNav(boolean isFullNav) {
                // Records that the presenter switched to the built-in navigation, which is the
                // only outcome the assertion below accepts.
                builtIn[0] = true;
            }
        };

        presenter.startNavigation(true);

        assertTrue(builtIn[0]);
    }
}
