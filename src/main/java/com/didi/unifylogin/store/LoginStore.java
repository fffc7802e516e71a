package com.didi.unifylogin.store;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;

/**
 * What the current login flow was opened with, beside the pages' own messenger.
 */
public class LoginStore {
    /**
     * There is one store per process. The messenger is whichever one attach set last.
     */
    private static final LoginStore INSTANCE = new LoginStore();
    /**
     * This starts true, so the skip entry stays hidden until a flow sets it to false.
     */
    private boolean jumpHidden = true;
    private FragmentMessenger messenger;
    private String thirdPartyHint;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    /** The password page's "skip" entry shows only where a flow lets the user skip it. */
    public boolean isJumpHidden() {
        return jumpHidden;
    }

    public void setJumpHidden(boolean jumpHidden) {
        this.jumpHidden = jumpHidden;
    }

    /** The messenger of the login pages that show now. */
    public void attach(FragmentMessenger messenger) {
        this.messenger = messenger;
    }

    public void setScene(LoginScene scene) {
        // Before attach, setting the scene does nothing.
        if (messenger != null) {
            messenger.setScene(scene);
        }
    }

    /** The flow's phone, else the signed-in user's. */
    public String getCell() {
        // Only null falls back to the signed-in user's phone. An empty phone from the flow is
        // returned as it is.
        String cell = messenger != null ? messenger.getCell() : null;
        return cell != null ? cell : UserStore.getInstance().getCell();
    }

    /** The flow's email, else the signed-in user's. */
    public String getEmail() {
        String email = messenger != null ? messenger.getEmail() : null;
        return email != null ? email : UserStore.getInstance().getEmail();
    }

    /** The signed-in user's ticket. */
    public String getTicket() {
        // The ticket always comes from UserStore and never from the messenger.
        return UserStore.getInstance().getToken();
    }

    /** The user's phone changed: the flow and the account keep the new one. */
    public void setPhone(String phone) {
        if (messenger != null) {
            messenger.setPhone(phone);
        }
        // The account's phone is saved even when no messenger is attached.
        UserStore.getInstance().setCell(phone);
    }

    /** The kind of flow the pages show: its scene. */
    public LoginScene getPageType() {
        // Before attach this is SCENE_UNDEFINED.
        return messenger != null ? messenger.getScene() : LoginScene.SCENE_UNDEFINED;
    }

    /** The third-party login the recommend page proposed. */
    public void setThirdPartyHint(String thirdPartyHint) {
        this.thirdPartyHint = thirdPartyHint;
    }

    /** The code the identity check was given; cleared when no attempt is left. */
    public void setAuthCode(String code) {
        // With no messenger attached, the code is dropped.
        if (messenger != null) {
            messenger.setCode(code);
        }
    }
}
