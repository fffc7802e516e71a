package com.didi.map.core.animation;

public class MapRotateAnimation extends MapAnimation {

    private final float fromDegree;
    private final float toDegree;
    private final float pivotX;
    private final float pivotY;
    private final float pivotZ;
    private float degree;

    public MapRotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        // getDegree gives fromDegree until the first update.
        this.degree = fromDegree;
    }

    @Override
    protected void apply(float fraction) {
        // Linear in degrees, with no wrap: 350 to 10 turns back through 180, a 340-degree turn,
        // not 20 forward.
        degree = fromDegree + (toDegree - fromDegree) * fraction;
    }

    public float getDegree() {
        return degree;
    }
}
