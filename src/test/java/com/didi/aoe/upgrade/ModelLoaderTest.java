/*
 * Covers the model upgrade path under a Robolectric application. An installed copy of a model (a
 * model file and a config carrying that file's sign, written by install) is loaded, checked
 * against a local server, replaced by a newer download, and the older directory removed. Other
 * tests cover the download queue on error, sign checks after the model file changes, segment-wise
 * version ordering and the limit on version checks per URL. ModelLoader and VersionComparator are
 * used through getInstance(), so every test in the class shares the same two objects.
 */
package com.didi.aoe.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anbase.downup.downloads.DownloadTask;
import com.didi.aoe.model.ModelOption;
import com.didi.aoe.utils.FileSignUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderTest {

    @Test
    public void installedModelIsCheckedDownloadedAndTheNewerOneChosen() throws Exception {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Writes version 1.0 only, so any later 1.1 can only come from the upgrade that loadModel
        // starts.
        install(context, "face_1.0", "face", "1.0", "face weights 1.0");

        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean installed = new AtomicBoolean();
        // loadModel returns the installed option at once (version 1.0 is asserted right after) and
        // reports the upgrade later through the callback, which records the result and releases
        // the latch.
        ModelOption first = ModelLoader.getInstance().loadModel(context, "face", ok -> {
            installed.set(ok);
            done.countDown();
        });
        assertEquals("1.0", first.getVersion());
        // Waits up to 20 seconds for the callback; it must also report true, meaning the new copy
        // was installed.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(installed.get());
        // the older copy is gone and the new one is chosen
        assertTrue(!new File(context.getFilesDir(), "face_1.0").exists());
        // Nothing in the test writes version 1.1, so this second load proves the downloaded copy
        // is now the one chosen.
        ModelOption second = ModelLoader.getInstance().loadModel(context, "face", ok -> { });
        assertEquals("1.1", second.getVersion());
    }

    @Test
    public void aFailedDownloadLeavesTheQueue() {
        VersionComparator v = VersionComparator.getInstance();
        // The task is only queued, never started; the error callback alone has to take it off the
        // queue.
        DownloadTask task = new DownloadTask(RuntimeEnvironment.getApplication(), "http://model-update.example/x.zip");
        v.taskQueue.add(task);
        // All arguments except the comparator, model name, version and task are null, so the error
        // path must not need them.
        new DownloadCallback(v, null, null, "x", "1.0", null, null, task).onError(1, null);
        assertTrue(!v.taskQueue.contains(task));
    }

    @Test
    public void aModelWhoseFileDoesNotMatchItsSignIsNotUsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = install(context, "ocr_2.0", "ocr", "2.0", "ocr weights");
        ModelLoader loader = ModelLoader.getInstance();
        ModelOption option = loader.readDownloadedConfig(context, "ocr_2.0");
        // The sign in the config was computed from this very file, so the fresh install passes.
        assertTrue(loader.isSignatureValid(context, option, "ocr_2.0"));
        // Overwriting the model file changes its content, so the sign stored in the config no
        // longer matches.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ocr.bin"))) {
            out.write("tampered".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(!loader.isSignatureValid(context, option, "ocr_2.0"));
        // an install whose model does not match is removed
        assertTrue(!VersionComparator.getInstance().installLocalModel(context, "ocr_2.0"));
        assertTrue(!dir.exists());
    }

    @Test
    public void versionsCompareSegmentBySegment() {
        VersionComparator v = VersionComparator.getInstance();
        // Segments compare as numbers, so 9 < 10 puts "1.9" first although it sorts after "1.10"
        // as text; with an equal prefix the version with fewer segments is smaller ("1.2" <
        // "1.2.0"), and a null side compares as equal.
        assertTrue(v.compareVersion("1.9", "1.10") < 0);
        assertTrue(v.compareVersion("2.0", "1.99") > 0);
        assertTrue(v.compareVersion("1.2", "1.2.0") < 0);
        assertEquals(0, v.compareVersion("face_1.2", "face_1.2"));
        assertEquals(0, v.compareVersion(null, "1.0"));
        // True only when the first version is strictly older; equal versions are not older.
        assertTrue(ModelLoader.getInstance().isOlderVersion("1.0", "1.1"));
        assertTrue(!ModelLoader.getInstance().isOlderVersion("1.1", "1.1"));
    }

    @Test
    public void eachUrlIsCheckedAtMostThreeTimes() {
        VersionComparator v = VersionComparator.getInstance();
        String url = "http://model-update.example/aoe/version?model=limit";
        // This URL is not named by any config install() writes; its first three checks are allowed
        // (false) and the fourth is refused (true).
        assertTrue(!v.checkFlowLimit(url));
        assertTrue(!v.checkFlowLimit(url));
        assertTrue(!v.checkFlowLimit(url));
        assertTrue(v.checkFlowLimit(url));
    }

    /** An installed copy of a model: its config and a model file with the config's sign. */
    private static File install(Context context, String dirName, String model, String version, String weights) throws Exception {
        // Lays out one installed copy under the files directory: the model file first, then
        // model.config.
        File dir = new File(context.getFilesDir(), dirName);
        dir.mkdirs();
        File bin = new File(dir, model + ".bin");
        try (FileOutputStream out = new FileOutputStream(bin)) {
            out.write(weights.getBytes(StandardCharsets.UTF_8));
        }
        // The sign is taken from the model file after its stream closed, so it covers the complete
        // bytes just written and stays valid only while that file is untouched.
        String config = "{\"modelName\":\"" + model + "\",\"modelDir\":\"" + model + "\",\"version\":\"" + version
                + "\",\"sign\":\"" + FileSignUtil.getFileSign(bin.getPath()) + "\",\"source\":\"installed\","
                + "\"versionCheckUrl\":\"http://model-update.example/aoe/version?model=" + model + "\"}";
        try (FileOutputStream out = new FileOutputStream(new File(dir, "model.config"))) {
            out.write(config.getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }
}
