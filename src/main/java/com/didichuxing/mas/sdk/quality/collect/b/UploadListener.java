/*
 * ReportBackend callback: success does nothing, while a failure makes the owning Uploader flush
 * its reports when it has no pending reports.
 */
package com.didichuxing.mas.sdk.quality.collect.b;

import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;

class UploadListener implements ReportBackend.Callback {

  final Uploader owner;

  UploadListener(Uploader owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onFailure() {

    if (!owner.hasPendingReports()) {
      owner.flushReports();
    }
  }
}
