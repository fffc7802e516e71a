/*
 * Click handler that sends the user back to capture step 2 through the presenter's onRecapture.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class StepTwoClickListener implements View.OnClickListener {
	
	final CollectResultPresenter presenter;
	
	StepTwoClickListener(CollectResultPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onClick(View v) {
		presenter.onRecapture(2);
	}
}
