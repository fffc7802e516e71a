/*
 * Singleton entry point of the voice assistant. init wires the host's VoiceController into a
 * CountdownVoiceHandler and a VoiceEngineImpl, starts listening, prefetches page texts and
 * registers for EventBus events. Recognized speech reaches handleRawText, which builds an
 * ActionParam from the providers, the config and the last known location and sends it through
 * NetClient; ActionCallback then delivers the reply to resultHandler. A State field, written by
 * this class and its callbacks, records the stage, and cancel reads it to decide whether to resume
 * listening. The providers and config must be set before init or any request, because
 * buildCommonParam and handleRawText dereference them without null checks.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.text.TextUtils;

import com.didi.map.sdk.assistant.event.ActionEvent;
import com.didi.map.sdk.assistant.event.AssistantEvent;
import com.didi.map.sdk.assistant.event.RestartEvent;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.provider.ActionResultCallback;
import com.didi.map.sdk.assistant.provider.CityInfoProvider;
import com.didi.map.sdk.assistant.provider.FavoritePoiProvider;
import com.didi.map.sdk.assistant.provider.PageNameProvider;
import com.didi.map.sdk.assistant.voice.CountdownVoiceHandler;
import com.didi.map.sdk.assistant.voice.VoiceEngine;
import com.didi.map.sdk.assistant.voice.VoiceEngineImpl;
import com.didi.map.sdk.assistant.net.CommonParam;
import com.didi.map.sdk.assistant.net.NetClient;
import com.didi.map.sdk.assistant.net.action.ActionParam;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.map.sdk.assistant.state.State;
import com.didi.sdk.util.NetworkUtil;
import com.didi.sdk.util.empty.EmptyUtils;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleProvider;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceAssistant implements VoiceAssistantApi {

    static final String TAG = "i";

    private Context context;
    /**
     * Starts as NONE until init sets IDLE; inside this class, cancel is the only method that makes
     * a decision on it.
     */
    private State state;

    /**
     * Passed to the controller on a manual wake-up; its onReady prepares the engine.
     */
    public ReadyCallback readyCallback;

    /**
     * Created on the first getInstance call; later calls reuse it and ignore their context
     * argument.
     */
    private static VoiceAssistant instance;

    /**
     * Created in init and package-visible so ReadyCallbackImpl can prepare it; it is null before
     * init, which the lifecycle methods check.
     */
    VoiceEngine engine;
    /**
     * Owns the listening countdown, which cancel cancels and stop stops.
     */
    private CountdownVoiceHandler listeningController;
    private AssistantConfig config;

    /**
     * Package-visible for ReadyCallbackImpl; restart calls it without a null check, so init must
     * run first.
     */
    VoiceController voiceController;

    /**
     * Request field sources: listener fills driverId, driverPhone and driverToken, stateListener
     * fills orderId, and pageProvider gives the page code and the POIs used by buildPageProperty.
     */
    private CityInfoProvider listener;
    private PageNameProvider stateListener;
    public FavoritePoiProvider pageProvider;
    /**
     * Receives every action result, including synthesized exception results, and is called without
     * a null check, so it must be set before speech or errors arrive.
     */
    ActionResultCallback resultHandler;

    private VoiceAssistant(Context context) {
        this.context = context;

        this.state = State.NONE;

        // The ready callback needs this instance, so it is built in the constructor rather than in
        // init.
        readyCallback = new ReadyCallbackImpl(this);
    }

    public static VoiceAssistant getInstance(Context context) {
        if (null == instance) {
            instance = new VoiceAssistant(context);
        }
        return instance;
    }

    /**
     * A repeated call rebuilds the countdown handler and the engine but registers with EventBus
     * only once.
     */
    public void init(AssistantConfig config, VoiceController voiceController) {
        this.config = config;
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        this.voiceController = voiceController;
        // The countdown handler is built before the engine because the engine's constructor takes
        // it.
        listeningController = new CountdownVoiceHandler(this, voiceController);
        engine = new VoiceEngineImpl(context, listeningController);
        startVoice();
        // Needs pageProvider, listener, stateListener and config already set; otherwise
        // buildCommonParam throws NullPointerException.
        CommonParam param = buildCommonParam();
        String texts = BubbleCache.getInstance().randomPageText(param.curPage);
        // Fetches listening texts only when nothing is cached for the current page, as on a first
        // init; ReadyToListenCallback files the reply under that page.
        if (TextUtils.isEmpty(texts)) {
            NetClient.getInstance(context).requestListening(param, new ReadyToListenCallback(this, param));
        }

        // init ends in IDLE whether or not the prefetch was needed.
        setState(State.IDLE);
    }

    /**
     * Does nothing before init, when the engine is still null.
     */
    public void startVoice() {
        AssistantLogger.getInstance().log(TAG, "startVoiceAssistant");
        if (null != engine) {
            engine.startListening();
        }
    }

    /**
     * Without a controller the wake-up ends at IDLE; otherwise ReadyCallbackImpl picks the next
     * state when the controller reports ready.
     */
    @Override
    public void wakeUpManually() {
        AssistantLogger.getInstance().log(TAG, "manualWakeUpVoiceAssistant");
        if (null != voiceController) {
            voiceController.enableWithCallback(true, readyCallback);
        } else {
            setState(State.IDLE);
        }

    }

    @Override
    public void cancel() {
        AssistantLogger.getInstance().log(TAG, "cancelVoiceAssistant");
        if (null != engine) {
            engine.cancel();
            // Listening resumes only when the assistant was waiting for or receiving speech, so a
            // cancel during intent processing leaves the engine cancelled.
            if (state == State.READYTOLISTEN || state == State.LISTENING) {
                engine.startListening();
            }
            // Start the listening again when still needed.
        }
        // The countdown is cancelled whether or not the engine exists.
        if (null != listeningController) {
            listeningController.cancelCountdown();
        }
    }

    /**
     * Leaves the state unchanged; uninit or destroy sets IDLE.
     */
    @Override
    public void stop() {
        AssistantLogger.getInstance().log(TAG, "stopVoiceAssistant");
        if (null != engine) {
            engine.stop();
        }
        if (null != listeningController) {
            listeningController.stopCountdown();
        }
    }

    @Override
    public void uninit() {
        AssistantLogger.getInstance().log(TAG, "unInitVoiceAssistent");
        if (null != engine) {
            engine.release();
        }
        setState(State.IDLE);
    }

    @Override
    public void destroy() {
        AssistantLogger.getInstance().log(TAG, "destroy");
        // After unregistering, RestartEvent and ActionEvent are no longer delivered to this
        // instance.
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // stop runs before uninit so that the engine and the countdown halt before the engine is
        // released.
        stop();
        uninit();
    }

    @Override
    public void pause() {
        AssistantLogger.getInstance().log(TAG, "pauseVoiceAssistant");
        if (null != engine) {
            // Cancels the current recognition without releasing the engine, and restart later
            // resumes it through startVoice.
            engine.cancel();
        }

        setState(State.BACKGROUND);
    }

    @Override
    public void restart() {
        // Record permission is read on every restart, so a grant or revocation made while paused
        // reaches the controller.
        PermissionChecker checker = new PermissionChecker(context);
        boolean hasRecordPermission = checker.hasRecordPermission();
        if (hasRecordPermission) {
            voiceController.setEnabled(true);
        } else {
            voiceController.setEnabled(false);
        }

        AssistantLogger.getInstance().log(TAG, "restartVoiceAssistant, hasRecordPermission: " + hasRecordPermission);
        // Listening restarts even when permission is missing; only the controller is disabled.
        startVoice();

        setState(State.IDLE);
    }

    /**
     * These setters return this so they can be chained before init.
     */
    public VoiceAssistant setResultHandler(ActionResultCallback resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    public VoiceAssistant setListeners(CityInfoProvider cityListener,
                                       PageNameProvider stateListener) {
        this.listener = cityListener;
        this.stateListener = stateListener;
        return this;
    }

    public VoiceAssistant setPageProvider(FavoritePoiProvider provider) {
        this.pageProvider = provider;
        return this;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        // A null state is logged as "null" and stored as is.
        AssistantLogger.getInstance().log(TAG, "Current enter : " + (null != state ? state.name() : "null"));
        this.state = state;
    }

    public void handleRawText(String rawText, String nlpRes) {
        // With no network, the handler gets an exception_net_unavailable result with a settings
        // hint, and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            setState(State.PROCESSINTENT);
            ActionResult result = new ActionResult();
            result.action = "exception_net_unavailable";
            result.actionSkipTts = "请检查网络设置";
            resultHandler.onActionResult(result);
            return;
        }
        if (!TextUtils.isEmpty(rawText)) {
            ActionParam param = new ActionParam();
            param.rawText = rawText;
            if (!TextUtils.isEmpty(nlpRes)) {
                param.nlpRes = nlpRes;
            }

            // pageProvider must be set here; buildPageProperty reads the same page code again.
            param.curPage = pageProvider.getCurrentCityName();

            String pageProperty = buildPageProperty();
            // buildPageProperty returns null for any page other than main_page and navi_page, so
            // the property is omitted on other pages.
            if (!TextUtils.isEmpty(pageProperty)) {
                param.pageProperty = pageProperty;
            }

            param.driverId = listener.getCityName();
            param.driverPhone = listener.getCityId();
            param.driverToken = listener.getCountryCode();
            // Coordinates are sent only when a last known location exists; otherwise the fields
            // keep their defaults.
            DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
            if (null != location) {
                param.driverLocLat = location.getLatitude();
                param.driverLocLng = location.getLongitude();
            }
            param.productid = config.productId;
            param.accKey = config.accKey;
            param.requesterType = config.requesterType;

            // ActionCallback moves the state and forwards either the reply or a synthesized
            // exception result to resultHandler.
            NetClient.getInstance(context).requestAction(param, new ActionCallback(this));
        } else {
            // Empty or null text is answered locally with the generic exception result, and no
            // request is sent.
            setState(State.PROCESSINTENT);
            ActionResult result = new ActionResult();
            result.action = "exception";
            result.actionSkipTts = "好像出问题了，请稍后再试";
            resultHandler.onActionResult(result);
        }
    }

    /**
     * Builds a JSON object string by hand around the fragments from poiToJson and waypointsToJson.
     * main_page yields only end_poi, from the company POI; navi_page adds start_poi from the home
     * POI and way_poi from the favourites. A page with no POIs yields "{}", which is non-empty and
     * is therefore still sent.
     */
    private String buildPageProperty() {
        if (null != pageProvider) {
            String currentPageCode = pageProvider.getCurrentCityName();
            if ("main_page".equals(currentPageCode)) {
                StringBuilder pageStringBuilder = new StringBuilder();
                pageStringBuilder.append("{");
                RpcPoiBaseInfo companyPoi = pageProvider.getCompanyPoi();
                if (null != companyPoi) {
                    pageStringBuilder.append("\"").append("end_poi").append("\"").append(":").append(poiToJson(companyPoi));
                }
                pageStringBuilder.append("}");
                return pageStringBuilder.toString();
            } else if ("navi_page".equals(currentPageCode)) {
                StringBuilder pageStringBuilder = new StringBuilder();
                pageStringBuilder.append("{");
                RpcPoiBaseInfo companyPoi = pageProvider.getCompanyPoi();
                if (null != companyPoi) {
                    pageStringBuilder.append("\"").append("end_poi").append("\"").append(":").append(poiToJson(companyPoi));
                }
                RpcPoiBaseInfo homePoi = pageProvider.getHomePoi();
                if (null != homePoi) {
                    // A leading comma is written only when an earlier entry exists.
                    pageStringBuilder.append(pageStringBuilder.length() > 1 ? "," : "").append("\"").append("start_poi").append("\"")
                            .append(":").append(poiToJson(homePoi));
                }
                // Example with favourites only: the builder still holds just "{" (length 1), so
                // way_poi is appended without a comma, giving {"way_poi":[...]}.
                List<RpcPoiBaseInfo> favoritePois = pageProvider.getFavoritePois();
                if (!EmptyUtils.isEmpty(favoritePois)) {
                    pageStringBuilder.append(pageStringBuilder.length() > 1 ? "," : "").append("\"").append("way_poi").append("\"")
                            .append(":").append(waypointsToJson(favoritePois));
                }
                pageStringBuilder.append("}");
                return pageStringBuilder.toString();
            }
        }
        return null;
    }

    /**
     * Wraps the POI fields under a base_info key and writes city_id as a string. A JSONException
     * is logged and returns null, and a null POI also returns null.
     */
    private String poiToJson(RpcPoiBaseInfo poiBaseInfo) {
        if (null != poiBaseInfo) {
            try {
                JSONObject base = new JSONObject();
                base.put("poi_id", poiBaseInfo.poi_id);
                base.put("displayname", poiBaseInfo.displayname);
                base.put("address", poiBaseInfo.address);
                base.put("addressAll", poiBaseInfo.addressAll);
                base.put("lat", poiBaseInfo.lat);
                base.put("lng", poiBaseInfo.lng);
                base.put("srctag", poiBaseInfo.srctag);
                base.put("city_id", poiBaseInfo.city_id + "");
                base.put("city_name", poiBaseInfo.city_name);
                JSONObject obj = new JSONObject();
                obj.put("base_info", base);
                return obj.toString();
            } catch (JSONException e) {
                AssistantLogger.getInstance().log(TAG, "getPointJsonString fail " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Unlike poiToJson, each entry is a flat object without base_info, and city_id is numeric and
     * present only when positive, so a city_id of 0 omits the key. One JSONException discards the
     * whole array and returns null, as does empty input.
     */
    private String waypointsToJson(List<RpcPoiBaseInfo> favoritePoiBaseInfos) {
        if (!EmptyUtils.isEmpty(favoritePoiBaseInfos)) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (RpcPoiBaseInfo basePoi : favoritePoiBaseInfos) {
                    JSONObject base = new JSONObject();
                    base.put("poi_id", basePoi.poi_id);
                    base.put("displayname", basePoi.displayname);
                    base.put("address", basePoi.address);
                    base.put("addressAll", basePoi.addressAll);
                    base.put("lat", basePoi.lat);
                    base.put("lng", basePoi.lng);
                    base.put("srctag", basePoi.srctag);
                    if (basePoi.city_id > 0) {
                        base.put("city_id", basePoi.city_id);
                    }
                    base.put("city_name", basePoi.city_name);
                    jsonArray.put(base);
                }
                return jsonArray.toString();
            } catch (JSONException e) {
                AssistantLogger.getInstance().log(TAG, "getWayPointsJsonString fail " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * The result carries only the given text as actionSkipTts, and its action is left unset.
     */
    public void executeException(int msgCode, String content) {
        setState(State.PROCESSINTENT);
        ActionResult result = new ActionResult();
        result.actionSkipTts = content;
        AssistantLogger.getInstance().log(TAG, "executeException result: " + result.toString());
        resultHandler.onActionResult(result);
    }

    /**
     * Only logs the executed action and changes no state.
     */
    @Subscribe
    public void actionExecuteResult(ActionEvent result) {
        if (null != result && null != result.result) {
            AssistantLogger.getInstance().log(TAG, "actionExecuteResult event: " + result.result.action);
        }
    }

    /**
     * A RestartEvent posted on the EventBus reruns the permission check and restarts listening.
     */
    @Subscribe
    public void needRestart(RestartEvent event) {
        this.restart();
    }

    public void onCancelEvent(AssistantEvent event) {
        this.cancel();
    }

    public void setConfig(AssistantConfig config) {
        this.config = config;
    }

    /**
     * Serves a cached bubble when one exists; otherwise it asks the server, and BubbleCallback
     * fills the cache and answers. A null callback skips both.
     */
    public void requestBubbleContent(final ContentCallback callback) {
        if (null != callback) {
            TextContent tmpText = BubbleCache.getInstance().randomText();
            if (null != tmpText) {
                callback.onContent(tmpText);
            } else {
                CommonParam param = buildCommonParam();
                NetClient.getInstance(context).requestBubble(param, new BubbleCallback(this, callback));
            }
        }
    }

    /**
     * Always sends the request, even when page texts are cached; ListeningCallback then replaces
     * the cached list for the page captured here.
     */
    public void fetchListeningTexts() {
        CommonParam param = buildCommonParam();
        NetClient.getInstance(context).requestListening(param, new ListeningCallback(this, param));
    }

    /**
     * Shared by init, requestBubbleContent and fetchListeningTexts, all of which need
     * pageProvider, listener, stateListener and config to be set.
     */
    private CommonParam buildCommonParam() {
        CommonParam param = new CommonParam();
        param.curPage = pageProvider.getCurrentCityName();
        param.driverId = listener.getCityName();
        param.driverPhone = listener.getCityId();
        param.driverId = listener.getCityName();
        param.driverToken = listener.getCountryCode();
        String orderId = stateListener.getPageName();
        // An empty value leaves orderId at its default.
        if (!TextUtils.isEmpty(orderId)) {
            param.orderId = orderId;
        }
        DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
        if (null != location) {
            param.driverLocLat = location.getLatitude();
            param.driverLocLng = location.getLongitude();
        }
        param.productid = config.productId;
        param.accKey = config.accKey;
        param.requesterType = config.requesterType;
        return param;
    }

    /**
     * Returns the default tip unless the experiment toggle allows it and its guide_tip parameter
     * splits on '|' into at least one entry. Example: "a|b|c" yields one of three tips, while "|"
     * splits into an empty array, so the default stays.
     */
    public String getGuideTip() {
        String tip = "在呢";
        final Toggle exp = ToggleProvider.getToggle("map_navi_hmi_didi_assistant");
        if (exp.allow()) {
            String tips = exp.getExperiment().getParam("guide_tip", "");
            if (!TextUtils.isEmpty(tips)) {
                String[] tipStrs = tips.split("\\|");
                if (!EmptyUtils.isEmpty(tipStrs)) {
                    Random random = new Random();
                    tip = tipStrs[random.nextInt(tipStrs.length)];
                }
            }
        }
        return tip;
    }
}
