/*
 * Posted task that sends the user back to capture step 4 and shows the given message through
 * onRecaptureWithError.
 */
package com.didi.safety.god2020.callback;

class ShowMessageRunnable implements Runnable {
	
	final CollectResultPresenter presenter;
	final String message;
	
	ShowMessageRunnable(CollectResultPresenter presenter, String message) {
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void run() {
		presenter.onRecaptureWithError(4, message);
	}
}
