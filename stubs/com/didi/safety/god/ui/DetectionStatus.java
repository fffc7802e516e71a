/*
 * Stand-in for the card-collection SDK's DetectionStatus: where the detector is.
 */
package com.didi.safety.god.ui;

public enum DetectionStatus {
    SCANNING, RECORDING, CAPTURED, STOPPED
}
