/*
 * Deferred task that makes a button clickable again and then uploads the main, sub and extra
 * capture results plus the capture file through the presenter. The RPC callback is passed along to
 * receive the upload outcome.
 */
package com.didi.safety.god2020.callback;

import android.widget.Button;

import com.didi.safety.god.ui.capture.CaptureResult;

import java.io.File;

class EnableButtonRunnable implements Runnable {
	
	final com.didichuxing.foundation.rpc.RpcService.Callback rpcEntity;
	final CollectResultPresenter presenter;
	final Button button;
	final CaptureResult mainResult;
	final CaptureResult subResult;
	final CaptureResult extraResult;
	final File captureFile;
	
	EnableButtonRunnable(CollectResultPresenter presenter, Button button, CaptureResult mainResult, CaptureResult subResult, CaptureResult extraResult, File captureFile, com.didichuxing.foundation.rpc.RpcService.Callback rpcEntity) {
		this.presenter = presenter;
		this.button = button;
		this.mainResult = mainResult;
		this.subResult = subResult;
		this.extraResult = extraResult;
		this.captureFile = captureFile;
		this.rpcEntity = rpcEntity;
	}
	
	@Override
	public void run() {
		// The button accepts clicks again before the upload starts, not after it ends.
		button.setClickable(true);
		// The conditional forwards captureFile unchanged, so a null file reaches
		// uploadDetectionData as null.
		presenter.uploadDetectionData(mainResult, subResult, extraResult, captureFile != null ? captureFile : null, rpcEntity);
	}
}
