package com.didi.map.outer.model;

import android.graphics.PointF;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.animation.AnimationOption;

/**
 * A marker on the map: its changes reach the engine's marker overlay through the map's marker
 * delegate; remove() takes it off the map.
 */
public class Marker implements RouteLine {

    /**
     * Every change the engine must see goes through map.getMarkerDelegate(), keyed by id.
     */
    private final BaseMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private float alpha;
    /**
     * Scale starts at 1, the icon's own size, because the options carry no scale.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private int zIndex;
    private boolean visible;
    private boolean draggable;
    private boolean clickable;
    private String title;
    private Object tag;
    private AnimationOption animation;
    private AnimationOption.AnimationCallback animationListener;
    private boolean removed;

    public Marker(BaseMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        // The options are read once here. Later changes to the options do not reach this marker,
        // and their offset, flat, mirrored, priority and tag are not taken.
        position = options.getPosition();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotation = options.getRotation();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        draggable = options.isDraggable();
        clickable = options.isClickable();
        title = options.getTitle();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        // The local field changes before the delegate is told; every delegate-backed setter below
        // keeps this order.
        this.position = position;
        map.getMarkerDelegate().marker_setPosition(id, position);
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.getMarkerDelegate().marker_setIcon(id, icon);
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        map.getMarkerDelegate().marker_setAnchor(id, u, v);
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        map.getMarkerDelegate().marker_setRotation(id, rotation);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        map.getMarkerDelegate().marker_setAlpha(id, alpha);
    }

    /** Property setter for the "angle" animator of AnimatorFactory. */
    public void setAngle(float angle) {
        // Same as setRotation, named so that the "angle" animator finds its setter.
        setRotation(angle);
    }

    /** Property setter for the "scale" animator of AnimatorFactory (width and height factors). */
    public void setScale(PointF scale) {
        // x is the width factor and y the height factor; (1, 1) keeps the icon's size.
        this.scaleX = scale.x;
        this.scaleY = scale.y;
        map.getMarkerDelegate().marker_setScale(id, scale);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        map.getMarkerDelegate().marker_setZIndex(id, zIndex);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.getMarkerDelegate().marker_setVisible(id, visible);
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        // Draggable, clickable, title and tag are held only here, and no delegate call sends them
        // to the engine.
        this.draggable = draggable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setAnimation(AnimationOption animation) {
        this.animation = animation;
    }

    /** Hears the start and end of the marker's animations; null for none. */
    public void setAnimationListener(AnimationOption.AnimationCallback listener) {
        this.animationListener = listener;
    }

    public AnimationOption.AnimationCallback getAnimationListener() {
        return animationListener;
    }

    /**
     * Runs the set animation through the map's animator; the marker's state follows the
     * animation's values.
     */
    public boolean startAnimation() {
        // Returns false and starts nothing when no animation is set or the marker was removed.
        if (animation == null || removed) {
            return false;
        }
        map.startMarkerAnimation(this, animation);
        return true;
    }

    public void remove() {
        // Only the first call reaches the map, so calling remove twice is harmless.
        if (!removed) {
            removed = true;
            map.removeMarker(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Marker{" + id + " " + position + "}";
    }
}
