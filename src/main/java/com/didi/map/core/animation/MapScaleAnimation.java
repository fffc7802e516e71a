package com.didi.map.core.animation;

public class MapScaleAnimation extends MapAnimation {

    private final float fromScale;
    private final float toScale;
    private final float pivotX;
    private final float pivotY;
    private float scale;

    public MapScaleAnimation(float fromScale, float toScale, float pivotX, float pivotY) {
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // getScale gives fromScale until the first update.
        this.scale = fromScale;
    }

    @Override
    protected void apply(float fraction) {
        // Linear: 1 to 2 at fraction 0.5 gives 1.5.
        scale = fromScale + (toScale - fromScale) * fraction;
    }

    public float getScale() {
        return scale;
    }
}
