/*
 * Runs the package download core under Robolectric against a local HTTP server. The first test
 * stores a half-finished range record and a matching partial file, then checks that the resumed
 * request asks only for the remaining bytes. The second test builds a queue of range pieces by
 * hand and checks the percentage it reports. The third test checks the failure code for a missing
 * file. One shared parser writes its results into the outcome and progress fields, and download
 * polls those fields. JUnit makes a new instance for each test, so the fields start empty every
 * time.
 */
package com.didichuxing.download.core;

import android.app.Application;
import android.os.Looper;

import com.didichuxing.download.greendao.GreenDaoDownloadDao;
import com.didichuxing.download.manager.DownloadManager;
import com.didichuxing.download.manager.DownloadManagerFactory;
import com.didichuxing.download.manager.db.DownloadInfo;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The package download resumes from the ranges stored when it stopped, and fails with a code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadResumeTest {
    private Application app;
    private LocalServer server;
    /**
     * Slot 0 holds the finished file and slot 1 the boxed error code. While both are null the
     * download has not ended, and that is the condition the loop in download waits on.
     */
    private final Object[] outcome = new Object[2];
    /**
     * Last percentage passed to onProgress; only the queue test reads it.
     */
    private int progress;

    /**
     * Every task built in this class gets this parser. It only records what it is told, so the
     * assertions read the fields after a wait or a looper idle.
     */
    private final DownloadFileParser parser = new DownloadFileParser() {
        @Override
        public void onProgress(int progress) {
            DownloadResumeTest.this.progress = progress;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFailed(Throwable error, int errorCode) {
            outcome[1] = errorCode;
        }

        @Override
        public void onCompleted(File file) {
            outcome[0] = file;
        }
    };

    @Before
    public void setUp() {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // Gives Robolectric's StatFs shadow 1,000,000 blocks in total, with 500,000 free and
        // 500,000 available, for the cache directory, so StatFs queries on that path return these
        // counts.
        ShadowStatFs.registerStats(app.getCacheDir(), 1_000_000, 500_000, 500_000);
        AppInfo.init(app);
        FileProvider2.getInstance().init(app);
        // Clears the Range headers the server has seen, so that requestedRanges lists only this
        // test's requests.
        FoundationRoutes.clearRanges();
    }

    /**
     * Enqueues one task, then waits up to 1000 rounds of 10 ms (about ten seconds). Each round
     * idles the main looper so callbacks posted there can run. The wait ends early once
     * onCompleted or onFailed fills a slot. The method returns whether or not the download ended,
     * so callers check outcome themselves.
     */
    private void download(String url, String fileName) throws InterruptedException {
        DownloadManager manager = new DownloadManagerFactory(app).getManager();
        manager.enqueue(new DownloadTask2.Builder().setUrl(url).setFileName(fileName).setParser(parser).build());
        for (int i = 0; i < 1000 && outcome[0] == null && outcome[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager.resumeAll();
    }

    @Test
    public void resumesFromTheStoredProgress() throws Exception {
        // Publishes a 200 KiB (204800-byte) package; its md5 names both the URL path and the local
        // file.
        FoundationRoutes.Release release = FoundationRoutes.publish("7.0.0", 700, 200 * 1024);
        byte[] apk = release.apk();
        String url = server.url() + "/muse/files/" + release.md5() + ".apk";
        // an earlier run stored 100000 bytes of the one range before it stopped
        DownloadInfo stored = DownloadInfo.create(url, 0, apk.length - 1, 0, apk.length);
        stored.progress = 100_000;
        new GreenDaoDownloadDao(app).insert(stored);
        // The partial file sits at the path the provider gives for this md5 and holds exactly the
        // first 100000 bytes, matching the stored progress.
        File partial = FileProvider2.getInstance().createFile(release.md5());
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(apk, 0, 100_000);
        }

        download(url, release.md5());

        assertNull(outcome[1]);
        File done = (File) outcome[0];
        assertNotNull(done);
        // With 204800 bytes the only header expected is bytes=99999-204799: a single request that
        // starts one byte before the stored progress.
        List<String> ranges = FoundationRoutes.requestedRanges();
        // the last stored byte is fetched again; nothing before it
        assertEquals(Arrays.asList("bytes=99999-" + (apk.length - 1)), ranges);
        // A length of exactly apk.length, not one more, shows the fetched-again byte was written
        // at its own offset rather than appended.
        assertEquals(apk.length, done.length());
    }

    @Test
    public void progressCountsEveryPieceOfItsRequestAndNoOther() {
        // Piece 0 is bytes 0-499 of a.apk, piece 1 is bytes 500-999 of a.apk, and piece 2 is all
        // of b.apk as 0-999. Every record has a total of 1000.
        DownloadQueue queue = new DownloadQueue(1, null, null, app);
        DownloadTask2[] pieces = new DownloadTask2[3];
        for (int i = 0; i < 3; i++) {
            String url = i < 2 ? "http://files/a.apk" : "http://files/b.apk";
            pieces[i] = new DownloadTask2.Builder().setUrl(url).setFileName(url).setParser(parser).build();
            pieces[i].setRecord(DownloadInfo.create(url, i == 1 ? 500 : 0, i == 0 ? 499 : 999, i, 1000));
            // Piece 1 reuses piece 0's DownloadTask, so both halves of a.apk report through one
            // builder; b.apk gets its own.
            pieces[i].setBuilder(i == 1 ? pieces[0].getBuilder() : new DownloadTask(pieces[i], 2, 1000, FileProvider2.getInstance()));
            queue.add(pieces[i]);
        }
        // a.apk's first half is done and has left the queue; b.apk was resumed with 900 bytes
        pieces[0].getRecord().progress = 500;
        queue.remove(pieces[0]);
        pieces[1].getRecord().progress = 100;
        pieces[2].getRecord().progress = 900;
        // Expected 60 is (500 + 100) / 1000 for a.apk. Piece 0 still counts after leaving the
        // queue, while b.apk's 900 bytes belong to another request and are left out.
        pieces[1].getBuilder().updateProgress();
        // Idling runs whatever updateProgress posted to the main looper, so onProgress has set the
        // field before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, progress);
    }

    @Test
    public void aMissingFileFailsWithTheConnectionCode() throws Exception {
        // No release is published under this name, so the server has no file for it; the expected
        // code is 1.
        download(server.url() + "/muse/files/none.apk", "none");
        assertNull(outcome[0]);
        assertEquals(1, outcome[1]);
    }
}
