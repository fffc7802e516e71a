/*
 * Stand-in for the face SDK's entry DiFace. A check runs: the guide (GuideRequester: may the user
 * be checked, with which session), liveness over the camera's frames (BioassayManager with the
 * stand-in detector and camera), the best frame saved (ImageSaver) and uploaded for comparison
 * (UploadCaptureHelper); the callback gets one DiFaceResult on the main thread. The screens of the
 * SDK are not shown.
 */
package com.didichuxing.diface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didichuxing.diface.biz.bioassay.self.upload_capture.UploadCaptureHelper;
import com.didichuxing.diface.biz.bioassay.self.upload_capture.UploadCaptureResult;
import com.didichuxing.diface.biz.guide.remote.GuideParam;
import com.didichuxing.diface.biz.guide.remote.GuideRequester;
import com.didichuxing.diface.biz.guide.remote.GuideResult;
import com.didichuxing.diface.core.DiFaceManager;
import com.didichuxing.diface.core.DiFaceResult;
import com.didichuxing.diface.core.FaceCore;
import com.didichuxing.diface.utils.ImageSaver;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.sdk.alphaface.core.liveness.frame.LivenessFrame;
import com.didichuxing.sdk.alphaface.core.tasks.BioassayManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class DiFace {
    /** Guide codes of the risk gateway. */
    public static final int GUIDE_OK = 100000;
    public static final int GUIDE_TOKEN_INVALID = 100004;
    public static final int GUIDE_APPEAL = 100006;
    /** Frames read before a check without a face gives up. */
    public static final int MAX_FRAMES = 60;
    /** Good frames a liveness pass needs. */
    public static final int LIVENESS_FRAMES = 5;
    /** Frame brightness (0-255) the stand-in detector takes for a face: from DARK, good up to BRIGHT. */
    public static final float DARK = 40f;
    public static final float BRIGHT = 200f;

    private static volatile boolean initialized;

    public interface ResultCallback {
        void onResult(DiFaceResult result);
    }

    private DiFace() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static void setConfig(DiFaceConfig config) {
        DiFaceManager.getInstance().setConfig(config);
    }

    public static void startFaceRecognition(DiFaceParam param, ResultCallback callback) {
        Context context = DiFaceManager.getInstance().getContext();
        FaceSession session = new FaceSession(context, param, callback);
        if (!initialized || context == null) {
            session.finish(DiFaceResult.ResultCode.FAILED_NOT_INIT, null);
        } else if (TextUtils.isEmpty(param.getToken())) {
            session.finish(DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE, null);
        } else {
            session.guide();
        }
    }

    static final class FaceSession implements BioassayManager.Listener {
        private final Context context;
        private final DiFaceParam param;
        private final ResultCallback callback;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String sessionId;
        private BioassayManager bioassay;
        private volatile boolean done;
        private volatile boolean livenessOver;

        FaceSession(Context context, DiFaceParam param, ResultCallback callback) {
            this.context = context;
            this.param = param;
            this.callback = callback;
            this.sessionId = param.getSessionId();
        }

        void guide() {
            GuideParam guideParam = new GuideParam();
            guideParam.token = param.getToken();
            guideParam.bizCode = param.getBizCode();
            guideParam.sessionId = param.getSessionId();
            JSONObject data = new JSONObject();
            try {
                data.put("lat", param.getLatitude());
                data.put("lng", param.getLongitude());
                data.put("extraInfo", param.getExtraInfo());
            } catch (JSONException e) {
                // cannot happen for strings
            }
            guideParam.data = data.toString();
            FaceCore.getInstance().reportEvent("1");
            new GuideRequester(context).fetchGuide(guideParam, new AbsHttpCallback<GuideResult>() {
                @Override
                public void onSuccess(GuideResult result) {
                    onGuide(result);
                }

                @Override
                public void onFailed(int code, String message) {
                    finish(DiFaceResult.ResultCode.FAILED_NETWORK, message);
                }
            });
        }

        void onGuide(GuideResult result) {
            if (result.data == null) {
                finish(DiFaceResult.ResultCode.FAILED_NETWORK, result.apiMsg);
                return;
            }
            switch (result.data.code) {
                case GUIDE_OK:
                    if (result.data.result != null && !TextUtils.isEmpty(result.data.result.sessionId)) {
                        sessionId = result.data.result.sessionId;
                    }
                    startLiveness();
                    break;
                case GUIDE_TOKEN_INVALID:
                    finish(DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE, result.data.message);
                    break;
                case GUIDE_APPEAL:
                    finish(DiFaceResult.ResultCode.FAILED_APPEAL, result.data.message);
                    break;
                default:
                    finish(DiFaceResult.ResultCode.FAILED_GUIDE_REFUSED, result.data.message);
                    break;
            }
        }

        private void startLiveness() {
            bioassay = new BioassayManager(this, LIVENESS_FRAMES, 1, 2);
            bioassay.start();
            final FaceCamera camera = DiFaceManager.getInstance().getConfig().getCamera();
            Thread feeder = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < MAX_FRAMES && !livenessOver && !done; i++) {
                        byte[] frame = camera.nextFrame();
                        if (frame != null) {
                            lastFrame = frame;
                            bioassay.onFrame(frame, FaceCamera.WIDTH, FaceCamera.HEIGHT, 0, 0, DARK, BRIGHT, 0f);
                        }
                        try {
                            Thread.sleep(15);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // give the last frames time to be detected
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!livenessOver) {
                                livenessOver = true;
                                bioassay.release();
                                finish(DiFaceResult.ResultCode.FAILED_NO_FACE, null);
                            }
                        }
                    });
                }
            }, "face-camera");
            feeder.start();
        }

        private volatile byte[] lastFrame;

        @Override
        public void onCode(int code) {
        }

        @Override
        public void onStatus(int status) {
        }

        @Override
        public void onResult(BioassayManager.DetectResult result) {
        }

        @Override
        public void onProgress(int percent, int stepIndex) {
        }

        @Override
        public void onRetry() {
            FaceCore.getInstance().reportEvent("retry");
        }

        @Override
        public void onComplete(int code, List faces, String info, int flag) {
            if (livenessOver) {
                return;
            }
            livenessOver = true;
            bioassay.release();
            upload(lastFrame);
        }

        private void upload(byte[] frame) {
            File file = new File(context.getCacheDir(), "face_" + System.nanoTime() + ".nv21");
            ImageSaver.saveCompressed(file, new LivenessFrame(frame, FaceCamera.WIDTH, FaceCamera.HEIGHT));
            JSONObject fileData = new JSONObject();
            try {
                fileData.put("token", param.getToken());
                fileData.put("bizCode", param.getBizCode());
            } catch (JSONException e) {
                // cannot happen
            }
            UploadCaptureHelper.getInstance(context).upload(sessionId, Collections.singletonList("bestImg"),
                    Collections.singletonList(file), fileData.toString(), new AbsHttpCallback<UploadCaptureResult>() {
                        @Override
                        public void onSuccess(UploadCaptureResult result) {
                            if (result.data != null && result.data.code == GUIDE_OK) {
                                finish(DiFaceResult.ResultCode.SUCCESS, null);
                            } else {
                                finish(DiFaceResult.ResultCode.FAILED_COMPARE, result.data == null ? null : result.data.message);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            finish(DiFaceResult.ResultCode.FAILED_NETWORK, message);
                        }
                    });
        }

        void finish(final DiFaceResult.ResultCode code, final String message) {
            if (done) {
                return;
            }
            done = true;
            final DiFaceResult result = new DiFaceResult(code, sessionId, param.getToken(), message);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });
        }
    }
}
