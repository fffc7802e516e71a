/*
 * Relays renderer and error events to a ScreenRecorder: an attached GlRenderer goes to
 * attachRenderer, a detached one is cleared with null, other RendererCallback types are ignored,
 * and record errors reach errorListener when one is set.
 */
package com.ralterix.dfbasesdk.gl;

class RecorderEventListener implements RendererCallback.Listener {

    final ScreenRecorder owner;

    RecorderEventListener(ScreenRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onRendererAttached(RendererCallback renderer) {
        if (renderer instanceof GlRenderer) {
            owner.attachRenderer((GlRenderer) renderer);
        }
    }

    @Override
    public void onRendererDetached(RendererCallback renderer) {
        if (renderer instanceof GlRenderer) {
            owner.attachRenderer(null);
        }
    }

    @Override
    public void onRecordError(String msg) {
        if (owner.errorListener != null) {
            owner.errorListener.onError(msg);
        }
    }
}
