/*
 * Maps a scene name to a Scene: the appeal and face-agreement names get their own scenes, and any
 * other name, null included, gets a NoOpScene, so the result is never null.
 */
package com.ralterix.dfbasesdk.webview.scene;

import androidx.annotation.NonNull;

public class SceneFactory {

    @NonNull
    public static Scene create(String scene, String action, int entranceSource, String url) {
        if ("scene_appeal".equals(scene)) { // 申诉场景
            return new AppealScene(action, entranceSource);
        }
        else if ("scene_sign_face_agreement".equals(scene)) {// 人脸采集协议
            // url中带有va=1时为true
            boolean allowFace = url.contains("va=1");
            return new SignFaceScene(allowFace);
        }
        return new NoOpScene();
    }
}
