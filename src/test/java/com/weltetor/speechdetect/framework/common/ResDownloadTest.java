package com.weltetor.speechdetect.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.apollo.sdk.Apollo;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import localserver.FoundationRoutes;
import localserver.LocalServer;
import localserver.SpeechRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detection model pack: offered through the Apollo toggle, downloaded, checked and installed. */
@RunWith(RobolectricTestRunner.class)
public class ResDownloadTest {

    @After
    public void tearDown() {
        // Toggles are shared server state; resetting them keeps one test's pack config away from
        // the other.
        FoundationRoutes.clearToggles();
    }

    @Test
    public void aNewerPackIsDownloadedCheckedAndUsed() throws Exception {
        String server = LocalServer.start().url();
        byte[] pack = SpeechRoutes.resPack(2);
        Map<String, Object> params = new HashMap<>();
        // %032x keeps the MD5's leading zeros, which BigInteger drops. A digest starting 0x0a
        // would otherwise give 31 hex digits and never match. file_size is sent as a string.
        params.put(FeatureToggles.RES_CONFIG, "{\"version\":2,\"download_url\":\"" + server + "/speech/respack/2.zip\","
                + "\"md5\":\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(pack)))
                + "\",\"file_size\":\"" + pack.length + "\"}");
        FoundationRoutes.setToggle(FeatureToggles.DETECT_RES_DOWNLOAD, true, params);
        // Fetched after the toggle is set, so isResUpdateAvailable sees version 2.
        Apollo.fetch();

        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ResDownloadManager.isResUpdateAvailable(context));
        ResDownloadManager.downloadResource(context);

        SharedPreferences sp = context.getSharedPreferences(ResDownloadManager.PREFS_NAME, Context.MODE_PRIVATE);
        long end = System.currentTimeMillis() + 10000;
        // This loop does not idle the main looper. It relies on the download and install finishing
        // off the main thread.
        while (sp.getInt(ResDownloadManager.RES_VERSION_KEY, 0) != 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(2, sp.getInt(ResDownloadManager.RES_VERSION_KEY, 0));
        String path = ResDownloadManager.getResPackPath(context);
        // Each version is installed in its own res_pack_<version> folder.
        assertTrue(path, path.endsWith("res_pack_2" + File.separator + "res_pack"));
        assertTrue(new File(path, "dnn_vad.bin").isFile());
        // the same version is not offered again
        assertTrue(!ResDownloadManager.isResUpdateAvailable(context));
    }

    @Test
    public void aPackWithTheWrongChecksumIsNotInstalled() throws Exception {
        String server = LocalServer.start().url();
        Map<String, Object> params = new HashMap<>();
        // The checksum does not match the served pack, so the download must be refused.
        params.put(FeatureToggles.RES_CONFIG, "{\"version\":3,\"download_url\":\"" + server + "/speech/respack/3.zip\","
                + "\"md5\":\"00000000000000000000000000000000\",\"file_size\":\"" + SpeechRoutes.resPack(3).length + "\"}");
        FoundationRoutes.setToggle(FeatureToggles.DETECT_RES_DOWNLOAD, true, params);
        Apollo.fetch();

        Context context = RuntimeEnvironment.getApplication();
        ResDownloadManager.downloadResource(context);
        // With no success expected, nothing can be polled for, so the test waits a fixed 1.5 s.
        Thread.sleep(1500);
        SharedPreferences sp = context.getSharedPreferences(ResDownloadManager.PREFS_NAME, Context.MODE_PRIVATE);
        // The version staying at the default 0 shows that nothing was installed.
        assertEquals(0, sp.getInt(ResDownloadManager.RES_VERSION_KEY, 0));
        // A refused pack must not leave its res_3 folder behind.
        assertTrue(!new File(MatchWorker.getDownloadDir(), "res_3").exists());
    }
}
