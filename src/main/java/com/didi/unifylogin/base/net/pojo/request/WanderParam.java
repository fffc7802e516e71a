package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.didi.unifylogin.base.net.LoginScene;

/**
 * Request of the login service's wander call; setters return this for chaining.
 */
public class WanderParam extends BaseParam {
    private String ticket;

    /**
     * The only constructor, so the scene is always SCENE_UNDEFINED and callers cannot pick one.
     */
    public WanderParam(Context context) {
        super(context, LoginScene.SCENE_UNDEFINED.getSceneNum());
    }

    public WanderParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
