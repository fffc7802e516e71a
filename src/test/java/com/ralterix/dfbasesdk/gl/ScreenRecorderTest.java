/*
 * Starts and stops a ScreenRecorder on a GLSurfaceView whose queued events run at once. It checks
 * that the renderer field is set while recording and cleared after stopping.
 */
package com.ralterix.dfbasesdk.gl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.opengl.GLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen recorder with its renderer attached on the GL thread while it records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenRecorderTest {

    @Test
    public void aStoppedRecordingDropsItsRenderer() {
        // queueEvent runs each runnable immediately on the calling thread, so work meant for the
        // GL thread is done before the next assertion.
        GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication()) {
            @Override
            public void queueEvent(Runnable r) {
                r.run();
            }
        };
        ScreenRecorder recorder = new ScreenRecorder(720, 1280, false, view, 0.25f, 20);
        recorder.startRecording(RuntimeEnvironment.getApplication(), 0);
        // Recording has attached a renderer.
        assertNotNull(recorder.renderer);
        recorder.stopRecording();
        // After stopping, the renderer field must be null.
        assertNull(recorder.renderer);
    }
}
