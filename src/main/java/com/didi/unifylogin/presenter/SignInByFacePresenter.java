/*
 * Signs in with a face check. signIn sends the access token, role and allowed roles, and
 * SignInByFaceCallback reads the reply. When the server asks for a face check,
 * handleSignInResponse starts it through the registered face listener. FaceResultListener then
 * calls signIn again on a passing result, so the two steps can repeat until the server gives
 * another answer.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.model.LoginResult;
import com.google.gson.JsonArray;

public class SignInByFacePresenter extends BaseLoginPresenter<LoginBaseView> {

    /**
     * Scene value passed to the face check started from sign-in.
     */
    public static final int FACE_SIGN_IN_ERROR_CODE = 30008;

    public SignInByFacePresenter(@NonNull LoginBaseView view, @NonNull Context context) {
        super(view, context);
    }

    public void signIn() {
        SignInByFaceParam param = new SignInByFaceParam(context, getSceneId()).setRole(messenger.getRole())
                .setAccessToken(messenger.getAccessToken());
        // Only roles other than -1 are added. For example, primary role 1 with secondary -1 gives
        // [1], and both -1 give an empty array.
        JsonArray array = new JsonArray();
        if (LoginApi.getPrimaryRole() != -1) {
            array.add(LoginApi.getPrimaryRole());
        }
        if (LoginApi.getSecondaryRole() != -1) {
            array.add(LoginApi.getSecondaryRole());
        }
        param.setRoles(array);
        // The page is closed before the request is sent. The callback is created with loading
        // shown.
        view.finishPage();
        NetworkModel.getInstance(context).requestSignInByFace(param,
                new SignInByFaceCallback(this, view, this, true));
    }

    void handleSignInResponse(SignInByFaceResponse response) {
        // The session id is kept in the messenger and also passed to the face check.
        messenger.setSessionId(response.sessionId);
        LoginResult loginResult = new LoginResult();
        loginResult.setAccessToken(response.accessToken);
        loginResult.setSessionId(response.sessionId);
        loginResult.setScene(FACE_SIGN_IN_ERROR_CODE);
        LoginListenerRegistry.getFaceListener().startFace(loginResult, new FaceResultListener(this));
    }
}
