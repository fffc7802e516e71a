/*
 * Runnable that EventManager posts on its background thread. When run, it calls the engine's
 * dispatch, and BaseEventSource's dispatch re-posts the event to that source's own handler.
 */
package com.didi.speechmic;

final class EventTask implements Runnable {


        final String event;
        final String params;
        final int offset;
        final int length;
        final byte[] data;
        final SpeechEngine listener;

        EventTask(SpeechEngine listener, String event, String params, byte[] data, int offset, int length) {
            this.listener = listener;
            this.event = event;
            this.params = params;
            this.data = data;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public void run() {
            listener.dispatch(event, params, data, offset, length);
        }

    }
