package com.ralterix.dfbasesdk.gl;

/**
 * A renderer that feeds an encoder; its Listener hears when it is attached to or detached from
 * the encoder and of recording errors.
 */
public interface RendererCallback {
    interface Listener {
        /**
         * The renderer is passed, so one listener can serve several renderers.
         */
        void onRendererAttached(RendererCallback renderer);

        void onRendererDetached(RendererCallback renderer);

        void onRecordError(String msg);
    }
}
