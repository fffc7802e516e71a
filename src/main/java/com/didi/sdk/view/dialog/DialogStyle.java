package com.didi.sdk.view.dialog;

/**
 * How the SDK's dialogs and toasts look: their background colour (0 for the view's own).
 */
public class DialogStyle {

    public static class Background {
        /**
         * 0 leaves the view's own background showing. Any other value is used as a colour int.
         */
        private final int color;

        public Background(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    private final Background background;

    public DialogStyle(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
