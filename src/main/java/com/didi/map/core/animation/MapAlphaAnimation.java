package com.didi.map.core.animation;

public class MapAlphaAnimation extends MapAnimation {

    private final float fromAlpha;
    private final float toAlpha;
    private float alpha;

    public MapAlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        // Until the first update, getAlpha gives fromAlpha.
        this.alpha = fromAlpha;
    }

    @Override
    protected void apply(float fraction) {
        // Linear: 0 to 1 at fraction 0.25 gives 0.25. An interpolator that overshoots carries
        // alpha past toAlpha.
        alpha = fromAlpha + (toAlpha - fromAlpha) * fraction;
    }

    public float getAlpha() {
        return alpha;
    }
}
