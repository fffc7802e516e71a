/*
 * Stand-in for the screen recorder's video encoder (MediaCodec and MediaMuxer, a device): it
 * keeps the renderer that feeds it, attaches it when recording starts and detaches it when it
 * stops, counts the frames it is given and writes an output file in the cache directory whose
 * content is the frame count.
 */
package com.ralterix.dfbasesdk.gl;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaEncoder {
    private final File output;
    private GlRenderer renderer;
    private boolean prepared;
    private boolean recording;
    private int frames;

    public MediaEncoder(Context context, String extension) {
        output = new File(context.getCacheDir(), "record_" + System.currentTimeMillis() + extension);
    }

    void setRenderer(GlRenderer renderer) {
        this.renderer = renderer;
    }

    public void prepare() throws IOException {
        File dir = output.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no dir " + dir);
        }
        prepared = true;
    }

    public void startRecording() {
        if (!prepared) {
            throw new IllegalStateException("prepare first");
        }
        recording = true;
        if (renderer != null) {
            renderer.listener.onRendererAttached(renderer);
        }
    }

    void frameAvailable() {
        if (recording) {
            frames++;
        }
    }

    public int getFrameCount() {
        return frames;
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        if (renderer != null) {
            renderer.listener.onRendererDetached(renderer);
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            out.write(String.valueOf(frames).getBytes("UTF-8"));
        } catch (IOException e) {
            if (renderer != null) {
                renderer.listener.onRecordError("write failed , " + e);
            }
        }
    }

    public String getOutputPath() {
        return output.getAbsolutePath();
    }
}
