/*
 * Runs a scene's chain of components one after another. start loads a Component for each id the
 * server sent and initialises the first one. initComponent asks the server to initialise a
 * component, and ComponentInitCallback then calls that component's onCreate. Each component gets a
 * ComponentRunner that waits for both the server init and the component's own finish. The runner
 * then reports the result, syncs it to the server when needed, and moves to the next component.
 * After the last component the group is committed and the caller's FinishCallback gets the
 * outcome.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.protocol.PausableComponent;
import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didi.greatwall.frame.http.ComponentData;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.StartSceneResponseData;
import com.didi.greatwall.frame.http.StatisticsReporter;
import com.didi.greatwall.log.GreatWallLogger;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪城执行过程管理，包含前端组件加载、执行
 */
class SceneManager {
    /**
     * 闪城唯一标识
     */
    String compId;
    /**
     * 组件链
     */
    private List<Component> components;

    /**
     * 每个组件的执行结果数据
     */
    Map<String, JSONObject> componentResults;
    /**
     * Keyed by component class, so two server entries that load the same class share one slot, and
     * the later entry wins.
     */
    private Map<Class<? extends Component>, ComponentData> componentDataMap;
    /**
     * 所有需要存储的配置参数
     */
    Bundle params;

    /**
     * Set in start; the HTTP calls and callbacks of the chain read it from here.
     */
    Context context;
    /**
     * 记录器
     **/
    GreatWallLogger logger = GreatWallLogger.newDefault();
    /**
     * 上报和HTTP公共请求参数，由于多处用到，提取一份
     */
    Map<String, Object> commonParams;

    SceneManager() {
        commonParams = new HashMap<>();
        components = new LinkedList<>();//维护一个和闪城节点对应的前端组件链表
        componentResults = new LinkedHashMap<>();
        componentDataMap = new HashMap<>();
    }

    /**
     * extras must hold "compId" and becomes params, the base of every component's onCreate bundle.
     * data is the server's start response, whose component list sets the chain order.
     */
    void start(Context context, Bundle extras, FinishCallback callback, StartSceneResponseData data) {
        this.context = context;
        this.compId = extras.getString("compId");
        this.params = extras;

        ComponentManager.copyBundle(extras, commonParams);
        Collections.unmodifiableMap(commonParams);

        List<ComponentData> componentDatas = data.getComponents();
        // If the server list is empty, onFinish(4) fires here and the method returns before the
        // check below.
        if (componentDatas.isEmpty()) {
            callback.onFinish(4, ErrorMessages.emptyComponentListError(context));
            return;
        }
        else {
            for (ComponentData componentData : componentDatas) {
                // Each server id is resolved through ServiceLoader. An id with no implementation
                // is skipped with an error log, so the chain can be shorter than the list.
                Component component = ServiceLoader.load(Component.class, componentData.getId()).first();
                if (component != null) {
                    components.add(component);
                    componentDataMap.put(component.getClass(), componentData);
                    logger.warn("add component " + component);
                } else {
                    logger.error("not found component,id = " + componentData.getId());
                }
            }
        }
        // Reached when no id could be loaded; the caller gets the same code 4 empty-list error.
        if (components.isEmpty()) callback.onFinish(4, ErrorMessages.emptyComponentListError(context));
        else {
            Component component = components.get(0);
            // The runner is both the init listener and the finish callback given to onCreate, so
            // it sees both events for its component.
            ComponentRunner componentRunner = new ComponentRunner(component, callback);
            initComponent(component, componentRunner, componentRunner);
        }
    }

    /**
     * 清理每个组件的相关配置
     */
    final void clear() {
        // Only the three per-component collections are emptied; compId, params and commonParams
        // keep the values set in start.
        logger.warn("clear data......");
        components.clear();
        componentDataMap.clear();
        componentResults.clear();
    }

    /**
     * 启动一个组件
     */
    private void initComponent(final Component childComponent, ComponentCallback componentCallback, FinishCallback callback) {
        // extraParams is the init request body: commonParams, plus the processor's map, plus the
        // ids. The separate params map below is the COMPINIT statistics event that
        // ComponentInitCallback reports.
        Map extraParams = new HashMap(commonParams);

        ComponentData componentData = componentDataMap.get(childComponent.getClass());
        // A component with no ComponentData gets an empty id, which is then used for the processor
        // lookup, the request and the report.
        String subCompId = componentData == null ? "" : componentData.getId();

        // The BundleProcessor is optional and looked up by component id. It adds its map view of
        // params to the request, and ComponentInitCallback later uses it to convert the onCreate
        // bundle.
        BundleProcessor bundleProcessor = ServiceLoader.load(BundleProcessor.class, subCompId).first();
        if (bundleProcessor != null) {
            Map<String, Object> data = bundleProcessor.toMap(params);
            if (data != null) extraParams.putAll(data);
        }

        extraParams.put("subCompId", subCompId);
        extraParams.put("compId", compId);

        logger.warn("init component data,data = " + extraParams);

        Map params = new HashMap();
        params.putAll(commonParams);
        params.put("compId", compId);
        params.put("subCompId", subCompId);
        params.put("cmd", "COMPINIT");

        GreatWallHttp greatWallHttp = new GreatWallHttp();
        greatWallHttp.initComponent(context, extraParams, new ComponentInitCallback(this, subCompId, bundleProcessor, params, childComponent, callback, componentCallback));
    }

