/*
 * Submit handler that reports SUBMIT. It then either calls onUploadSuccess at once when the
 * presenter's resultPending flag is set, or uploads the three capture results and the capture file
 * with the RPC callback.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.ui.capture.CaptureResult;

import java.io.File;

class SubmitClickListener implements View.OnClickListener {
	
	final com.didichuxing.foundation.rpc.RpcService.Callback rpcEntity;
	final CollectResultPresenter presenter;
	final CaptureResult mainResult;
	final CaptureResult subResult;
	final CaptureResult extraResult;
	final File captureFile;
	
	SubmitClickListener(CollectResultPresenter presenter, CaptureResult mainResult, CaptureResult subResult, CaptureResult extraResult, File captureFile, com.didichuxing.foundation.rpc.RpcService.Callback rpcEntity) {
		this.presenter = presenter;
		this.mainResult = mainResult;
		this.subResult = subResult;
		this.extraResult = extraResult;
		this.captureFile = captureFile;
		this.rpcEntity = rpcEntity;
	}
	
	@Override
	public void onClick(View v) {
		presenter.reportCmd("SUBMIT");
		if (presenter.resultPending) {
			presenter.onUploadSuccess();
		} else {
			// The conditional forwards captureFile unchanged, so a null file reaches the upload as
			// null.
			presenter.uploadDetectionData(mainResult, subResult, extraResult, captureFile != null ? captureFile : null, rpcEntity);
		}
	}
}
