/*
 * Stand-in for the face SDK's RecordAction: why a liveness video is recorded.
 */
package com.didichuxing.diface.biz.bioassay.self.record.strategy;

public enum RecordAction {
    HAVE_FACE_RECORD,
    NO_FACE_RECORD
}
