/*
 * Mutable parameter holder for LimitSpeedBitmapLoader. Callers fill it through setters, and the
 * loader reads the fields back to build the bubble. Array fields stay null until set.
 */
package com.didi.hawiinav.camera;

import com.didi.map.base.bubble.BaseBubbleBitmapOpt;

public class LimitSpeedBubbleOpt extends BaseBubbleBitmapOpt {

    //text
    private String text;
    private int    textColor;
    //背景
    private String iconPaths[];
    /**
     * Four values, in left, top, right, bottom order, passed straight to TextView.setPadding.
     */
    private int[]  textPadding;
    private int    spacing;
    //中间分隔符
    private String markerPath;
    /**
     * Four margin values for the marker image, in left, top, right, bottom order.
     */
    private int[]  markerMargins;
    /**
     * Gravity flags that position the marker inside the FrameLayout.
     */
    private int    gravity;

    public LimitSpeedBubbleOpt(long length, String name) {
        super(name, length);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String[] getIconPaths() {
        return iconPaths;
    }

    /**
     * Index 0 is the left icon, 1 the text background and 2 the right icon. The array is stored by
     * reference, not copied, so later changes by the caller are seen at load time.
     */
    public void setIconPaths(String[] iconPaths) {
        this.iconPaths = iconPaths;
    }

    public int[] getTextPadding() {
        return textPadding;
    }

    public void setTextPadding(int[] padding) {
        this.textPadding = padding;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public String getMarkerPath() {
        return markerPath;
    }

    public void setMarkerPath(String markerPath) {
        this.markerPath = markerPath;
    }

    public int[] getMarkerMargins() {
        return markerMargins;
    }

    public void setMarkerMargins(int[] margin) {
        this.markerMargins = margin;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public String getResourcePaths() {
        return super.toString() + "camera|";
    }
}