    /**
     * 一个组件的响应回调，这个接口依次调整执行完成后的后续事务，以及后续组件的调用
     */
    class ComponentRunner implements FinishCallback, ComponentCallback {
        /**
         * This is the scene-level callback, passed unchanged to each following runner, so the
         * final outcome reaches the original caller.
         */
        final FinishCallback callback;
        final ComponentData componentData;
        // 供外部回调访问所属的 SceneManager
        final SceneManager sceneManager = SceneManager.this;
        /**
         * Init success and the component's finish can arrive in either order. The methods are
         * synchronized, and the second event to arrive triggers dispatchFinish. resultCode and
         * resultData hold an early finish until init succeeds.
         */
        private boolean initSucceeded;
        private boolean finished;
        private int resultCode;
        private JSONObject resultData;
        private final Component component;

        public ComponentRunner(Component component, FinishCallback finishCallback) {
            this.component = component;
            this.callback = finishCallback;
            componentData = componentDataMap.get(component.getClass());
        }

        @Override
        public synchronized void onComponentInitialized(ComponentInitResponse componentResponse) {
            initSucceeded = true;
            logger.warn(component + " onSuccess,success = " + initSucceeded + ",finish = " + finished);
            if (component instanceof PausableComponent) {
                PausableComponent pauseableComponent = (PausableComponent) component;
                logger.warn(pauseableComponent + " component start and resume");
                pauseableComponent.onStart();
                pauseableComponent.onResume();
            }
            // For example, if the component finishes with code 0 before the init response arrives,
            // onFinish stores 0 and its data, and this line dispatches them.
            if (initSucceeded && finished) dispatchFinish(resultCode, resultData);
        }

        @Override
        public synchronized void onComponentFailed(int errorCode, JSONObject msg) {
            logger.warn(component + " onCreate,onFail code = " + errorCode + ",data = " + msg);
            // An init failure stops the chain here: the error code and data go straight to the
            // scene callback, and no later component is started.
            callback.onFinish(errorCode, msg);
        }

        @Override
        public synchronized void onFinish(int code, JSONObject data) {
            finished = true;
            logger.warn(component + " onFinish,success = " + initSucceeded + ",finish = " + finished);
            // finished was just set, so whether dispatch happens now depends only on whether init
            // has already succeeded.
            if (initSucceeded && finished) {
                dispatchFinish(code, data);
            } else {
                resultCode = code;
                resultData = data;
            }
        }


        /**
         * Reports a COMPRET event, then picks the next step. Code 2 ends the scene with code 2. A
         * type 1 component moves on without telling the server. Any other case commits the result
         * code to the server, and SyncStateCallback decides from the answer whether the chain
         * continues.
         */
        private void dispatchFinish(int code, JSONObject data) {

            Map extraParams = new HashMap();
            extraParams.putAll(commonParams);
            extraParams.put("code", code);
            extraParams.put("cmd", "COMPRET");
            extraParams.put("subCompId", componentData.getId());
            extraParams.put("compId", compId);
            StatisticsReporter.report(extraParams);

            Map params = new HashMap(commonParams);
            // For example, code 2 on a type 1 component still stops the scene, code 0 on a type 1
            // component runs the next one, and code 0 on any other type is synced first.
            if (code == 2 || componentData.getType() == 1) {
                if (code == 2) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("msg", "component " + componentData.getId() + " stop");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    finishComponent(2, object);
                } else runNextComponent();
            } else {
                params.put("result", code);
                params.put("subCompId", componentData.getId());
                logger.warn("sync state to server,data = " + params);

                Map requestParams = new HashMap(commonParams);
                requestParams.put("cmd", "CITCOMP");
                requestParams.put("compId", compId);
                requestParams.put("subCompId", componentData.getId());
                // data is held by SyncStateCallback and goes into componentResults only if the
                // server accepts the commit.
                new GreatWallHttp().commitComponent(context, params, component, new SyncStateCallback(this, requestParams, data));
            }
        }

        /**
         * Pauses, stops and destroys the current component, clears the scene state, and ends the
         * scene with the given code. Callers pass 2 for a stop and 1 or 4 for a server refusal or
         * transport failure.
         */
        final void finishComponent(int code, JSONObject data) {
            if (component instanceof PausableComponent) {
                PausableComponent pauseableComponent = (PausableComponent) component;
                pauseableComponent.onPause();
                pauseableComponent.onStop();
            }
            component.onDestroy();
            clear();
            callback.onFinish(code, data);
        }

        final void runNextComponent() {
            int index = components.indexOf(component);
            index++;
            if (components.size() > index) {
                // The current component is paused before the next one's init request is sent, and
                // is only stopped and destroyed after that request has been issued.
                if (component instanceof PausableComponent) {
                    PausableComponent pauseableComponent = (PausableComponent) component;
                    pauseableComponent.onPause();
                }
                Component childComponent = components.get(index);
                ComponentRunner componentRunner = new ComponentRunner(childComponent, callback);
                initComponent(childComponent, componentRunner, componentRunner);

                if (component instanceof PausableComponent) {
                    PausableComponent pauseableComponent = (PausableComponent) component;
                    pauseableComponent.onStop();
                }
                component.onDestroy();
            } else {

                if (component instanceof PausableComponent) {
                    PausableComponent pauseableComponent = (PausableComponent) component;
                    pauseableComponent.onPause();
                    pauseableComponent.onStop();
                }
                component.onDestroy();

                // After the last component the whole group is committed; ComponentGroupCallback
                // builds the combined results and finishes the scene.
                GreatWallHttp greatWallHttp = new GreatWallHttp();
                greatWallHttp.commitGroup(context, new ComponentGroupCallback(this), commonParams);
            }
        }
    }

}
