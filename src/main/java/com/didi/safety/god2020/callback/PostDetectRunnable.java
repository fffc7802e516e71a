/*
 * Prepares the presenter's view and then starts either its video flow or its photo flow, chosen by
 * isVideoMode at the moment run executes.
 */
package com.didi.safety.god2020.callback;

class PostDetectRunnable implements Runnable {

    final CollectResultPresenter host;

    PostDetectRunnable(CollectResultPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void run() {
        this.host.prepareView();
        if (this.host.isVideoMode) {
            this.host.startVideoFlow();
        } else {
            this.host.startPhotoFlow();
        }
    }
}
