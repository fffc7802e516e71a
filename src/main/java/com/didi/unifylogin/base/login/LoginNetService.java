/*
 * Implements the login RPC interface by wrapping a second RpcService proxy that RpcServiceFactory
 * builds in the constructor against NetEnvironment's base URL. Most request methods first write a
 * log line through the LoginInitializer singleton. Every request method then passes its request
 * object and callback unchanged to the same-named proxy method, so responses reach the caller only
 * through the callback. The log call comes before the hand-off, so a log entry records that a
 * request was issued, not that it succeeded.
 */
package com.didi.unifylogin.base.login;

import android.content.Context;

import com.didi.unifylogin.base.net.NetEnvironment;
import com.didi.unifylogin.base.net.RpcService;
import com.didi.unifylogin.base.net.pojo.request.ActiveBizAccountParam;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.CheckIdentityParam;
import com.didi.unifylogin.base.net.pojo.request.CodeMtParam;
import com.didi.unifylogin.base.net.pojo.request.ConfirmQRParam;
import com.didi.unifylogin.base.net.pojo.request.CountryRequseParam;
import com.didi.unifylogin.base.net.pojo.request.DeleteAccountParam;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.base.net.pojo.request.GetAllBizStatusParam;
import com.didi.unifylogin.base.net.pojo.request.GetAuthListParam;
import com.didi.unifylogin.base.net.pojo.request.GetCaptchaParam;
import com.didi.unifylogin.base.net.pojo.request.GetIdentityParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.request.LoginRecommendParam;
import com.didi.unifylogin.base.net.pojo.request.LoginStatParam;
import com.didi.unifylogin.base.net.pojo.request.NavIdListParam;
import com.didi.unifylogin.base.net.pojo.request.RefreshTicketParam;
import com.didi.unifylogin.base.net.pojo.request.ResetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.ResetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.RutParam;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.net.pojo.request.SetEmailParam;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.net.pojo.request.SimpleParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyCaptchaParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyCodeParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyInfoParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyPersonInfoParam;
import com.didi.unifylogin.base.net.pojo.request.WanderParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.ActiveBizAccountResponse;
import com.didi.unifylogin.base.net.pojo.response.AllBizStatusResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.net.pojo.response.AuthResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.CheckPwdResponse;
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.net.pojo.response.GetCaptchaResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.GetVerifyInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.IdentityStatusResponse;
import com.didi.unifylogin.base.net.pojo.response.NavIdListResponse;
import com.didi.unifylogin.base.net.pojo.response.RecommendResponse;
import com.didi.unifylogin.base.net.pojo.response.RefreshTicketResponse;
import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didi.unifylogin.base.net.pojo.response.SetCellResponse;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.net.pojo.response.VerifyCodeResponse;
import com.didi.unifylogin.base.net.pojo.response.VerifyPersonInfoResponse;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.Map;

/**
 * 统一登录服务聚合类，各个模块直接通过次类与服务器交互
 */
public class LoginNetService implements LoginApi {

    /**
     * Prefix for logTagged, which joins it to the label with " : ", e.g. "LoginNetBiz : signOff";
     * two methods write this text directly through logMessage instead.
     */
    private static final String TAG = "LoginNetBiz";

    /**
     * Proxy built once in the constructor; every request method delegates to it, and this class
     * never replaces it afterwards.
     */
    private RpcService rpcService;
    /**
     * Holds the application-wide context derived from the constructor argument rather than the
     * argument itself.
     */
    private Context appContext;

    /**
     * Requires a non-null context, because getApplicationContext is called on it at once; a null
     * throws NullPointerException before the proxy exists.
     */
    public LoginNetService(Context context) {
        this.appContext = context.getApplicationContext();
        // The base URL is read only here, so a later change in NetEnvironment does not redirect an
        // existing instance; a new LoginNetService is needed to pick it up.
        rpcService = new RpcServiceFactory(context).newRpcService(RpcService.class, NetEnvironment.getInstance().getBaseUrl());
    }

    /**
     * Logs "LoginNetBiz : getCountryList" and forwards the param untouched; the
     * CountryListResponse goes only to the callback.
     */
    @Override
    public void getCountryList(CountryRequseParam countryRequseParam, com.didichuxing.foundation.rpc.RpcService.Callback<CountryListResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getCountryList");
        rpcService.getCountryList(countryRequseParam, callback);
    }

