package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AnimationOption;

/**
 * The Class SegmentFinishCallback.
 */
class SegmentFinishCallback implements AnimationOption.AnimationCallback {

    /**
     * The bearing.
     */
    final float bearing;
    
    /**
     * The target.
     */
    final LatLng target;

    final TrackSmoother owner;
    
    /**
     * Instantiates a new segment finish callback.
     *
     * @param owner           the owner
     * @param bearing           the bearing
     * @param target           the target
     */
    SegmentFinishCallback(TrackSmoother owner, float bearing, LatLng target) {
        this.owner = owner;
        this.bearing = bearing;
        this.target = target;
        this.done = false;
    }

    /**
     * The done.
     */
    private boolean done;
    /* (non-Javadoc)
     * @see com.didi.map.outer.model.animation.AnimationOption.AnimationCallback#onStart()
     */
    @Override
    public void onStart() {
    }

    /* (non-Javadoc)
     * @see com.didi.map.outer.model.animation.AnimationOption.AnimationCallback#onFinish()
     */
    @Override
    public void onFinish() {
        // Guards against a repeated finish callback sending a second finished message.
        if (done) {
            return;
        }

        done = true;
        synchronized (owner.lock) {
            if(owner.map != null){
                // Detaches itself before snapping to the final pose so a later animation's events
                // do not reach this callback.
                owner.map.setAnimationListener((AnimationOption.AnimationCallback) null);
                owner.map.setRotateAngle(bearing);
                owner.map.setPosition(target);
            }
        }
        // segment finished message
        owner.scheduleMessage(2);
    }
}
