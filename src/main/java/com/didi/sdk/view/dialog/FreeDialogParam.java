package com.didi.sdk.view.dialog;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The parts a FreeDialog is built from: its message, its buttons, how the buttons are laid out and
 * where the window sits.
 */
public class FreeDialogParam {

    /** What a button of the dialog does; the listener decides whether the dialog closes. */
    public interface OnClickListener {
        void onClick(@NonNull FreeDialog dialog, @NonNull View view);
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public static class Message {
        public final CharSequence text;
        /**
         * Centred unless the builder sets another gravity.
         */
        public int gravity = Gravity.CENTER;
        public Typeface typeface;

        /**
         * Outside the package a Message is made only through its Builder.
         */
        Message(CharSequence text) {
            this.text = text;
        }

        public static class Builder {
            private final Message message;

            public Builder(CharSequence text) {
                message = new Message(text);
            }

            public Builder setGravity(int gravity) {
                message.gravity = gravity;
                return this;
            }

            public Builder setTypeface(Typeface typeface) {
                message.typeface = typeface;
                return this;
            }

            public Message build() {
                return message;
            }
        }
    }

    public static class Button {
        public final CharSequence text;
        public int textColor;
        /**
         * Set by setTextColor, so that a chosen colour of 0 can be told apart from no colour.
         */
        public boolean hasTextColor;
        /**
         * Null makes the button simply dismiss the dialog.
         */
        public OnClickListener listener;

        Button(CharSequence text) {
            this.text = text;
        }

        public static class Builder {
            private final Button button;

            public Builder(CharSequence text) {
                button = new Button(text);
            }

            public Builder setTextColor(int color) {
                button.textColor = color;
                button.hasTextColor = true;
                return this;
            }

            public Builder setClickListener(OnClickListener listener) {
                button.listener = listener;
                return this;
            }

            public Button build() {
                return button;
            }
        }
    }

    /**
     * Defaults: centred, width 0, which keeps the theme's width.
     */
    public static class WindowParam {
        public int gravity = Gravity.CENTER;
        /** Window width in pixels; -1 fills the screen's width. */
        public int width;

        public static class Builder {
            /**
             * build returns this same instance every time.
             */
            private final WindowParam param = new WindowParam();

            public Builder setGravity(int gravity) {
                param.gravity = gravity;
                return this;
            }

            public Builder setWidth(int width) {
                param.width = width;
                return this;
            }

            public WindowParam build() {
                return param;
            }
        }
    }
}