    /**
     * The logged label is lower-case "gatekeeper", so the line reads "LoginNetBiz : gatekeeper"
     * rather than matching the method name.
     */
    @Override
    public void gateKeeper(GateKeeperParam gateKeeperParam, com.didichuxing.foundation.rpc.RpcService.Callback<GateKeeperResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "gatekeeper");
        rpcService.gateKeeper(gateKeeperParam, callback);
    }

    /**
     * Logged under the shorter label "codeMt", giving "LoginNetBiz : codeMt".
     */
    @Override
    public void sendCodeMt(CodeMtParam codeMtParam, com.didichuxing.foundation.rpc.RpcService.Callback<CodeMtResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "codeMt");
        rpcService.sendCodeMt(codeMtParam, callback);
    }

    /**
     * This class reads nothing from the VerifyCodeResponse, leaving all handling of the result to
     * the callback.
     */
    @Override
    public void verifyCode(VerifyCodeParam verifyCodeParam, com.didichuxing.foundation.rpc.RpcService.Callback<VerifyCodeResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "verifyCode");
        rpcService.verifyCode(verifyCodeParam, callback);
    }

    /**
     * The result type is SignInByCodeResponse, unlike signInByPassword, which uses the shared
     * BaseLoginSuccessResponse.
     */
    @Override
    public void signInByCode(SignInByCodeParam signInByCodeParam, com.didichuxing.foundation.rpc.RpcService.Callback<SignInByCodeResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signInByCode");
        rpcService.signInByCode(signInByCodeParam, callback);
    }

    /**
     * Shares the BaseLoginSuccessResponse callback type with forgetPassword, so one callback
     * implementation can serve both.
     */
    @Override
    public void signInByPassword(SignInByPasswordParam signInByPasswordParam, com.didichuxing.foundation.rpc.RpcService.Callback<BaseLoginSuccessResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signInByPassword");
        rpcService.signInByPassword(signInByPasswordParam, callback);
    }

    /**
     * The callback is typed to the plain BaseResponse, with no more specific response type.
     */
    @Override
    public void signOff(SignOffParam signOffParam, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signOff");
        rpcService.signOff(signOffParam, callback);
    }

    /**
     * Logged as "rut" rather than "getRut"; the RutResponse is passed to the callback.
     */
    @Override
    public void getRut(RutParam rutParam, com.didichuxing.foundation.rpc.RpcService.Callback<RutResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "rut");
        rpcService.getRut(rutParam, callback);
    }

    /**
     * Like signOff, the callback is typed to the plain BaseResponse.
     */
    @Override
    public void wander(WanderParam wanderParam, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "wander");
        rpcService.wander(wanderParam, callback);
    }

    /**
     * Unlike most methods, takes a raw String-to-String map instead of a param object; this class
     * hands over the map itself and makes no copy.
     */
    @Override
    public void validate(Map<String, String> validateParam, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "validate");
        rpcService.validate(validateParam, callback);
    }

    /**
     * SimpleParam is also the request type of activateEmail, checkPassword and
     * getUserIdentityStatus; only the response type tells these calls apart here.
     */
    @Override
    public void getEmailInfo(SimpleParam param, com.didichuxing.foundation.rpc.RpcService.Callback<GetEmailInfoResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getEmailInfo");
        rpcService.getEmailInfo(param, callback);
    }

    /**
     * Shares SimpleParam with getEmailInfo but expects only a BaseResponse.
     */
    @Override
    public void activateEmail(SimpleParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "activateEmail");
        rpcService.activateEmail(param, callback);
    }

    /**
     * Callback type is SetEmailResponse, the same as setEmail, although the request is a
     * ResetEmailParam.
     */
    @Override
    public void resetEmail(ResetEmailParam param, com.didichuxing.foundation.rpc.RpcService.Callback<SetEmailResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "resetEmail");
        rpcService.resetEmail(param, callback);
    }

    /**
     * Map values are typed Object, so values of any type reach the proxy; no conversion happens in
     * this class.
     */
    @Override
    public void uploadLocation(Map<String, Object> param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "uploadLocation");
        rpcService.uploadLocation(param, callback);
    }

    /**
     * AuthParam is also used by controlAuth and signByAuth; this method and signByAuth both expect
     * AuthResponse.
     */
    @Override
    public void signInByCell(AuthParam param, com.didichuxing.foundation.rpc.RpcService.Callback<AuthResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signInByCell");
        rpcService.signInByCell(param, callback);
    }

    /**
     * The CheckPwdResponse is not examined here, only delivered to the callback.
     */
    @Override
    public void checkPassword(SimpleParam param, com.didichuxing.foundation.rpc.RpcService.Callback<CheckPwdResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "checkPassword");
        rpcService.checkPassword(param, callback);
    }

    /**
     * Forwards LoginActionParam; the ActionResponse goes unchanged to the callback.
     */
    @Override
    public void getPostLoginAction(LoginActionParam param, com.didichuxing.foundation.rpc.RpcService.Callback<ActionResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getPostLoginAction");
        rpcService.getPostLoginAction(param, callback);
    }

    /**
     * Logged as "LoginNetBiz : getUserIdentityStatus" and sent with a SimpleParam.
     */
    @Override
    public void getUserIdentityStatus(SimpleParam param, com.didichuxing.foundation.rpc.RpcService.Callback<IdentityStatusResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getUserIdentityStatus");
        rpcService.getUserIdentityStatus(param, callback);
    }

    /**
     * 二维码扫码登录
     */
    @Override
    public void confirmQRCodeLogin(ConfirmQRParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        // The callback receives only a BaseResponse, not a QR-specific result type.
        LoginInitializer.getInstance().logTagged(TAG, "confirmQRCodeLogin");
        rpcService.confirmQRCodeLogin(param, callback);
    }

    /**
     * 鉴定用户身份
     *
     * @param param    请求参数
     * @param callback 请求回调
     */
    @Override
    public void checkUserIdentity(CheckIdentityParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        // The callback receives a BaseResponse rather than a dedicated response type.
        LoginInitializer.getInstance().logTagged(TAG, "checkUserIdentity");
        rpcService.checkUserIdentity(param, callback);
    }

    /**
     * Logs "LoginNetBiz : getLoginRecommend" and hands the RecommendResponse to the callback.
     */
    @Override
    public void getLoginRecommend(LoginRecommendParam param, com.didichuxing.foundation.rpc.RpcService.Callback<RecommendResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getLoginRecommend");
        rpcService.getLoginRecommend(param, callback);
    }

    /**
     * Uses logMessage, not logTagged, so the line is "call net getAllBizStatus" with no
     * "LoginNetBiz : " prefix; log searches need this exact text.
     */
    @Override
    public void getAllBizStatus(GetAllBizStatusParam param, com.didichuxing.foundation.rpc.RpcService.Callback<AllBizStatusResponse> callback) {
        LoginInitializer.getInstance().logMessage("call net getAllBizStatus");
        rpcService.getAllBizStatus(param, callback);
    }

    /**
     * Writes the literal "LoginNetBiz activeBizAccount", which has the tag but lacks the " : "
     * separator that logTagged inserts.
     */
    @Override
    public void activeBizAccount(ActiveBizAccountParam param, com.didichuxing.foundation.rpc.RpcService.Callback<ActiveBizAccountResponse> callback) {
        LoginInitializer.getInstance().logMessage("LoginNetBiz activeBizAccount");
        rpcService.activeBizAccount(param, callback);
    }

    /**
     * Same logMessage form as activeBizAccount, producing "LoginNetBiz getNavIdList".
     */
    @Override
    public void getNavIdList(NavIdListParam param, com.didichuxing.foundation.rpc.RpcService.Callback<NavIdListResponse> callback) {
        LoginInitializer.getInstance().logMessage("LoginNetBiz getNavIdList");
        rpcService.getNavIdList(param, callback);
    }

    /**
     * Writes no log line before forwarding, so this class leaves no LogHelper entry for this
     * request.
     */
    @Override
    public void getVerifyInfo(VerifyInfoParam param, com.didichuxing.foundation.rpc.RpcService.Callback<GetVerifyInfoResponse> callback) {
        rpcService.getVerifyInfo(param, callback);
    }

    /**
     * Also forwards without logging; the VerifyPersonInfoResponse arrives only through the
     * callback.
     */
    @Override
    public void verifyPersonInfo(VerifyPersonInfoParam param, com.didichuxing.foundation.rpc.RpcService.Callback<VerifyPersonInfoResponse> callback) {
        rpcService.verifyPersonInfo(param, callback);
    }

    /**
     * Forwards the LoginStatParam without logging, like getVerifyInfo and verifyPersonInfo.
     */
    @Override
    public void recordLoginStat(LoginStatParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        rpcService.recordLoginStat(param, callback);
    }

    /**
     * Logged as "LoginNetBiz : signInByFace"; the callback gets a SignInByFaceResponse.
     */
    @Override
    public void signInByFace(SignInByFaceParam param, com.didichuxing.foundation.rpc.RpcService.Callback<SignInByFaceResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signInByFace");
        rpcService.signInByFace(param, callback);
    }

    /**
     * The logged label is "ctrolAuth", not the method name, so log searches must use that text;
     * the callback receives a BaseResponse.
     */
    @Override
    public void controlAuth(AuthParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "ctrolAuth");
        rpcService.controlAuth(param, callback);
    }

    /**
     * Shares AuthParam and AuthResponse with signInByCell; only the proxy method called differs.
     */
    @Override
    public void signByAuth(AuthParam param, com.didichuxing.foundation.rpc.RpcService.Callback<AuthResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "signByAuth");
        rpcService.signByAuth(param, callback);
    }

    /**
     * Forwards GetAuthListParam; the AuthListResponse goes to the callback.
     */
    @Override
    public void getAuthList(GetAuthListParam param, com.didichuxing.foundation.rpc.RpcService.Callback<AuthListResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getAuthList");
        rpcService.getAuthList(param, callback);
    }

    /**
     * This class stores nothing from the RefreshTicketResponse; any use of it is up to the
     * callback.
     */
    @Override
    public void refreshTicket(RefreshTicketParam param, com.didichuxing.foundation.rpc.RpcService.Callback<RefreshTicketResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "refreshTicket");
        rpcService.refreshTicket(param, callback);
    }

    /**
     * Uses the same SetEmailResponse callback type as resetEmail.
     */
    @Override
    public void setEmail(SetEmailParam param, com.didichuxing.foundation.rpc.RpcService.Callback<SetEmailResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "setEmail");
        rpcService.setEmail(param, callback);
    }

    /**
     * Has its own param type, unlike resetPassword, but the same BaseResponse callback type.
     */
    @Override
    public void setPassword(SetPasswordParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "setPassword");
        rpcService.setPassword(param, callback);
    }

    @Override
    public void resetPassword(ResetPasswordParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "resetPassword");
        rpcService.resetPassword(param, callback);
    }

    /**
     * Uses the BaseLoginSuccessResponse type from signInByPassword, so its callback gets the same
     * result shape as a password sign-in.
     */
    @Override
    public void forgetPassword(ForgetPasswordParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseLoginSuccessResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "forgetPassword");
        rpcService.forgetPassword(param, callback);
    }

    /**
     * Forwards DeleteAccountParam; the DeleteAccountResponse is passed to the callback unchanged.
     */
    @Override
    public void deleteAccount(DeleteAccountParam param, com.didichuxing.foundation.rpc.RpcService.Callback<DeleteAccountResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "deleteAccount");
        rpcService.deleteAccount(param, callback);
    }

    @Override
    public void setCell(SetCellParam param, com.didichuxing.foundation.rpc.RpcService.Callback<SetCellResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "setCell");
        rpcService.setCell(param, callback);
    }

    /**
     * Despite the get prefix, the callback is typed to BaseResponse, not a specific identity
     * response.
     */
    @Override
    public void getIdentity(GetIdentityParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getIdentity");
        rpcService.getIdentity(param, callback);
    }

    /**
     * Pairs with verifyCaptcha below; the GetCaptchaResponse is delivered only by the callback.
     */
    @Override
    public void getCaptcha(GetCaptchaParam param, com.didichuxing.foundation.rpc.RpcService.Callback<GetCaptchaResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "getCaptcha");
        rpcService.getCaptcha(param, callback);
    }

    /**
     * Sends the VerifyCaptchaParam; the callback receives a BaseResponse.
     */
    @Override
    public void verifyCaptcha(VerifyCaptchaParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "verifyCaptcha");
        rpcService.verifyCaptcha(param, callback);
    }

    /**
     * Logs "LoginNetBiz : verifyPassword" and forwards VerifyPasswordParam with a BaseResponse
     * callback.
     */
    @Override
    public void verifyPassword(VerifyPasswordParam param, com.didichuxing.foundation.rpc.RpcService.Callback<BaseResponse> callback) {
        LoginInitializer.getInstance().logTagged(TAG, "verifyPassword");
        rpcService.verifyPassword(param, callback);
    }
}
