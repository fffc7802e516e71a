/*
 * Base class for engines. dispatch queues incoming events on the source's handler, which later
 * calls handleEvent. postEvent queues a ListenerNotifyTask that delivers the event to the
 * registered listeners on that same thread. The listener list is guarded by locking on the list
 * itself.
 */
package com.didi.speechmic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class EventSources {

    public static

    abstract class BaseEventSource implements SpeechEngine {


        /**
         * The handler binds to the looper of the thread that constructs the source. All dispatched
         * and listener tasks run there, so that thread needs a prepared looper.
         */
        final Handler handler = new Handler(Looper.myLooper());

        final ArrayList<EventListener> listeners = new ArrayList<EventListener>();

        protected BaseEventSource(Context context) {
            super();
        }

        @Override
        public final void dispatch(String event, String params, byte[] data, int offset, int length) {
            // The caller may reuse its buffer before the posted task runs, so the task gets a
            // copy. The copy is the same size, so offset and length still index into it unchanged.
            if (data != null && data.length > 0) {
                byte[] copy = new byte[data.length];
                System.arraycopy(data, 0, copy, 0, copy.length);
                handler.post(new CopyDispatchTask(this, event, params, copy, offset, length));
            } else {
                handler.post(new DispatchTask(this, event, params, data, offset, length));
            }
        }


        @Override
        public final void addListener(EventListener listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }

        @Override
        public final void removeListener(EventListener listener) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }

        /**
         * Notifies all registered listeners on the handler's thread.
         */
        protected final void postEvent(String event, String params, byte[] data, int offset, int length) {
            handler.post(new ListenerNotifyTask(this, event, params, data, offset, length));
        }

        protected abstract void handleEvent(String event, String params, byte[] data, int offset, int length);
    }
}
