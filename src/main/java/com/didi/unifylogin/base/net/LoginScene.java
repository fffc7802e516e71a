package com.didi.unifylogin.base.net;

/**
 * Why the login pages were opened; its number is sent with every request as "scene".
 */
public enum LoginScene {
    /**
     * The numbers are what the service receives, so each constant must keep its number.
     */
    SCENE_UNDEFINED(0, "undefined"),
    SCENE_LOGIN(1, "login"),
    SCENE_CODE_LOGIN(2, "code_login"),
    SCENE_PWD_LOGIN(3, "pwd_login"),
    SCENE_FACE_LOGIN(4, "face_login"),
    SCENE_THIRD_LOGIN(5, "third_login"),
    SCENE_THIRD_ONE_BIND_LOGIN(6, "third_one_bind_login"),
    SCENE_FORGETPWD(7, "forget_pwd"),
    SCENE_RESET_PWD(8, "reset_pwd"),
    SCENE_SET_PHONE(9, "set_phone"),
    SCENE_RETRIEVE(10, "retrieve"),
    SCENE_CERTIFICATION_LOGIN(11, "certification_login"),
    SCENE_LOGINOUT(12, "loginout"),
    SCENE_CHANGE_PHONE_WITH_CODE(13, "change_phone_with_code");

    private final int sceneNum;
    /**
     * This label is separate from the enum's own name(), which gives the constant name.
     */
    private final String name;

    LoginScene(int sceneNum, String name) {
        this.sceneNum = sceneNum;
        this.name = name;
    }

    public int getSceneNum() {
        return sceneNum;
    }

    /**
     * Returns the lowercase label, such as "pwd_login", not "SCENE_PWD_LOGIN".
     */
    public String getName() {
        return name;
    }
}
