package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppContextServiceProvider;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.AppStateService;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.DriverServiceManager;
import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.business.api.foreground.ForegroundStateListener;
import com.didi.sdk.business.api.g;
import com.didi.sdk.foundation.storage.StorageServiceImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Permissions as the registered provider (PermissionService, which the registry builds with no
 * arguments) requests them from the activity on top: the tips card while the system asks, the
 * caller told of the answer, and a denied permission not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionServiceTest {

    private FragmentActivity activity;
    private final List<DialogServiceProvider.DialogInfo> dialogs = new ArrayList<>();
    private final List<String> results = new ArrayList<>();

    /** The registry is not in this build: the facades get the providers the program registers. */
    private static void provide(Object facade, String field, Object provider) throws Exception {
        Field f = facade.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(facade, provider);
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final Application app = RuntimeEnvironment.getApplication();
        provide(ContextProviderService.getInstance(), "provider", new AppContextServiceProvider() {
            public Application getApplication() { return app; }
            public Context getContext() { return app; }
            public FragmentActivity getTopActivity() { return activity; }
        });
        provide(AppStateService.getInstance(), "provider", new AppStateServiceProvider() {
            public boolean isForeground() { return true; }
            public boolean isInBackground() { return false; }
            public void addForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) { }
            public void removeForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) { }
        });
        provide(KVStorageService.getInstance(), "provider", new StorageServiceImpl());
        provide(AppEnvironment.getInstance(), "info", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{g.class}, (proxy, method, args) ->
                        method.getName().equals("b") ? "Driver" : method.getName().equals("d") ? Boolean.FALSE : null));
        provide(DriverServiceManager.getInstance(), "dialogs", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DialogServiceProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showInterceptDialog")) {
                        dialogs.add((DialogServiceProvider.DialogInfo) args[1]);
                    }
                    return null;
                }));
    }

    private PermissionServiceProvider.RequestCallback callback() {
        return new PermissionServiceProvider.RequestCallback() {
            public void onGranted(PermissionServiceProvider.Permission permission) { results.add("granted " + permission.getString()); }
            public void onDenied(PermissionServiceProvider.Permission permission) { results.add("denied " + permission.getString()); }
        };
    }

    private Fragment checkFragment() {
        return activity.getSupportFragmentManager().findFragmentByTag("KfCheckFragment");
    }

    private View tips() {
        return activity.getWindow().getDecorView().findViewById(R.id.permissionTips);
    }

    @Test
    public void cameraRequestShowsTipsThenTellsTheCallerTheSystemsAnswer() {
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission scan = service.getCameraPermission().getOnScanCode();

        assertEquals(-1, service.requestPermission(scan, callback()));
        assertEquals(View.VISIBLE, tips().getVisibility());
        assertEquals(PermissionStrings.INSTANCE.cameraRequestTitle(),
                ((TextView) tips().findViewById(R.id.permissionTipsTitleView)).getText().toString());
        assertTrue(results.isEmpty());

        checkFragment().onRequestPermissionsResult(scan.getRequestCode(),
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        assertEquals(View.GONE, tips().getVisibility());
        assertTrue(dialogs.isEmpty());
    }

    @Test
    public void aGrantedPermissionIsReportedAtOnceWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionServiceProvider service = new PermissionService();

        assertEquals(0, service.requestPermission(service.getCameraPermission().getOnFaceVerify(), callback()));
        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        assertNull(checkFragment());
        assertTrue(service.checkPermissionSync(service.getCameraPermission().getOnFaceVerify(), false));
    }

    @Test
    public void pagesAskThroughTheManagerForTheCameraOfFaceVerification() throws Exception {
        provide(com.didi.sdk.business.api.PermissionManager.getInstance(), "provider", new PermissionService());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        com.didi.sdk.business.api.PermissionManager manager = com.didi.sdk.business.api.PermissionManager.getInstance();

        assertEquals(0, manager.request(manager.verifyPermission().build(), callback()));
        assertEquals(List.of("granted " + Manifest.permission.CAMERA), results);
        assertEquals(Manifest.permission.READ_PHONE_STATE, manager.accountPermission().build().getString());
    }

    @Test
    public void withNoActivityOnTopAReleaseBuildGoesOnAsIfGranted() {
        activity = null;
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission record = service.getRecordPermission().getOnStartRecord();

        assertEquals(0, service.requestPermission(record, callback()));
        assertTrue(service.checkPermissionSync(record, true));
        assertTrue(results.isEmpty());
        assertTrue(dialogs.isEmpty());
    }

    @Test
    public void aDeniedWeakPermissionIsNotAskedAgainAndOffersTheSettings() {
        PermissionServiceProvider service = new PermissionService();
        PermissionServiceProvider.Permission qr = service.getSdCardPermission().getOnScanQrCode();

        assertEquals(-1, service.requestPermission(qr, callback()));
        checkFragment().onRequestPermissionsResult(qr.getRequestCode(),
                new String[]{qr.getString()}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied " + qr.getString()), results);
        assertEquals(1, dialogs.size());
        assertEquals(PermissionTexts.INSTANCE.sdCardDeniedTitle(), dialogs.get(0).title);

        // asked again: denied at once from the stored flag, the system is not asked
        results.clear();
        assertEquals(-1, service.requestPermission(service.getSdCardPermission().getOnScanQrCode(), callback()));
        assertEquals(List.of("denied " + qr.getString()), results);
        assertNotNull(checkFragment());
        assertEquals(2, dialogs.size());
        assertTrue(PermissionManager.INSTANCE.isPermissionHasDenied(qr));
    }
}
