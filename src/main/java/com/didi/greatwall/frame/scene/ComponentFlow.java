/*
 * Runs one scene's components one after another against the server. start turns each ComponentData
 * into a Component and queues them. ComponentStep asks the server for init data for the queue
 * head, HeadCreateCallback starts that component, and next pops it into step.component. When the
 * component reports through ComponentStep.onResult, a type 2 result is first synced through
 * postSyncState. stop then initialises the following component, finishes early on an error code,
 * or, with the queue empty, sends the closing finishScene request through FlowCallback. The queue,
 * componentData, params, syncedData and both retry counters are shared by every callback of the
 * flow.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.ComponentData;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.StartSceneResponseData;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.protocol.PausableComponent;
import com.didi.greatwall.log.GreatWallLogger;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * syncedData collects each non-empty synced result per sub-component id, and FlowCallback reports
 * it after the finish request succeeds.
 */
class ComponentFlow {

    //context
    private Context context;
    //step
    private ComponentStep step;
    //componentTag
    private String compId;
    //component队列
    private List<Component> components = new LinkedList<Component>();
    //componentData Map
    private Map<Class<? extends Component>, ComponentData> componentData = new HashMap<Class<? extends Component>, ComponentData>();
    //params
    private Map<String, Object> params = new HashMap<>();
    //syncderror
    Map<String, JSONObject> syncedData = new TreeMap<String, JSONObject>();
    //logger
    GreatWallLogger logger = GreatWallLogger.newDefault();
    //结束请求的重试次数
    int syncRetries;
    //同步状态的重试次数
    int requestRetries;

    /**
     * A scene with no components reports success (0) at once. Components that ServiceLoader cannot
     * resolve are skipped with a warning; if none resolves, the scene ends with an error (4).
     */
    void start(Context context, Bundle componentParams, FinishCallback listener, StartSceneResponseData startSceneResponseData) {
        this.context = context;
        this.compId = componentParams.getString("compId");
        // params keeps every key of the incoming bundle and is the base copied into each init,
        // sync and finish request.
        ComponentManager.copyBundle(componentParams, params);
        Collections.unmodifiableMap(params);
        List<ComponentData> components = startSceneResponseData.getComponents();
        // An empty list from the server ends the scene with code 0 before any step is created, so
        // step stays null.
        if (components.isEmpty()) {
            listener.onResult(0, null);
            return;
        }
        for (ComponentData data : components) {
            // A null result skips this entry, and the others keep the server's order, so the queue
            // follows the server's list.
            Component component = ServiceLoader.load(Component.class, data.getId()).first();
            if (component == null) {
                logger.warn("not found component,id = " + data.getId());
                continue;
            }
            this.components.add(component);
            // componentData is keyed by the component's class, so two entries that load the same
            // class share one slot and the later entry wins.
            this.componentData.put(component.getClass(), data);
            logger.info("add component " + component);
        }
        // Checked after the loop because skipped entries can leave the queue empty even when the
        // server sent components.
        if (this.components.isEmpty()) {
            listener.onResult(4, ErrorMessages.emptyComponentListError(context));
            return;
        }

        // One step is created per start and reused for every component; it keeps the original
        // bundle and listener.
        step = new ComponentStep(context, componentParams, listener);
        // initComponent peeks at the head without removing it; SceneStartCallback later calls next
        // to pop it.
        step.initComponent(new SceneStartCallback(this, listener));
    }

    /**
     * The flow's params map is what finishScene receives; the JSON argument only rides along in
     * FlowCallback so retries can pass it back here.
     */
    final void sendRequest(FinishCallback listener, JSONObject params) {
        final ComponentFlow flow = this;
        new RpcServiceFactory(context)
                .newRpcService(GreatWallHttp.Api.class, GreatWallHttp.BASE_URL)
                .finishScene(this.params, new FlowCallback(flow, listener, params));
    }

    /**
     * With components queued, the head is removed and becomes the step's current component. Only
     * when the queue is empty does the flow close through sendRequest, and only then is error
     * passed on.
     */
    final void next(FinishCallback listener, JSONObject error) {
        if (!this.components.isEmpty()) {
            Component next = this.components.remove(0);
            this.step.setComponent(next);
            return;
        }

        sendRequest(listener, error);
    }

    /**
     * Acts on the queue head, which is the component just initialised and started but not yet
     * popped, so callers must run it before next.
     */
    final void startAndResume() {
        if (components.isEmpty()) {
            return;
        }

        Component component = components.get(0);
        if (component instanceof PausableComponent) {
            PausableComponent pausableComponent = (PausableComponent) component;
            logger.info(pausableComponent + " component start and resume");
            pausableComponent.start();
            pausableComponent.resume();
        }
    }

