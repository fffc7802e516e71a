package com.peltelin.driver.gsui.audiorecorder.model;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

/**
 * The record state the helper hands out: the bits of {@link RecordFlags} plus whether the last
 * recording start was refused for want of the record permission, and whether a recording runs.
 */
public class RecordControlFlags extends RecordFlags {

    /**
     * volatile so a mark set on one thread is seen by readers on another.
     */
    private volatile boolean permissionDenied;

    private volatile boolean recording;

    /**
     * A recorder error (flag 128) disables recording until an order status change clears it.
     */
    public boolean isRecordDisabled() {
        return isFlag128Set();
    }

    /**
     * While recording is disabled the recorder's state changes are not passed to the listeners.
     */
    public boolean isDispatchDisabled() {
        return isRecordDisabled();
    }

    /**
     * A prolonged task (flag 32) records past the end of the serving order: the whole trip.
     */
    public boolean isRecordAll() {
        return isFlag32Set();
    }

    /**
     * Once the driver has confirmed the recording protocol, losing a permission while online takes
     * the car offline.
     */
    public boolean isAutoOffline() {
        return isProtocolConfirmed();
    }

    /**
     * The two marks exclude each other: setting either one always clears the other.
     */
    public void markPermissionDenied() {
        permissionDenied = true;
        recording = false;
    }

    public void markRecording() {
        permissionDenied = false;
        recording = true;
    }

    public boolean isPermissionDenied() {
        return permissionDenied;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Clears the denied mark once the record permission is held again.
     */
    public void update() {
        // Only clears the mark; losing the permission again is recorded solely by
        // markPermissionDenied.
        if (permissionDenied && PermissionUtil.hasRecordAudioPermission()) {
            permissionDenied = false;
        }
    }

    /**
     * Same as update().
     */
    public void refresh() {
        update();
    }
}
