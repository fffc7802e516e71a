package com.didi.unifylogin.base.net;

import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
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

import java.util.Map;

/**
 * The login service's calls: each posts its parameter as JSON to the base URL plus its path and
 * answers on the main thread.
 */
public interface RpcService extends com.didichuxing.foundation.rpc.RpcService {

    /**
     * Every path is relative to getBaseUrl, which ends in "/". Changing a path string changes the
     * endpoint called.
     */
    @Path("v5/getCountryList")
    @Post
    void getCountryList(@BodyParameter("") CountryRequseParam param, @TargetThread(ThreadType.MAIN) Callback<CountryListResponse> callback);

    @Path("v5/gateKeeper")
    @Post
    void gateKeeper(@BodyParameter("") GateKeeperParam param, @TargetThread(ThreadType.MAIN) Callback<GateKeeperResponse> callback);

    @Path("v5/sendCodeMt")
    @Post
    void sendCodeMt(@BodyParameter("") CodeMtParam param, @TargetThread(ThreadType.MAIN) Callback<CodeMtResponse> callback);

    /**
     * Checks a code sent by sendCodeMt. Its answer comes as VerifyCodeResponse, not a login
     * result.
     */
    @Path("v5/verifyCode")
    @Post
    void verifyCode(@BodyParameter("") VerifyCodeParam param, @TargetThread(ThreadType.MAIN) Callback<VerifyCodeResponse> callback);

    @Path("v5/signInByCode")
    @Post
    void signInByCode(@BodyParameter("") SignInByCodeParam param, @TargetThread(ThreadType.MAIN) Callback<SignInByCodeResponse> callback);

    /**
     * Shares BaseLoginSuccessResponse with forgetPassword.
     */
    @Path("v5/signInByPassword")
    @Post
    void signInByPassword(@BodyParameter("") SignInByPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseLoginSuccessResponse> callback);

