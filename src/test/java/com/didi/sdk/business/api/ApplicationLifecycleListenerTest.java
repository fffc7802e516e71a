package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import com.didi.sdk.business.view.toast.ToastInitCallbacks;
import com.didi.sdk.business.view.toast.ToastServiceImpl;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application lifecycle as the program dispatches it: by method name to the listeners, each
 * of which takes the application under the view it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationLifecycleListenerTest {

    /** The application as the program's DriverApplication hands it to the listeners. */
    static final class App implements BusinessApplication {
        final Application application = RuntimeEnvironment.getApplication();

        @Override
        public Application getApplication() {
            return application;
        }

        @Override
        public boolean isMainProcess() {
            return true;
        }

        @Override
        public ActivityManager.RunningAppProcessInfo getProcessInfo() {
            return null;
        }
    }

    @Test
    public void eachLifecycleNameIsOneMethodSoDispatchByNameFindsIt() {
        Set<String> names = new HashSet<>();
        for (Method method : ApplicationLifecycleListener.class.getMethods()) {
            // HashSet.add returns false for a name already seen, so an overloaded method fails
            // here. Dispatching by name needs exactly one method per name.
            assertEquals("overloaded: " + method.getName(), true, names.add(method.getName()));
            // Every lifecycle method must take the application view first. A method with no
            // parameters would throw here, so it fails too.
            assertEquals(BusinessApplication.class, method.getParameterTypes()[0]);
        }
        // There are seven lifecycle names. Adding or removing a listener method means changing
        // this count.
        assertEquals(7, names.size());
    }

    @Test
    public void onCreateReachesTheListenerThatTakesTheLifecycleView() {
        ApplicationLifecycleListener listener = new ToastInitCallbacks();
        listener.onCreate(new App());

        new ToastServiceImpl().show("Online now");
        // The toast is posted to the main looper, so the looper must be idled before the latest
        // toast can be read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView text = ShadowToast.getLatestToast().getView()
                .findViewById(com.didi.sdk.business.view.R.id.driver_sdk_toast_text);
        assertEquals("Online now", text.getText().toString());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void blankToastsAreNotShown() {
        new ToastInitCallbacks().onCreate(new App());
        new ToastServiceImpl().show("");
        shadowOf(Looper.getMainLooper()).idle();
        // An empty text shows no toast at all, so nothing is recorded.
        assertNull(ShadowToast.getLatestToast());
    }
}
