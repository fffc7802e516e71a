/*
 * Scales views from a fixed design size to the current screen. Three factors, set at class load
 * from system display metrics, multiply a view's fixed layout width and height, padding, margins
 * and text size. Tree methods walk a ViewGroup depth-first and switch to text-factor scaling below
 * a view tagged "strict_mode". Other methods set sizes, margins and padding directly, read display
 * metrics, convert dp, sp and px, and cache rotation. Every scale call multiplies current values,
 * so a second call on the same view compounds the factor.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public final class ScreenAdapter {
  private static final int DESIGN_SHORT_SIDE = 1080;
  private static final int DESIGN_LONG_SIDE = 1800;
  /**
   * The tag value compares as a string. From such a view down, the tree is scaled by textScale on
   * both axes, including padding and margins.
   */
  private static final String STRICT_MODE_TAG = "strict_mode";
  /**
   * Added before the int cast so positive values round to nearest; for example, 27.5 becomes 28.
   */
  private static final float HALF_PIXEL_ROUNDING = 0.5f;
  private static final String LOG_TAG = "aq";

  /**
   * These stay at their default 0 if initScale sees a zero screen dimension. Scaled layout sizes
   * then stay unchanged, because results of 1 or less are skipped, while padding, margins and text
   * sizes drop to 0.
   */
  private static float widthScale;
  private static float heightScale;
  private static float textScale;
  /**
   * Starts at -1, so the first getRotation2 call queries the WindowManager and caches the result.
   */
  private static int rotation = -1;
  /**
   * initDensity replaces this default; 1.0f remains only when the display metrics are null.
   */
  private static float density = 1.0f;

  static {
    // Static initializers run in textual order, so this runs after the field defaults above. The
    // factors change later only if initScale is called again.
    initScale();
    initDensity();
  }

  /**
   * Not recursive. Width uses widthScale and height uses textScale, while padding and margins use
   * widthScale and heightScale.
   */
  public static boolean scaleView(final View view) {
    return applyScale(view, widthScale, textScale);
  }

  /**
   * Despite acting on one view argument, this scales the whole subtree through scaleTreeLayout,
   * with textScale on both axes.
   */
  public static boolean scaleViewUniform(View view) {
    return scaleTreeLayout(view, textScale, textScale);
  }

  /**
   * Only the layout size uses the passed effects. Padding and margins always use widthScale and
   * heightScale, and text uses textScale.
   */
  public static boolean applyScale(View view, float widthEffect, float heightEffect) {
    if (view == null) {
      return false;
    }
    scaleLayoutParams(view, widthEffect, heightEffect);
    scalePaddingDefault(view);
    scaleMarginDefault(view);
    if (view instanceof TextView) {
      scaleTextSize((TextView) view);
    }
    return true;
  }

  /**
   * Unlike applyScale, padding and margins here use the passed effects too.
   */
  public static boolean applyScaleWithMargins(View view, float widthEffect, float heightEffect) {
    if (view == null) {
      return false;
    }
    scaleLayoutParams(view, widthEffect, heightEffect);
    scalePadding(view, widthEffect, heightEffect);
    scaleMargin(view, widthEffect, heightEffect);
    if (view instanceof TextView) {
      scaleTextSize((TextView) view);
    }
    return true;
  }

  public static boolean scaleLayoutParams(View view, float widthEffect, float heightEffect) {
    if (view == null) {
      return false;
    }
    final ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp != null) {
      int origW = lp.width;
      int origH = lp.height;
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT and are left as they are.
      if (lp.width != -1 && lp.width != -2) {
        int newW = (int) (origW * widthEffect);
        // Results of 1 or less are not applied. A width of 100 times 0.75 becomes 75, while a
        // width of 1 or 0 is kept.
        if (newW > 1) {
          lp.width = newW;
        }
      }
      if (lp.height != -1 && lp.height != -2) {
        int newH = (int) (origH * heightEffect);
        if (newH > 1) {
          lp.height = newH;
        }
      }
      // A view without params is left alone, yet the method still returns true.
      view.setLayoutParams(lp);
    }
    return true;
  }

  public static boolean scalePaddingDefault(View view) {
    return scalePadding(view, widthScale, heightScale);
  }

  public static boolean scalePadding(View view, float widthEffect, float heightEffect) {
    if (view == null) {
      return false;
    }
    // Casts truncate. A padding of 15 times 1.3333 gives 19.99, which is stored as 19.
    view.setPadding(
        (int) (view.getPaddingLeft() * widthEffect),
        (int) (view.getPaddingTop() * heightEffect),
        (int) (view.getPaddingRight() * widthEffect),
        (int) (view.getPaddingBottom() * heightEffect));
    return true;
  }

  public static void scaleMarginDefault(View view) {
    scaleMargin(view, widthScale, heightScale);
  }

  public static void scaleMargin(View view, float widthEffect, float heightEffect) {
    // Params that are not margin params fail the cast and return silently. Null params cast to
    // null and return below. A null view throws here, since nothing checks it.
    final ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return;
    }
    if (mp == null) {
      return;
    }
    mp.setMargins(
        (int) (mp.leftMargin * widthEffect),
        (int) (mp.topMargin * heightEffect),
        (int) (mp.rightMargin * widthEffect),
        (int) (mp.bottomMargin * heightEffect));
    view.setLayoutParams(mp);
  }

  public static boolean scaleTextSize(TextView view) {
    if (view == null) {
      return false;
    }
    // getTextSize is in pixels and the result is set in pixels, so the factor applies exactly; for
    // example, 42px times 1.3333 becomes 56px.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * textScale);
    return true;
  }

  public static boolean scaleUniformByWidth(View view) {
    return applyScale(view, widthScale, widthScale);
  }

  public static boolean scaleViewWidthHeight(View view) {
    return applyScale(view, widthScale, heightScale);
  }

  /**
   * The container itself is not scaled. Each direct child has its whole subtree scaled through
   * scaleViewUniform.
   */
  public static boolean scaleChildrenUniform(View parentContainer) {
    if (parentContainer == null) {
      return false;
    }
    if (parentContainer instanceof ViewGroup) {
      final ViewGroup vg = (ViewGroup) parentContainer;
      for (int i = 0, cnt = vg.getChildCount(); i < cnt; i++) {
        final View child = vg.getChildAt(i);
        scaleViewUniform(child);
      }
    }
    return true;
  }

  public static boolean scaleViewTree(View root) {
    return scaleTreeLayout(root, widthScale, heightScale);
  }

  public static boolean scaleTreeByHeight(View root) {
    return scaleTreeLayout(root, heightScale, heightScale);
  }

  /**
   * Checks the tag before scaling each view. Once a strict view is reached, scaleTreeFull handles
   * its subtree and checks no further tags.
   */
  private static boolean scaleTreeLayout(View root, float widthEffect, float heightEffect) {
    if (root == null) {
      return false;
    }
    // The strict subtree ignores the effects passed in.
    if (isStrictMode(root)) {
      return scaleTreeFull(root, textScale, textScale);
    }
    applyScale(root, widthEffect, heightEffect);
    if (root instanceof ViewGroup) {
      final ViewGroup vg = (ViewGroup) root;
      for (int i = 0, cnt = vg.getChildCount(); i < cnt; i++) {
        scaleTreeLayout(vg.getChildAt(i), widthEffect, heightEffect);
      }
    }
    return true;
  }

  private static boolean scaleTreeFull(View root, float widthEffect, float heightEffect) {
    if (root == null) {
      return false;
    }
    // Padding and margins take the same effects as the size, here textScale.
    applyScaleWithMargins(root, widthEffect, heightEffect);
    if (root instanceof ViewGroup) {
      final ViewGroup vg = (ViewGroup) root;
      for (int i = 0, cnt = vg.getChildCount(); i < cnt; i++) {
        scaleTreeFull(vg.getChildAt(i), widthEffect, heightEffect);
      }
    }
    return true;
  }

  private static boolean isStrictMode(View view) {
    final Object tag = view.getTag();
    if (tag == null) {
      return false;
    }
    // String.valueOf means any tag whose toString returns "strict_mode" matches.
    return STRICT_MODE_TAG.equals(String.valueOf(tag));
  }

  /**
   * The params come from the view; only a view without params takes its parent's. A view without
   * params and without a parent throws here.
   */
  public static boolean setWidthFromDimen(View view, int dimenId) {
    final Context context = view.getContext();
    final float dimen = context.getResources().getDimension(dimenId);
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      final View parent = (View) view.getParent();
      lp = parent.getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    lp.width = (int) (dimen * widthScale);
    view.setLayoutParams(lp);
    return true;
  }

  /**
   * Same params fallback as setWidthFromDimen, but a null view returns false instead of throwing.
   */
  public static boolean setHeightFromDimen(View view, int dimenId) {
    if (view == null) {
      return false;
    }
    final Context context = view.getContext();
    final float dimen = context.getResources().getDimension(dimenId);
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      final View parent = (View) view.getParent();
      lp = parent.getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    // Pixel value of the dimen times heightScale, truncated.
    lp.height = (int) (dimen * heightScale);
    view.setLayoutParams(lp);
    return true;
  }

  /**
   * Both sides use widthScale and keep the dimens' ratio. For example, 100×50 px with widthScale
   * 1.3333 becomes 133×66.
   */
  public static boolean setSizeFromDimens(View view, int widthDimenId, int heightDimenId) {
    final Resources res = view.getContext().getResources();
    final float origW = res.getDimension(widthDimenId);
    final float origH = res.getDimension(heightDimenId);
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      lp = ((View) view.getParent()).getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    lp.width = (int) (origW * widthScale);
    lp.height = (int) (origH * widthScale);
    view.setLayoutParams(lp);
    return true;
  }

  /**
   * Raw pixels, no scaling. When the view has no params, the parent's own params object is edited
   * and then set on the view. setWidth and setSize do the same.
   */
  public static boolean setHeight(View view, int targetHeight) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      lp = ((View) view.getParent()).getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    lp.height = targetHeight;
    view.setLayoutParams(lp);
    return true;
  }

  public static boolean setWidth(View view, int targetWidth) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      lp = ((View) view.getParent()).getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    lp.width = targetWidth;
    view.setLayoutParams(lp);
    return true;
  }

  public static boolean setSize(View view, int targetWidth, int targetHeight) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp == null) {
      lp = ((View) view.getParent()).getLayoutParams();
    }
    if (lp == null) {
      return false;
    }
    lp.width = targetWidth;
    lp.height = targetHeight;
    view.setLayoutParams(lp);
    return true;
  }

  /**
   * Scaled by widthScale, not textScale.
   */
  public static boolean setTextSizeFromDimen(TextView view, int dimenId) {
    if (view == null) {
      return false;
    }
    final float textSize =
        view.getContext().getResources().getDimension(dimenId) * widthScale;
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    return true;
  }

  /**
   * Raw pixels. Returns false when params are missing or are not margin params.
   */
  public static boolean setMargins(View view, int left, int top, int right, int bottom) {
    final ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return false;
    }
    if (mp == null) {
      return false;
    }
    mp.leftMargin = left;
    mp.topMargin = top;
    mp.rightMargin = right;
    mp.bottomMargin = bottom;
    view.setLayoutParams(mp);
    return true;
  }

  public static boolean setTopMargin(View view, int topMargin) {
    ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return false;
    }
    if (mp == null) {
      return false;
    }
    mp.topMargin = topMargin;
    view.setLayoutParams(mp);
    return true;
  }

  public static boolean setLeftMargin(View view, int leftMargin) {
    ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return false;
    }
    if (mp == null) {
      return false;
    }
    mp.leftMargin = leftMargin;
    view.setLayoutParams(mp);
    return true;
  }

  public static boolean setRightMargin(View view, int rightMargin) {
    ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return false;
    }
    if (mp == null) {
      return false;
    }
    mp.rightMargin = rightMargin;
    view.setLayoutParams(mp);
    return true;
  }

  public static boolean setBottomMargin(View view, int bottomMargin) {
    ViewGroup.MarginLayoutParams mp;
    try {
      mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    } catch (ClassCastException e) {
      return false;
    }
    if (mp == null) {
      return false;
    }
    mp.bottomMargin = bottomMargin;
    view.setLayoutParams(mp);
    return true;
  }

  public static boolean setPadding(View view, int left, int top, int right, int bottom) {
    if (view == null) {
      return false;
    }
    view.setPadding(left, top, right, bottom);
    return true;
  }

  /**
   * Replaces one side; the other three keep their current values. The next three setters work the
   * same way.
   */
  public static boolean setPaddingTop(View view, int paddingTop) {
    if (view == null) {
      return false;
    }
    view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    return true;
  }

  public static boolean setPaddingLeft(View view, int paddingLeft) {
    if (view == null) {
      return false;
    }
    view.setPadding(paddingLeft, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    return true;
  }

  public static boolean setPaddingRight(View view, int paddingRight) {
    if (view == null) {
      return false;
    }
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), paddingRight, view.getPaddingBottom());
    return true;
  }

  public static boolean setPaddingBottom(View view, int paddingBottom) {
    if (view == null) {
      return false;
    }
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    return true;
  }

  /**
   * Can return -1 or -2 for MATCH_PARENT or WRAP_CONTENT, and 0 when the view has no params.
   */
  public static int getLayoutWidth(View view) {
    final ViewGroup.LayoutParams lp = view.getLayoutParams();
    return lp == null ? 0 : lp.width;
  }

  public static int getLayoutHeight(View view) {
    final ViewGroup.LayoutParams lp = view.getLayoutParams();
    return lp == null ? 0 : lp.height;
  }

  /**
   * Result is a float pixel value and is not truncated.
   */
  public static float getDimenScaledByWidth(Context context, int dimenId) {
    return context.getResources().getDimension(dimenId) * widthScale;
  }

  public static float getDimenScaledByHeight(Context context, int dimenId) {
    return context.getResources().getDimension(dimenId) * heightScale;
  }

  /**
   * Reads system-wide resources, not an app context, so app-level resource overrides do not apply.
   * Returns 0 if the metrics are null.
   */
  public static int getScreenWidth() {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return dm == null ? 0 : dm.widthPixels;
  }

  public static int getScreenHeight() {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return dm == null ? 0 : dm.heightPixels;
  }

  public static float getScaledDensity() {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return dm == null ? 1.0f : dm.scaledDensity;
  }

  /**
   * For example, "1080*2340".
   */
  public static String getScreenSizeString() {
    return getScreenWidth() + "*" + getScreenHeight();
  }

  public static float getDimension2(Context context, int dimenId) {
    return context.getResources().getDimension(dimenId);
  }

  public static float getDimensionScaled(Context context, int dimenId, float multiplier) {
    return getDimension2(context, dimenId) * multiplier;
  }

  /**
   * Truncates: 15 times 1.3333 gives 19.
   */
  public static int scaleByTextFactor(int px) {
    return (int) (px * textScale);
  }

  public static float getDimenScaledByHeightFactor(Context context, int dimenId) {
    return getDimensionScaled(context, dimenId, heightScale);
  }

  public static float getDimenScaledByWidthFactor(Context context, int dimenId) {
    return getDimensionScaled(context, dimenId, widthScale);
  }

  /**
   * Keeps the previous density when metrics are null.
   */
  public static void initDensity() {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    if (dm == null) {
      return;
    }
    density = dm.density;
  }

  public static void initScale() {
    final int w = getScreenWidth();
    final int h = getScreenHeight();
    // A zero dimension leaves every factor unchanged.
    if (w == 0 || h == 0) {
      return;
    }
    // design size: 1080x1800 in portrait, 1800x1080 in landscape
    final int designWidth;
    final int designHeight;
    if (w > h) {
      designWidth = DESIGN_LONG_SIDE;
      designHeight = DESIGN_SHORT_SIDE;
    } else {
      designWidth = DESIGN_SHORT_SIDE;
      designHeight = DESIGN_LONG_SIDE;
    }
    widthScale = w / (float) designWidth;
    heightScale = h / (float) designHeight;
    // Example: a 1440×2560 portrait screen gives widthScale 1440/1080 ≈ 1.3333, heightScale
    // 2560/1800 ≈ 1.4222 and a ratio of 1.7778.
    final float aspectRatio = h / (float) w;
    // The threshold equals 1800/1080, the design ratio. Screens taller than the design use
    // widthScale. Shorter screens, including every landscape screen since its ratio is below 1,
    // use heightScale. The 1440×2560 example gives textScale 1.3333.
    textScale = aspectRatio >= 1.6666666f ? widthScale : heightScale;
  }

  /**
   * Reads the system configuration, not that of any app context.
   */
  public static boolean isLandscape() {
    final Configuration config = Resources.getSystem().getConfiguration();
    return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  /**
   * Example: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
   */
  public static int dpToPx(float dp) {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return (int) (dp * dm.density + HALF_PIXEL_ROUNDING);
  }

  /**
   * Truncates: 100 px at density 2.75 gives 36.36, which becomes 36.
   */
  public static int pxToDp(float px) {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return (int) (px / dm.density);
  }

  /**
   * scaledDensity includes the user's font-size setting, unlike density.
   */
  public static int spToPx(float sp) {
    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    return (int) (sp * dm.scaledDensity + HALF_PIXEL_ROUNDING);
  }

  /**
   * getHitRect is in the parent's coordinates, so the event's x and y must be in that same space,
   * as for an event received by the parent.
   */
  public static boolean isTouchInside(View view, MotionEvent event) {
    if (view == null) {
      return false;
    }
    final Rect hitRect = new Rect();
    view.getHitRect(hitRect);
    final Rect touchRect = new Rect();
    // The touch is a zero-size rect at the truncated event point.
    touchRect.right = touchRect.left = (int) event.getX();
    touchRect.top = touchRect.bottom = (int) event.getY();
    return hitRect.intersects(
        touchRect.left, touchRect.top, touchRect.right, touchRect.bottom);
  }

  public static float getDimenScaledByText(Context context, int dimenId) {
    return getDimensionScaled(context, dimenId, textScale);
  }

  /**
   * Later calls return the cached value, ignore the context and do not see later rotation changes.
   */
  public static int getRotation2(Context context) {
    if (rotation == -1) {
      final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      rotation = wm.getDefaultDisplay().getRotation();
    }
    return rotation;
  }

  public static int getCachedRotation() {
    return rotation;
  }

  public static float getTextScale() {
    return textScale;
  }

  private ScreenAdapter() {
  }
}
