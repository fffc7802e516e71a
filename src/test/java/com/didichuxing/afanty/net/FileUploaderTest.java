package com.didichuxing.afanty.net;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** A feedback file goes up whole with its headers; a missing or empty file sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUploaderTest {

    @Test
    public void uploadsTheFileAndReturnsTheAnswer() throws Exception {
        LocalServer server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(app.getCacheDir(), "feedback.log");
        // 5000 bytes, so the size in the answer shows the whole file arrived.
        byte[] content = new byte[5000];
        Arrays.fill(content, (byte) 'x');
        Files.write(log.toPath(), content);
        // The route keeps files from earlier uploads, so this one is found at index before.
        int before = FoundationRoutes.feedbackFiles().size();

        String answer = FileUploader.uploadFile(server.url() + "/api/feedback/upload", log, Map.of("businessId", "260"));

        JSONObject json = new JSONObject(answer);
        assertEquals(0, json.getInt("err_no"));
        JSONObject data = new JSONObject(json.getString("data"));
        assertEquals(5000, data.getInt("size"));
        assertEquals("260", data.getString("business_id"));
        assertArrayEquals(content, FoundationRoutes.feedbackFiles().get(before));

        File empty = new File(app.getCacheDir(), "empty.log");
        Files.write(empty.toPath(), "".getBytes(StandardCharsets.UTF_8));
        // An empty file gives "" with null headers, and the unchanged count below shows no request
        // was sent.
        assertEquals("", FileUploader.uploadFile(server.url() + "/api/feedback/upload", empty, null));
        assertEquals(before + 1, FoundationRoutes.feedbackFiles().size());
    }
}