    /**
     * The answer carries only the base fields.
     */
    @Path("v5/signOff")
    @Post
    void signOff(@BodyParameter("") SignOffParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/getRut")
    @Post
    void getRut(@BodyParameter("") RutParam param, @TargetThread(ThreadType.MAIN) Callback<RutResponse> callback);

    @Path("v5/wander")
    @Post
    void wander(@BodyParameter("") WanderParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * Takes a raw string map, so no BaseParam fields are added by the parameter type.
     */
    @Path("v5/validate")
    @Post
    void validate(@BodyParameter("") Map<String, String> param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * This and activateEmail take the same SimpleParam and differ only by path.
     */
    @Path("v5/getEmailInfo")
    @Post
    void getEmailInfo(@BodyParameter("") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<GetEmailInfoResponse> callback);

    @Path("v5/activateEmail")
    @Post
    void activateEmail(@BodyParameter("") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/resetEmail")
    @Post
    void resetEmail(@BodyParameter("") ResetEmailParam param, @TargetThread(ThreadType.MAIN) Callback<SetEmailResponse> callback);

    /**
     * Takes a raw object map. Values are serialized as they are given.
     */
    @Path("v5/uploadLocation")
    @Post
    void uploadLocation(@BodyParameter("") Map<String, Object> param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * The third call that takes AuthParam, beside controlAuth and signByAuth. Only the path and
     * response type tell them apart.
     */
    @Path("v5/signInByCell")
    @Post
    void signInByCell(@BodyParameter("") AuthParam param, @TargetThread(ThreadType.MAIN) Callback<AuthResponse> callback);

    /**
     * Answers with CheckPwdResponse, not the BaseResponse that verifyPassword gives.
     */
    @Path("v5/checkPassword")
    @Post
    void checkPassword(@BodyParameter("") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<CheckPwdResponse> callback);

    @Path("v5/getPostLoginAction")
    @Post
    void getPostLoginAction(@BodyParameter("") LoginActionParam param, @TargetThread(ThreadType.MAIN) Callback<ActionResponse> callback);

    /**
     * Same parameter type as getEmailInfo and activateEmail.
     */
    @Path("v5/getUserIdentityStatus")
    @Post
    void getUserIdentityStatus(@BodyParameter("") SimpleParam param, @TargetThread(ThreadType.MAIN) Callback<IdentityStatusResponse> callback);

    @Path("v5/confirmQRCodeLogin")
    @Post
    void confirmQRCodeLogin(@BodyParameter("") ConfirmQRParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/checkUserIdentity")
    @Post
    void checkUserIdentity(@BodyParameter("") CheckIdentityParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/getLoginRecommend")
    @Post
    void getLoginRecommend(@BodyParameter("") LoginRecommendParam param, @TargetThread(ThreadType.MAIN) Callback<RecommendResponse> callback);

    @Path("v5/getAllBizStatus")
    @Post
    void getAllBizStatus(@BodyParameter("") GetAllBizStatusParam param, @TargetThread(ThreadType.MAIN) Callback<AllBizStatusResponse> callback);

    @Path("v5/activeBizAccount")
    @Post
    void activeBizAccount(@BodyParameter("") ActiveBizAccountParam param, @TargetThread(ThreadType.MAIN) Callback<ActiveBizAccountResponse> callback);

    @Path("v5/getNavIdList")
    @Post
    void getNavIdList(@BodyParameter("") NavIdListParam param, @TargetThread(ThreadType.MAIN) Callback<NavIdListResponse> callback);

    @Path("v5/getVerifyInfo")
    @Post
    void getVerifyInfo(@BodyParameter("") VerifyInfoParam param, @TargetThread(ThreadType.MAIN) Callback<GetVerifyInfoResponse> callback);

    @Path("v5/verifyPersonInfo")
    @Post
    void verifyPersonInfo(@BodyParameter("") VerifyPersonInfoParam param, @TargetThread(ThreadType.MAIN) Callback<VerifyPersonInfoResponse> callback);

    /**
     * Its answer carries only the base fields.
     */
    @Path("v5/recordLoginStat")
    @Post
    void recordLoginStat(@BodyParameter("") LoginStatParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/signInByFace")
    @Post
    void signInByFace(@BodyParameter("") SignInByFaceParam param, @TargetThread(ThreadType.MAIN) Callback<SignInByFaceResponse> callback);

    /**
     * Takes the same AuthParam as signByAuth but answers with only the base fields.
     */
    @Path("v5/controlAuth")
    @Post
    void controlAuth(@BodyParameter("") AuthParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * Answers with AuthResponse.
     */
    @Path("v5/signByAuth")
    @Post
    void signByAuth(@BodyParameter("") AuthParam param, @TargetThread(ThreadType.MAIN) Callback<AuthResponse> callback);

    @Path("v5/getAuthList")
    @Post
    void getAuthList(@BodyParameter("") GetAuthListParam param, @TargetThread(ThreadType.MAIN) Callback<AuthListResponse> callback);

    /**
     * Answers with its own RefreshTicketResponse.
     */
    @Path("v5/refreshTicket")
    @Post
    void refreshTicket(@BodyParameter("") RefreshTicketParam param, @TargetThread(ThreadType.MAIN) Callback<RefreshTicketResponse> callback);

    /**
     * setEmail and resetEmail both answer with SetEmailResponse.
     */
    @Path("v5/setEmail")
    @Post
    void setEmail(@BodyParameter("") SetEmailParam param, @TargetThread(ThreadType.MAIN) Callback<SetEmailResponse> callback);

    @Path("v5/setPassword")
    @Post
    void setPassword(@BodyParameter("") SetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/resetPassword")
    @Post
    void resetPassword(@BodyParameter("") ResetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * Finishes with a login result, like signInByPassword.
     */
    @Path("v5/forgetPassword")
    @Post
    void forgetPassword(@BodyParameter("") ForgetPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseLoginSuccessResponse> callback);

    /**
     * Answers with DeleteAccountResponse.
     */
    @Path("v5/deleteAccount")
    @Post
    void deleteAccount(@BodyParameter("") DeleteAccountParam param, @TargetThread(ThreadType.MAIN) Callback<DeleteAccountResponse> callback);

    @Path("v5/setCell")
    @Post
    void setCell(@BodyParameter("") SetCellParam param, @TargetThread(ThreadType.MAIN) Callback<SetCellResponse> callback);

    /**
     * Despite its name, it answers with only the base fields.
     */
    @Path("v5/getIdentity")
    @Post
    void getIdentity(@BodyParameter("") GetIdentityParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/getCaptcha")
    @Post
    void getCaptcha(@BodyParameter("") GetCaptchaParam param, @TargetThread(ThreadType.MAIN) Callback<GetCaptchaResponse> callback);

    /**
     * Answers with only the base fields. getCaptcha returns the captcha itself.
     */
    @Path("v5/verifyCaptcha")
    @Post
    void verifyCaptcha(@BodyParameter("") VerifyCaptchaParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Path("v5/verifyPassword")
    @Post
    void verifyPassword(@BodyParameter("") VerifyPasswordParam param, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);
}
