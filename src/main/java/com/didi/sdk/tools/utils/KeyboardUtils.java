/*
 * Wraps the system InputMethodManager to hide or show the soft keyboard for a view. It can install
 * a touch listener that hides the keyboard on touch-down. It can also null the manager's internal
 * view fields that hold views of a given context. Each method returns quietly on a null view or
 * context, or when the service is unavailable.
 */
package com.didi.sdk.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 键盘Tools类
 */
public final class KeyboardUtils {

  public static void hideKeyboard(final View view) {
    if (view == null) {
      return;
    }
    final Context context = view.getContext();
    final InputMethodManager imm =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public static void showKeyboard(final View view) {
    if (view == null) {
      return;
    }
    final Context context = view.getContext();
    final InputMethodManager imm =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  @SuppressLint("ClickableViewAccessibility")
  public static void setTouchToHideKeyboard(final View view) {
    if (view == null) {
      return;
    }
    // A view holds one touch listener, so this replaces any listener already set.
    view.setOnTouchListener(new TouchHideKeyboardListener());
  }
  public static void clearInputMethodReferences(Context context) {
    if (context == null) {
      return;
    }
    final InputMethodManager imm =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
      // Fields that do not exist on this platform throw NoSuchFieldException. The catch below
      // swallows it, so the loop just moves to the next name.
      final String[] viewNames =
              new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
    for (String viewName : viewNames) {
      try {
        // getDeclaredField searches only the runtime class itself, not its superclasses.
        final Field field = imm.getClass().getDeclaredField(viewName);
        if (!field.isAccessible()) {
          field.setAccessible(true);
        }
        final Object obj = field.get(imm);
        if (obj != null && obj instanceof View) {
          View origin = (View) obj;
          // Identity check: only views whose context is this exact object are cleared. Views from
          // other contexts stay referenced.
          if (origin.getContext() == context) {
            field.set(imm, null);
          }
        }
      } catch (Throwable e) {
      }
    }
  }

  private KeyboardUtils() {
    // 工具类，不分配构造方法
  }
}
