package com.didi.trackupload.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.trackupload.sdk.log.TrackLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackLogTest {

    @Test
    public void infoAndAboveGoToTodaysFileAndDebugDoesNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app name given here, driver, is the prefix of the log file name searched for below.
        TrackUploadManager.getInstance().init(context, new SdkConfig(new AppInfo("driver", "1.0")));
        TrackLog.debug("Upload", "debug line");
        TrackLog.info("Upload", "uploaded 12 points");
        TrackLog.error("Upload", "upload failed", new IllegalStateException("http 500"));

        File dir = new File(context.getFilesDir(), "tracksdk/log");
        String text = "";
        // The file shows up later than the calls. Poll for up to 5 s until the error line, the
        // last of the three written, is there.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !text.contains("upload failed")) {
            File[] files = dir.listFiles((d, name) -> name.startsWith("driver_tracksdk_"));
            // Exactly one matching file, today's, is expected. Until it exists, text stays empty
            // and the loop goes on.
            if (files != null && files.length == 1) {
                text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            }
            Thread.sleep(20);
        }
        assertTrue(text, text.contains("I/Upload uploaded 12 points"));
        assertTrue(text, text.contains("E/Upload upload failed"));
        // Debug is below info, so the debug line must not be written.
        assertFalse(text.contains("debug line"));
    }
}
