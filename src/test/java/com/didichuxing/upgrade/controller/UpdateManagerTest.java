/*
 * Runs the upgrade flow under Robolectric against a local server whose release routes are switched
 * on for each test. One test checks that an update check shows the dialog and that clicking its
 * single button downloads the package. Other tests cover the package fingerprint, the rules in
 * canShowDialog, the sign string and the wait between automatic checks. The UpdateManager,
 * DialogManager, UpdateDownloader and FileProvider2 singletons outlive a test. setUp therefore
 * points them at each test's activity and directories, and tearDown releases the manager and
 * withdraws the published release.
 */
package com.didichuxing.upgrade.controller;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.didichuxing.download.core.FileProvider2;
import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.common.PreferenceHelper;
import com.didichuxing.upgrade.dialog.DialogManager;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.Md5Utils;
import com.didichuxing.upgrade.util.UrlParamUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's "check for update": the update service offers a newer version, the app downloads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        LocalServer.start();
        FoundationRoutes.setSwitch(true);
        Application app = RuntimeEnvironment.getApplication();
        // Both the cache and files directories get the same StatFs counts, so space queries on
        // either path return them.
        ShadowStatFs.registerStats(app.getCacheDir(), 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(app.getFilesDir(), 1_000_000, 500_000, 500_000);
        // A fully set-up activity serves as the context for checks and dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // each test has new app directories; the download singletons point at this one's
        FileProvider2.getInstance().init(activity);
        AppInfo.init(activity);
    }

    @After
    public void tearDown() {
        UpdateManager.getInstance().release();
        FoundationRoutes.withdraw();
    }

    /**
     * Polls up to 1000 rounds of 10 ms, idling the main looper each round, and asserts nothing;
     * callers assert after it returns.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkShowsTheNewVersionAndDownloadsItsPackage() throws Exception {
        // Publishes a 300 KiB release; the check below offers it, so its title must appear in the
        // dialog.
        FoundationRoutes.Release release = FoundationRoutes.publish("9.9.9", 999_999, 300 * 1024);

        UpdateManager.getInstance().doCheck(activity, true);
        await(() -> DialogManager.getInstance().isDialogActive());
        assertTrue(DialogManager.getInstance().isDialogActive());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(release.title, ((TextView) dialog.findViewById(R.id.tv_upgrade_title)).getText().toString());

        ((Button) dialog.findViewById(R.id.btn_upgrade_one_btn)).performClick();
        // The file can exist before the download finishes, so the wait also requires the
        // downloader to be idle. Only then is the full 307200-byte length checked.
        File apk = new File(FileUtils.getDownloadDir(activity), release.md5() + ".apk");
        await(() -> apk.exists() && !UpdateDownloader.getInstance().isDownloading());
        assertTrue(apk.exists());
        assertEquals(300 * 1024, apk.length());
    }

    @Test
    public void theInstalledPackagesFingerprintIsReadFromItsPath() throws Exception {
        // Random bytes from a fixed seed go to a file, and the package manager shadow's sourceDir
        // points at it. If the fingerprint equals the md5 of readRandomBytes on that path,
        // getApkMd5 read the installed package's path.
        File base = new File(activity.getFilesDir(), "base.apk");
        byte[] bytes = new byte[200 * 1024];
        new Random(3).nextBytes(bytes);
        Files.write(base.toPath(), bytes);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.sourceDir = base.getPath();
        assertEquals(Md5Utils.getMd5(FileUtils.readRandomBytes(base.getPath())), FileUtils.getApkMd5(activity));
    }

    @Test
    public void theFingerprintReadsTheStartMiddleAndEndOfTheFile() throws Exception {
        File base = new File(activity.getFilesDir(), "base.apk");
        byte[] bytes = new byte[300 * 1024];
        new Random(5).nextBytes(bytes);
        Files.write(base.toPath(), bytes);
        // For 307200 bytes and a 51200-byte part, the sampled offsets are 0, 153600 and 256000,
        // concatenated into 153600 expected bytes.
        int part = 50 * 1024;
        byte[] expected = new byte[3 * part];
        System.arraycopy(bytes, 0, expected, 0, part);
        System.arraycopy(bytes, bytes.length / 2, expected, part, part);
        System.arraycopy(bytes, bytes.length - part, expected, 2 * part, part);
        assertArrayEquals(expected, FileUtils.readRandomBytes(base.getPath()));
    }

    @Test
    public void noDialogWithoutANewerVersion() throws Exception {
        // Withdraws the release so the server offers nothing newer.
        FoundationRoutes.withdraw();
        UpdateManager.getInstance().doCheck(activity, true);
        await(() -> !UpdateManager.getInstance().checking);
        // The extra sleep and idle give a dialog posted after checking turns false a chance to
        // appear before the negative assertion.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogManager.getInstance().isDialogActive());
    }

    @Test
    public void greyReleaseShowsOncePerInstalledVersionUnlessAskedFor() {
        UpdateManager manager = UpdateManager.getInstance();
        manager.context = activity;
        AppInfo.init(activity);
        UpgradeInfo2 info = new UpgradeInfo2.Builder().setNeedUpdate(true).setUpdateUrl("http://x/a.apk")
                .setVersion("2.0").setAbnTitle("t").setAbnContent("c").setAbnUpdate("u").build();
        manager.updateType = 1; // the last update offered was a normal one; this one is grey
        info.updateType = 2;
        // With no stored last version, the grey offer is shown.
        PreferenceHelper.getInstance(activity).putString("key_last_version", "");
        assertTrue(manager.canShowDialog(info, false));

        // Once the stored version equals the installed one, the grey offer is hidden unless the
        // second argument is true.
        PreferenceHelper.getInstance(activity).putString("key_last_version", AppInfo.getVersionName(activity));
        assertFalse(manager.canShowDialog(info, false));
        assertTrue(manager.canShowDialog(info, true));

        // A normal update type shows even with the version stored.
        info.updateType = 1;
        assertTrue(manager.canShowDialog(info, false));
        // An empty buttonText blocks the dialog even when it was asked for.
        info.buttonText = "";
        assertFalse(manager.canShowDialog(info, true));
        info.buttonText = "u";
        // With hasUpdate false nothing is shown, even when asked for.
        info.hasUpdate = false;
        assertFalse(manager.canShowDialog(info, true));
    }

    @Test
    public void signStringJoinsTheParametersSortedByName() {
        // Map.of has no defined order, so "axb2" shows that keys are sorted and each key is
        // followed by its value, with no separators.
        assertEquals("axb2", UrlParamUtils.buildSignString(Map.of("b", 2, "a", "x")));
    }

    @Test
    public void automaticCheckWaitsOutTheIntervalBetweenDialogs() throws Exception {
        FoundationRoutes.publish("9.9.10", 999_998, 1024);
        UpdateManager manager = UpdateManager.getInstance();
        manager.context = activity;
        // a dialog was dismissed a minute ago; the server asks for an hour between dialogs
        PreferenceHelper.getInstance(activity).putLong("key_update_interval", System.currentTimeMillis() - 60_000L);
        // checking is set first, so the assertion below shows that the skipped request clears it.
        manager.checking = true;
        // With 3600 as the hour-long interval, a stored time 60000 ms ago is only one minute, so
        // no request goes out.
        manager.requestUpdate(activity, 3600, false);
        assertFalse(manager.checking);
        // Sleeping and idling would let a dialog from a request that did go out appear before the
        // assertion.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogManager.getInstance().isDialogActive());

        // two hours ago: the check goes out and the dialog shows
        PreferenceHelper.getInstance(activity).putLong("key_update_interval", System.currentTimeMillis() - 7_200_000L);
        // The stored time is now 7,200,000 ms (two hours) back, beyond the interval. The request
        // runs on a separate thread and is joined, so it has returned before the wait for the
        // dialog.
        Thread worker = new Thread(() -> manager.requestUpdate(activity, 3600, false));
        worker.start();
        worker.join();
        await(() -> DialogManager.getInstance().isDialogActive());
        assertTrue(DialogManager.getInstance().isDialogActive());
    }
}
