package com.didi.map.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Several animations run together, or one after another when sequential.
 */
public class MapAnimationSet extends MapAnimation {

    private final boolean sequential;
    private final List<MapAnimation> animations = new ArrayList<>();

    public MapAnimationSet(boolean sequential) {
        this.sequential = sequential;
    }

    /**
     * Null is refused and reported as false; the same animation may be added twice.
     */
    public boolean addAnimation(MapAnimation animation) {
        if (animation == null) {
            return false;
        }
        return animations.add(animation);
    }

    public void clearAnimations() {
        animations.clear();
    }

    public List<MapAnimation> getAnimations() {
        // The live list: changing it changes the set.
        return animations;
    }

    public boolean isSequential() {
        return sequential;
    }

    @Override
    protected void apply(float fraction) {
        // Only the children's apply runs. Their own durations, interpolators, listeners and
        // running state play no part.
        int count = animations.size();
        for (int i = 0; i < count; i++) {
            float local = fraction;
            if (sequential) {
                // Each child gets an equal slice of the progress: 4 children at 0.6 get 1, 1, 0.4
                // and 0.
                local = Math.max(0f, Math.min(1f, fraction * count - i));
            }
            animations.get(i).apply(local);
        }
    }
}
