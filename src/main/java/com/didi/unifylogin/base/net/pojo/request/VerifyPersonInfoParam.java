package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.didi.unifylogin.base.net.LoginScene;

/**
 * Request of the login service's verify person info call; setters return this for chaining.
 */
public class VerifyPersonInfoParam extends BaseParam {
    /**
     * app_id, source_type and uid stay 0 until set.
     */
    private int app_id;
    private String person_info;
    private int source_type;
    private long uid;

    public VerifyPersonInfoParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Same as the int constructor via scene.getSceneNum(). A null scene throws
     * NullPointerException.
     */
    public VerifyPersonInfoParam(Context context, LoginScene scene) {
        super(context, scene.getSceneNum());
    }

    public VerifyPersonInfoParam setAppId(int app_id) {
        this.app_id = app_id;
        return this;
    }

    public VerifyPersonInfoParam setPersonInfo(String person_info) {
        this.person_info = person_info;
        return this;
    }

    /**
     * Narrows the return type so chains keep VerifyPersonInfoParam. BaseParam stores the role.
     */
    @Override
    public VerifyPersonInfoParam setRole(int role) {
        super.setRole(role);
        return this;
    }

    public VerifyPersonInfoParam setSourceType(int source_type) {
        this.source_type = source_type;
        return this;
    }

    public VerifyPersonInfoParam setUid(long uid) {
        this.uid = uid;
        return this;
    }
}
