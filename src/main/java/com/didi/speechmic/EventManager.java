/*
 * Forwards engine events to one background thread. Each postEvent overload reduces its arguments
 * to a params string, and dispatchNow wraps them in an EventTask posted to a handler on the
 * "msg-owner" thread, which the static initializer starts once. Events for a null engine are
 * dropped, and clear discards every pending task.
 */
package com.didi.speechmic;

import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONObject;

/**
 * 消息池
 */
public class EventManager {


        /**
         * @param engine {@link SpeechEngine}
         * @param params JSON
         */
        public static void postEvent(SpeechEngine engine, String event, JSONObject params, byte[] body, int offset, int size) {
            // A null JSONObject stays null; otherwise it is serialized with toString.
            dispatchNow(engine, event, params == null ? null : params.toString(), body, offset, size);
        }

        public static void postEvent(SpeechEngine engine, String event, String params) {
            dispatchNow(engine, event, params, null, 0, 0);
        }

        public static void postEvent(SpeechEngine engine, String event, JSONObject params) {
            postEvent(engine, event, params, null, 0, 0);
        }

        public static void postEvent(SpeechEngine engine, String event) {
            postEvent(engine, event, (String) null);
        }

        public final static String POOL_NAME = "EventManagerMessagePool";


        static Handler handler;


        static {
            HandlerThread handlerThread = new HandlerThread("msg-owner");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }


        private static void dispatchNow(SpeechEngine engine, String event, String params, byte[] data, int offset, int length) {
            // Nothing is queued and no error is raised for a null engine.
            if(engine == null) return;
            handler.post(new EventTask(engine, event, params, data, offset, length));
        }

        public static void clear(){
            com.didi.speechmic.log.Logger.d("clean----");
            // A null token removes every pending task for every engine, not just one.
            handler.removeCallbacksAndMessages(null);
        }



}
