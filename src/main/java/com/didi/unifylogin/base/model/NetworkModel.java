package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.base.login.LoginNetService;
import com.didi.unifylogin.base.net.NetEnvironment;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.CheckIdentityParam;
import com.didi.unifylogin.base.net.pojo.request.ConfirmQRParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.RutParam;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyCodeParam;
import com.didi.unifylogin.base.net.pojo.request.WanderParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.net.pojo.response.VerifyCodeResponse;

import java.util.Map;

/**
 * The login pages' way to the login service: LoginNetService's calls, plus the names the pages and
 * presenters use for them. One instance per service address.
 */
public class NetworkModel extends LoginNetService {
    /**
     * The shared instance and the base URL it was built for. Both change only inside getInstance,
     * under the class lock.
     */
    private static NetworkModel instance;
    private static String instanceUrl;

    private NetworkModel(Context context) {
        super(context);
    }

    /**
     * Builds a new instance when there is none or when the environment's base URL has changed
     * since. For example, switching RELEASE to DEBUG gives a fresh instance on the next call.
     * While the URL stays the same, the context passed on later calls is ignored.
     */
    public static synchronized NetworkModel getInstance(Context context) {
        String url = NetEnvironment.getInstance().getBaseUrl();
        // Compares with equals, so the same URL string from another source keeps the existing
        // instance.
        if (instance == null || !url.equals(instanceUrl)) {
            instance = new NetworkModel(context);
            instanceUrl = url;
        }
        return instance;
    }

    /**
     * Same as getInstance, under the name the pages use.
     */
    public static NetworkModel from(Context context) {
        return getInstance(context);
    }

    public void auth(AuthParam param, Callback<AuthResponse> callback) {
        signByAuth(param, callback);
    }

    public void loginAction(LoginActionParam param, Callback<ActionResponse> callback) {
        getPostLoginAction(param, callback);
    }

    public void checkIdentity(CheckIdentityParam param, Callback<BaseResponse> callback) {
        checkUserIdentity(param, callback);
    }

    /**
     * query reads the user's identity status.
     */
    public void query(SimpleParam param, Callback<IdentityStatusResponse> callback) {
        getUserIdentityStatus(param, callback);
    }

    /**
     * post sends activateEmail, not a general post.
     */
    public void post(SimpleParam param, Callback<BaseResponse> callback) {
        activateEmail(param, callback);
    }

    /**
     * request(SimpleParam) reads email info. The other request overloads each send a different
     * call, chosen by parameter type.
     */
    public void request(SimpleParam param, Callback<GetEmailInfoResponse> callback) {
        getEmailInfo(param, callback);
    }

    public void requestAuthList(com.didi.unifylogin.base.net.pojo.request.GetAuthListParam param, Callback<com.didi.unifylogin.base.net.pojo.response.AuthListResponse> callback) {
        getAuthList(param, callback);
    }

    public void requestAuth(AuthParam param, Callback<BaseResponse> callback) {
        controlAuth(param, callback);
    }

    public void request(ConfirmQRParam param, Callback<BaseResponse> callback) {
        confirmQRCodeLogin(param, callback);
    }

    public void request(ResetEmailParam param, Callback<SetEmailResponse> callback) {
        resetEmail(param, callback);
    }

    public void request(ResetPasswordParam param, Callback<BaseResponse> callback) {
        resetPassword(param, callback);
    }

    /**
     * request(SetCellParam) and requestSetCell both send setCell.
     */
    public void request(SetCellParam param, Callback<SetCellResponse> callback) {
        setCell(param, callback);
    }

    public void requestSetCell(SetCellParam param, Callback<SetCellResponse> callback) {
        setCell(param, callback);
    }

    public void requestSetPassword(SetPasswordParam param, Callback<BaseResponse> callback) {
        setPassword(param, callback);
    }

    public void requestSignInByFace(SignInByFaceParam param, Callback<SignInByFaceResponse> callback) {
        signInByFace(param, callback);
    }

    public void requestVerifyCode(VerifyCodeParam param, Callback<VerifyCodeResponse> callback) {
        verifyCode(param, callback);
    }

    public void requestRut(RutParam param, Callback<RutResponse> callback) {
        getRut(param, callback);
    }

    public void requestWander(WanderParam param, Callback<BaseResponse> callback) {
        wander(param, callback);
    }

    /**
     * The map is posted as it stands, with no BaseParam fields added here.
     */
    public void validateTicket(Map<String, String> param, Callback<BaseResponse> callback) {
        validate(param, callback);
    }

    /**
     * requestWithTicket sends its map to uploadLocation.
     */
    public void requestWithTicket(Map<String, Object> param, Callback<BaseResponse> callback) {
        uploadLocation(param, callback);
    }
}
