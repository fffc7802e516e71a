/*
 * Turns a successful order result from OrderServingManager into navigation to the bill fragment on
 * the owning activity's navigator, and ignores failures.
 */
package com.peltelin.driver.gsui.orderflow.common.util;

import android.os.Bundle;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;

final class ServingCallback implements IOrderServingCallbacks.OrderResultCallback {

	final OrderServingActivity activity;

	ServingCallback(OrderServingActivity owner) {
		activity = owner;
	}

	@Override
	public void onSuccess(Bundle args) {
		// The navigator is read when the callback fires, not at construction, and a null navigator
		// makes navigateTo return without moving.
		FragmentUtil.goToBillFragment(args, activity.getNavigator());
	}

	@Override
	public void onFailure(BaseNetResponse response) {
	}
}
