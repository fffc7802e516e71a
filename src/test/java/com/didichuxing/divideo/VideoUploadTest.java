package com.didichuxing.divideo;

import android.app.Application;
import android.os.Looper;

import com.didichuxing.divideo.act.DiVideoPlayerActivity;
import com.didichuxing.divideo.http.UploadExecutor;
import com.didichuxing.divideo.http.data.ViewUploadResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recorded risk video goes up encrypted, with its key, to the risk gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoUploadTest {
    private final Object[] answer = new Object[3];

    private void upload(DiVideoPlayerActivity activity, File video) throws InterruptedException {
        answer[1] = null;
        new UploadExecutor(activity, 1, Executors.newSingleThreadExecutor())
                .upload(new byte[]{1, 2, 3, 4, 5}, video, "{\"orderId\":\"o-1\"}", (result, errno, errmsg) -> {
                    answer[0] = result;
                    answer[1] = errno;
                    answer[2] = errmsg;
                });
        for (int i = 0; i < 250 && answer[1] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer[1]);
    }

    @Test
    public void videoAndImageGoUpEncryptedWithTheirKey() throws Exception {
        SafetyRoutes server = SafetyRoutes.get();
        DiVideoPlayerActivity activity = Robolectric.buildActivity(DiVideoPlayerActivity.class).setup().get();
        File video = new File(activity.getCacheDir(), "trip.mp4");
        Files.write(video.toPath(), new byte[1000]);

        upload(activity, video);
        assertEquals(100000, answer[1]);
        String id = ((ViewUploadResult) answer[0]).videoId;
        SafetyRoutes.Video stored = server.videos.stream().filter(v -> v.id.equals(id)).findFirst().get();
        assertEquals(1008, stored.videoBytes); // 1000 bytes in AES blocks with padding
        JSONObject extra = new JSONObject(stored.extra);
        assertEquals("o-1", extra.getString("orderId"));
        assertTrue(extra.getString("secretKey").length() > 100); // the RSA-encrypted AES key
    }

    @Test
    public void missingVideoIsRefused() throws Exception {
        SafetyRoutes.get();
        DiVideoPlayerActivity activity = Robolectric.buildActivity(DiVideoPlayerActivity.class).setup().get();
        upload(activity, new File(activity.getCacheDir(), "none.mp4"));
        assertEquals(SafetyRoutes.VIDEO_MISSING_PART, answer[1]);
        assertNull(answer[0]);
    }
}
