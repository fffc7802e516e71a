package com.didi.unifylogin.base.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.didi.sdk.view.dialog.AlertDialogFragment;

/**
 * View helpers of the login pages: shaking an input that is wrong, toasts and dialog buttons.
 */
public class ViewUtils {

    /** A step of a dialog the page shows; each is optional. */
    public interface Callback {
        void onCallback();
    }

    /** One button of a dialog: its text and what it does. */
    public static class DialogButton {
        public final String text;
        public final AlertDialogFragment.OnClickListener listener;

        public DialogButton(String text, AlertDialogFragment.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    /** Shakes the view sideways from its position and calls the listener when it ends. */
    public static void shake(View view, float translationX, Animator.AnimatorListener listener) {
        // Keyframes are offsets in pixels around translationX. For 0 they are 0, 20, -20, 10, -10,
        // 0, so the view ends where it started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                translationX, translationX + 20, translationX - 20, translationX + 10, translationX - 10, translationX);
        // The five moves are spread over 400 ms.
        animator.setDuration(400);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Same as shake.
     */
    public static void shakeView(View view, float translationX, Animator.AnimatorListener listener) {
        shake(view, translationX, listener);
    }

    /** The resource a theme attribute of the context names, or 0 when the theme has none. */
    public static int resolveAttr(Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveRefs follows references to the final resource. 0 is returned when the attribute
        // is unresolved, and 0 is never a valid resource id.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    /**
     * Despite the name, this returns a resource id, not a drawable.
     */
    public static int getAttrDrawable(Context context, int attr) {
        return resolveAttr(context, attr);
    }

    /** The drawable a theme attribute names, or null when the theme has none. */
    public static android.graphics.drawable.Drawable getThemeDrawable(Context context, int attr) {
        int res = resolveAttr(context, attr);
        return res != 0 ? androidx.core.content.ContextCompat.getDrawable(context, res) : null;
    }

    /** The text after the small icon. */
    public static CharSequence buildIconText(Context context, String text, int iconRes) {
        // The first space is replaced by the icon span (0..1). The second space is the gap before
        // the text.
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder("  ");
        android.graphics.drawable.Drawable icon = context.getResources().getDrawable(iconRes, context.getTheme());
        // This is 14 dp in pixels; for example, density 3.0 gives 42 px.
        int size = Math.round(14 * context.getResources().getDisplayMetrics().density);
        // ImageSpan draws at the drawable's bounds, so without this the icon has no size.
        icon.setBounds(0, 0, size, size);
        builder.setSpan(new android.text.style.ImageSpan(icon), 0, 1, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (text != null) {
            builder.append(text);
        }
        return builder;
    }

    public static void showToast(Context context, String message) {
        // A null context or message shows nothing.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
