/*
 * Base presenter shared by the login pages. It reads and writes the login scene through the view's
 * FragmentMessenger, asks MatchWorker for the next page state, and finishes a login by saving the
 * result in UserStore and then sending a login-action request. Third-party login runs as a chain.
 * loginWithThirdParty starts the provider's auth with a ThirdPartyTokenCallback. On success that
 * callback sends an auth request, and AuthResponseCallback reaches onLoginSuccess on errno 0. On
 * failure it posts a ThirdPartyFailureTask.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.util.ThreadUtil;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginCallback;
import com.didi.thirdpartylogin.base.model.PreLoginResult;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.flow.MatchWorker;
import com.didi.unifylogin.base.state.LoginStateTransformer;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.response.AuthResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.Tracker;
import com.didi.unifylogin.utils.callback.LoginServiceCallback;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.HashMap;

public class BaseLoginPresenter<V extends LoginBaseView> implements LoginPresenter {

    /**
     * Static, so every presenter instance shares it. It is false only after loginWithThirdParty
     * starts an auth and before the provider reports success or failure.
     */
    protected static boolean thirdPartyTokenReady = true;

    public String logTag;

    public Context context;

    public V view;

    /**
     * Taken from the view once, in the constructor. getScene and setScene tolerate null here, but
     * handleState and AuthResponseCallback dereference it directly, so they need a view that
     * supplied a messenger.
     */
    public FragmentMessenger messenger;


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    /**
     * Called by the page each time it builds its views: first with a new presenter, again when the
     * page comes back from the back stack with the presenter it kept.
     */
    public void init() {
    }

    /**
     * Called by the page once its views are set up.
     */
    public void initView() {
    }

    /**
     * createMessenger reads the view field, so it must run after view is assigned; a subclass
     * overriding it can rely on view and context being set.
     */
    public BaseLoginPresenter(@NonNull V view, @NonNull Context context) {
        logTag = getClass().getSimpleName();
        this.view = view;
        this.context = context;
        messenger = createMessenger();
    }

    public FragmentMessenger createMessenger() {
        if (view != null) {
            return view.getMessenger();
        }
        return null;
    }

    /**
     * Falls back to SCENE_LOGIN when there is no messenger, so getSceneId still has a scene to
     * number in that case.
     */
    @Override
    public LoginScene getScene() {
        if (messenger != null) {
            return messenger.getScene();
        }
        return LoginScene.SCENE_LOGIN;
    }

    @Override
    public int getSceneId() {
        LoginScene scene = getScene();
        return scene.getSceneNum();
    }

    /**
     * A null scene, or a missing messenger, leaves the scene unchanged.
     */
    @Override
    public void setScene(LoginScene scene) {
        if (scene == null)
            return;
        if (messenger != null) {
            messenger.setScene(scene);
        }

    }

    /**
     * Passes the view's current state and the target state to LoginStateTransformer, then clears
     * the closeable flag; handleState may set it back to true afterwards.
     */
    @Override
    public void showState(LoginState state) {
        LoginStateTransformer.transform(view.getLoginState(), state, view);
        view.setCloseable(false);
    }

    /**
     * Passes null as the origin, so handleState keeps the view non-closeable unless the scene is
     * SCENE_FORGETPWD.
     */
    @Override
    public void continueLogin() {
        handleState(null);
    }

    /**
     * Switches the country when the response's countryId matches a known rule, then saves the
     * login through UserStore. If view.isFinished() is false it only calls setTitleRes(-1). If it
     * is true it sends a login-action request with the ticket and uid read from UserStore, and
     * ActionResponseCallback continues the flow.
     */
    @Override
    public void onLoginSuccess(BaseLoginSuccessResponse response) {
        CountryListResponse.CountryRule countryRule = CountryManager.getInstance().getCountryRule(response.countryId);
        if (countryRule != null)
            CountryManager.getInstance().setCountry(countryRule);
        UserStore.getInstance().saveLoginInfo(response, messenger);

        if (!view.isFinished()) {
            view.setTitleRes(-1);
        } else {
            if (!view.isAttached()) {
                view.setHintText(null);
            }
            LoginActionParam param = new LoginActionParam(context, getSceneId()).setTicket(UserStore.getInstance().getTicket());
            param.setUid(UserStore.getInstance().getUid());
            NetworkModel.getInstance(context).loginAction(param, new ActionResponseCallback(this));
        }
    }

    /**
     * A null next state from MatchWorker ends the flow with setTitleRes(-1). In SCENE_PWD_LOGIN,
     * STATE_SET_PWD is replaced by STATE_PRE_SET_PWD. Example: origin null in SCENE_LOGIN returns
     * before setCloseable(true), leaving the view non-closeable; origin null in SCENE_FORGETPWD,
     * or any non-null origin, makes it closeable.
     */
    @Override
    public void handleState(LoginState state) {
        LoginState nextState = MatchWorker.getNextState(state);
        if (nextState != null) {
            if (messenger.getScene() == LoginScene.SCENE_PWD_LOGIN && LoginState.STATE_SET_PWD == nextState) {
                showState(LoginState.STATE_PRE_SET_PWD);
            } else {
                showState(nextState);
            }
            if (state == null && messenger.getScene() != LoginScene.SCENE_FORGETPWD) {
                return;
            }
            view.setCloseable(true);
        } else {
            view.setTitleRes(-1);
        }

    }


    public interface CompletionCallback {
        void onComplete();
    }


    /**
     * Start time from the latest PreLoginResult. It is static, so onPreLogin and
     * AuthResponseCallback measure the elapse cost from the same value, and they send the event
     * only while it is positive.
     */
    public static long tokenRequestStartTime;

    /**
     * Receives the provider's result for one auth started by loginWithThirdParty; both outcomes
     * set thirdPartyTokenReady back to true.
     */
    public class ThirdPartyTokenCallback implements ThirdPartyLoginCallback {
        ThirdPartyLoginBase provider;

        /**
         * Lets ThirdPartyFailureTask and the dialog listeners reach the enclosing presenter's
         * view, context and messenger.
         */
        final BaseLoginPresenter<V> presenter = BaseLoginPresenter.this;

        public ThirdPartyTokenCallback(ThirdPartyLoginBase provider) {
            this.provider = provider;
        }

        /**
         * The AuthParam carries the channel, the token and a JSON array of ids. It gets the user
         * and privacy policy ids when LoginApi does not return -1 for them. One-key providers also
         * add the one-key id and a fixed id chosen by carrier name. Example: a one-key provider,
         * all three ids set and a matched carrier gives four entries.
         */
        @Override
        public void onSuccess(String token, String loginType) {
            thirdPartyTokenReady = true;
            LogUtil.log(logTag + "getThirdPartyToken() onSuccess");

            AuthParam param = new AuthParam(context, getSceneId()).setChannel(provider.getChannel()).setToken(token);
            JsonArray actions = new JsonArray();
            if (LoginApi.getUserPolicyId() != -1) {
                actions.add(LoginApi.getUserPolicyId());
            }
            if (LoginApi.getPrivacyPolicyId() != -1) {
                actions.add(LoginApi.getPrivacyPolicyId());
            }
            if (provider.isOneKey()) {
                if (LoginApi.getOneKeyPolicyId() != -1) {
                    actions.add(LoginApi.getOneKeyPolicyId());
                }
                // 按运营商追加对应的 id
                String operator = OneKeyHelper.getPhoneModel().getOperatorName();
                switch (operator) {
                    case "中国移动":
                        actions.add(50000795);
                        break;
                    case "中国联通":
                        actions.add(50000797);
                        break;
                    case "中国电信":
                        actions.add(50000799);
                        break;
                    // An unmatched carrier name is only logged, and no carrier id is added.
                    default:
                        LogUtil.log("unknow vendor");


                }
            }
            param.setActions(actions);
            // The provider token is passed as AuthResponseCallback's channel argument and stored
            // in its channel field.
            NetworkModel.getInstance(context).auth(param, new AuthResponseCallback(view, token, provider, BaseLoginPresenter.this));
        }

        /**
         * The failure UI runs as a ThirdPartyFailureTask posted through ThreadUtil rather than
         * inside this callback.
         */
        @Override
        public void onFailure(Exception e) {
            thirdPartyTokenReady = true;
            LogUtil.log(logTag + "getThirdPartyToken() onFailure :" + e.toString());
            ThreadUtil.post(new ThirdPartyFailureTask(this));
        }

        /**
         * For a one-key provider with pre-state 1 and a positive start time, sends the
         * passport_akey_token_el elapse event. Example: a start time 1200 ms ago gives cost 1200.
         */
        @Override
        public void onPreLogin(PreLoginResult result) {
            tokenRequestStartTime = result.getStartTime();
            if (result.getPreState() == 1 && tokenRequestStartTime > 0 && provider.isOneKey()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pre_state", result.getPreState());
                params.put("supplier", provider.getChannel());
                long cost = System.currentTimeMillis() - tokenRequestStartTime;
                params.put("cost", cost);
                LogUtil.log(logTag + " trackEvent passport_akey_token_el cost " + cost);
                Tracker.getInstance().trackEvent("elapse", "passport_akey_token_el", params);
            }
        }
    }

    /**
     * Handles the server's reply to the auth request. handleResponse returns true for errno 41011,
     * 0 and 55001, which it fully handles, and false for any other value.
     */
    public class AuthResponseCallback extends LoginServiceCallback<AuthResponse> {

        //三方返回的 token
        private String channel;
        private ThirdPartyLoginBase thirdPartyClient;

        public AuthResponseCallback(@NonNull LoginBaseView view, String channel, ThirdPartyLoginBase thirdPartyClient, LoginPresenter presenter) {
            super(view, presenter, false);
            this.channel = channel;
            this.thirdPartyClient = thirdPartyClient;
        }

        @Override
        protected boolean handleResponse(AuthResponse response) {
            // Sends the same elapse event as onPreLogin, with pre_state 1 when the response has no
            // ticket and 0 otherwise.
            if (tokenRequestStartTime > 0 && thirdPartyClient.isOneKey()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pre_state", TextUtils.isEmpty(response.ticket) ? 1 : 0);
                params.put("supplier", thirdPartyClient.getChannel());
                long cost = System.currentTimeMillis() - tokenRequestStartTime;
                params.put("cost", cost);
                LogUtil.log(logTag + " trackEvent passport_akey_token_el cost " + cost);
                Tracker.getInstance().trackEvent("elapse", "passport_akey_token_el", params);
            }

            String loginType = "";
            if (thirdPartyClient != null) {
                loginType = thirdPartyClient.getChannel();
            }
            LogUtil.log("AuthResponse channel:" + loginType);
            LogUtil.log("AuthResponse channel is Onekey:" + thirdPartyClient.isOneKey());

            // Switches to SCENE_THIRD_LOGIN unless the flow is already SCENE_THIRD_ONE_BIND_LOGIN,
            // so later getSceneId calls report a third-party scene.
            messenger.setChannel(loginType);
            if (messenger.getScene() != LoginScene.SCENE_THIRD_ONE_BIND_LOGIN) {
                setScene(LoginScene.SCENE_THIRD_LOGIN);
            }

            new EventTracker("pub_login_recommendpage_result_sw").add("social", loginType).add("errno", response.errno).send();
            if (thirdPartyClient.isOneKey() && (response.errno == 0 || response.errno == 55001)) {
                new EventTracker("pub_pas_one_click_login_resultok_sw").add("errno", response.errno).send();
            }
            switch (response.errno) {
                // Stores the auth info, token and signup text for the binding page. When mini_bind
                // is set and OneKeyHelper has a phone number, it goes to the one-key bind state
                // instead of STATE_BIND_THIRD_PHONE.
                case 41011:
                    //授权成功 但还需要绑定手机号的情况
                    view.hideProgress();
                    messenger.setAuthInfo(response.getAuthInfo());
                    messenger.setThirdToken(channel);
                    messenger.setSignUpText(response.signupText);
                    UserStore.getInstance().setUserType(response.usertype);
                    if (response.mini_bind && OneKeyHelper.getPhoneNumber() != null) {
                        messenger.setBindType("one_key_bind_wechat");
                        showState(LoginState.STATE_THIRD_ONE_KEY_BIND);
                        LogUtil.log("goto bind one key");
                        return true;
                    }
                    showState(LoginState.STATE_BIND_THIRD_PHONE);
                    return true;
                case 0:
                    //授权成功 且不需要绑定
                    if (!TextUtils.isEmpty(response.email)) {
                        messenger.setEmail(response.email);
                    }
                    if (!TextUtils.isEmpty(response.credential)) {
                        messenger.setCredential(response.credential);
                    }

                    messenger.setCell(response.cell);
                    messenger.setSignUpText(response.signupText);
                    messenger.setUserType(response.usertype);
                    UserStore.getInstance().setUserType(response.usertype);

                    boolean isNewDevice = UserStore.getInstance().isNewDevice();
                    new EventTracker("tone_p_x_login_user_enter").add("isNewDevice", isNewDevice).send();
                    UserStore.getInstance().setAuthInfo(response.getAuthInfo());
                    // onLoginSuccess takes over from here: it saves the login and may send the
                    // login-action request.
                    onLoginSuccess(response);
                    return true;
                case 55001:
                    //需要跳到验证码页面
                    view.hideProgress();
                    messenger.setCell(response.cell);
                    messenger.setSignUpText(response.signupText);
                    messenger.setUserType(response.usertype);
                    UserStore.getInstance().setUserType(response.usertype);
                    setScene(LoginScene.SCENE_CODE_LOGIN);
                    showState(LoginState.STATE_CODE);
                    return true;
                // Any other errno hides progress and returns false, leaving the response unhandled
                // here.
                default:
                    if (thirdPartyClient.isOneKey()) {
                        new EventTracker("pub_pas_one_click_login_resultwrg_sw").send();
                    }
                    view.hideProgress();
                    return false;
            }
        }

        /**
         * On a network failure, sends the elapse event with pre_state 1 before the superclass's
         * failure handling.
         */
        @Override
        public void onFailure(IOException e) {
            if (tokenRequestStartTime > 0 && thirdPartyClient.isOneKey()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pre_state", 1);
                params.put("supplier", thirdPartyClient.getChannel());
                long cost = System.currentTimeMillis() - tokenRequestStartTime;
                params.put("cost", cost);
                LogUtil.log(logTag + " trackEvent passport_akey_token_el cost " + cost);
                Tracker.getInstance().trackEvent("elapse", "passport_akey_token_el", params);
            }
            super.onFailure(e);
        }
    }

    /**
     * A null provider returns without touching thirdPartyTokenReady. Otherwise it clears the flag
     * and starts auth on the view's activity.
     */
    protected void loginWithThirdParty(ThirdPartyLoginBase thirdParty, boolean force) {
        if (thirdParty == null) {
            return;
        }
        thirdPartyTokenReady = false;
        thirdParty.startAuth(view.getActivity(), new ThirdPartyTokenCallback(thirdParty));
    }

}
