/*
 * Stand-in for the on-device model interpreter's process service (native inference). It keeps the
 * models each component initialised and tells their callbacks, but runs no model: every process
 * call answers with code NO_INTERPRETER and no output.
 */
package com.didi.aoe.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.didi.aoe.e.AoeCallback;
import com.didi.aoe.e.AoeProcessService;
import com.didi.aoe.model.Message;
import com.didi.aoe.model.ModelOption;
import com.didi.aoe.model.ProcessResultData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AoeInterpreterService extends Service {

    public static final int NO_INTERPRETER = -1;

    private final Map<String, List<ModelOption>> models = new ConcurrentHashMap<>();
    private final Map<String, AoeCallback> callbacks = new ConcurrentHashMap<>();

    private final AoeProcessService.Stub binder = new AoeProcessService.Stub() {
        @Override
        public void init(String component, List<ModelOption> options) throws RemoteException {
            models.put(component, options);
            notify(component, "init");
        }

        @Override
        public ProcessResultData process(String component, Message message) {
            return new ProcessResultData(NO_INTERPRETER, null);
        }

        @Override
        public void release(String component) throws RemoteException {
            models.remove(component);
            notify(component, "release");
            callbacks.remove(component);
        }

        @Override
        public void setOptions(String component, Map options) {
        }

        @Override
        public void registerCallback(String component, AoeCallback callback) {
            callbacks.put(component, callback);
        }

        private void notify(String component, String event) throws RemoteException {
            AoeCallback callback = callbacks.get(component);
            if (callback != null) {
                callback.onEvent(event, new HashMap<>());
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
