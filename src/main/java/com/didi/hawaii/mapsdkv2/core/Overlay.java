package com.didi.hawaii.mapsdkv2.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An overlay made of parts (a fill and its border): the parts go on and off the map with it and
 * follow its visibility and alpha.
 */
public abstract class Overlay extends Overlay2 {

    /**
     * Parts in the order they were added; the same order is used to add, remove and update them.
     */
    private final List<Overlay2> children = new ArrayList<>();

    protected Overlay(MapContext mapContext, OverlayOptions options) {
        super(mapContext, options, LayerKind.GENERIC, false);
    }

    /**
     * If the overlay is already on the map, the new parts go on at once; otherwise onAdd puts them
     * on later.
     */
    protected void addChildren(Overlay2[] parts) {
        Collections.addAll(children, parts);
        if (isAttached()) {
            for (Overlay2 part : parts) {
                mapContext.add(part);
            }
        }
    }

    public List<Overlay2> getChildren() {
        return Collections.unmodifiableList(children);
    }

    @Override
    protected void onAdd() {
        // The overlay goes on first, then its parts.
        super.onAdd();
        for (Overlay2 part : children) {
            mapContext.add(part);
        }
    }

    @Override
    protected void onRemove() {
        // Parts come off before the overlay itself, the reverse of onAdd.
        for (Overlay2 part : children) {
            mapContext.remove(part);
        }
        super.onRemove();
    }

    @Override
    protected void applyVisible(boolean visible) {
        // Visibility and alpha are handed to each part through its own setter.
        for (Overlay2 part : children) {
            part.setVisible(visible);
        }
    }

    @Override
    protected void applyAlpha(float alpha) {
        for (Overlay2 part : children) {
            part.setAlpha(alpha);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        // Every part gets the same z-index as the overlay, so parts never sit above or below it.
        super.setZIndex(zIndex);
        for (Overlay2 part : children) {
            part.setZIndex(zIndex);
        }
    }
}