    /**
     * Clearing the queue first means a later next goes straight to sendRequest and startAndResume
     * does nothing.
     */
    final void finish(FinishCallback listener, int code, JSONObject data) {
        this.components.clear();
        listener.onResult(code, data);
    }

    void postSyncState(Context context, Map<String, Object> params, Component component, RpcService.Callback<BaseData> callback) {
        // The component needs a ComponentData entry from start; type 1 skips the network and
        // succeeds at once with a null body.
        ComponentData componentData = this.componentData.get(component.getClass());
        final int type = componentData.getType();
        // 类型1无需同步，直接回调成功
        if (type == 1) {
            callback.onSuccess(null);
            return;
        }

        final ComponentFlow flow = this;
        // Each retry in ComponentRequestCallback re-enters here with the same params, so the type
        // check runs again on every attempt.
        new RpcServiceFactory(context)
                .newRpcService(GreatWallHttp.Api.class, GreatWallHttp.BASE_URL)
                .syncState(params, new ComponentRequestCallback(flow, context, params, component, callback));
    }

    /**
     * ComponentStep is the FinishCallback handed to each started component; it holds the current
     * component and turns its result into a sync, the next init or the end of the flow.
     */
    class ComponentStep implements FinishCallback {
        //所属流程
        final ComponentFlow flow = ComponentFlow.this;
        //当前运行的子组件
        Component component;
        //bundle
        Bundle bundle;
        //FinishCallback
        FinishCallback listener;
        //context
        Context context;
        //初始化数据 发生错误重传次数
        int initRetries;

        ComponentStep(Context context, Bundle bundle, FinishCallback listener) {
            this.context = context;
            this.bundle = bundle;
            this.listener = listener;
        }

        @Override
        public void onResult(int code, JSONObject data) {
            ComponentData componentData = ComponentFlow.this.componentData.get(this.component.getClass());
            // Each sync starts from a fresh copy of the flow params, so result and subCompId never
            // leak into params itself.
            Map<String, Object> syncData = new HashMap<String, Object>(params);
            // 类型2且结果不为2时，先把结果同步至服务器
            if (code != 2 && componentData.getType() == 2) {
                // Example: a type 2 component ending with code 0 posts params plus result=0 and
                // its sub-component id, and stop runs only after SyncCallback hears back.
                syncData.put("result", code);
                syncData.put("subCompId", componentData.getId());
                logger.info("sync state to server,data = " + syncData);
                postSyncState(context, syncData, component, new SyncCallback(this, data, componentData, code));
                return;
            }

            // Code 2, or any type other than 2, skips the sync and goes straight to stop.
            this.stop(code, data);
        }

        final void stop(int code, JSONObject data) {
            if (component != null && component instanceof PausableComponent) {
                logger.info(component + " component pause and stop");
                ((PausableComponent) component).pause();
                ((PausableComponent) component).stop();
            }

            // 0、3 时继续流程，其余结果结束流程
            if (code == 0 || code == 3) {
                // Example: code 3 with one component still queued initialises and starts that one,
                // and then DestroyCallback destroys the current one. Any code other than 0 or 3,
                // such as 4, clears the queue and reports that code.
                if (!components.isEmpty()) {
                    this.initComponent(new DestroyCallback(this, data));
                } else {
                    next(listener, data);
                }
            } else {
                finish(listener, code, data);
            }
        }

        /**
         * Does nothing when the queue is empty, and the callback is not invoked then.
         */
        void initComponent(InitCallback listener) {
            if (!components.isEmpty()) {
                Map<String, Object> initParams = new HashMap<>(params);
                Component next = components.get(0);
                ComponentData data = componentData.get(next.getClass());
                // A missing ComponentData gives an empty subCompId instead of failing.
                String subCompId = data == null ? "" : data.getId();
                initParams.put("subCompId", subCompId);
                initParams.put("compId", compId);
                logger.info("init component data,subCompId = " + subCompId + ",compId = " + compId);
                // HeadCreateCallback starts the component with the server's init data and then
                // passes the response on to the given callback.
                requestInit(context, initParams, new HeadCreateCallback(this, subCompId, next, listener));
            }
        }

        void setComponent(Component component) {
            this.component = component;
        }

        /**
         * Serves both the first request and each retry from InitDataCallback, which resends the
         * same params.
         */
        final void requestInit(Context context, Map<String, Object> params, InitCallback callback) {
            new RpcServiceFactory(context)
                    .newRpcService(GreatWallHttp.Api.class, GreatWallHttp.BASE_URL)
                    .initComponent(params, new InitDataCallback(this, callback, context, params));
        }
    }


    /**
     * Result of one component's init request: onSuccess runs after the component has been started,
     * and onFailed carries the error code otherwise.
     */
    interface InitCallback {
        void onSuccess(ComponentInitResponse data);

        void onFailed(int code, JSONObject data);
    }
}
