/*
 * Posted task that tells the presenter's callback the flow is complete, and does nothing when no
 * callback is set.
 */
package com.didi.safety.god2020.callback;

class InvokeCallbackRunnable implements Runnable {
	
	final CollectBasePresenter presenter;
	
	InvokeCallbackRunnable(CollectBasePresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void run() {
		if (presenter.callback != null) {
			presenter.callback.onComplete();
		}
	}
}
