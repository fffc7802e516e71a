/*
 * Scales Android views from a design size of 1080 by 1800 px to the current screen. When the class
 * is first used, a static initializer computes width, height and font ratios from the display
 * metrics, together with density and rotation. The scaling methods then multiply layout sizes,
 * paddings, margins and text sizes by those ratios in place, either for one view or recursively
 * over a view tree. The remaining helpers set sizes, margins and paddings directly, read scaled
 * dimension resources and convert between dp, sp and px. Because values are multiplied in place,
 * scaling the same view twice compounds the ratio.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.internal.R;
import com.peltelin.driver.sdk.DriverApplication;

/**
 * 屏幕适配工具（核心）。
 * 以 1080x1800 为设计稿尺寸，按屏幕短边/长边换算整体缩放比例，
 * 并提供对 View 树的宽高、字体、内外边距进行统一缩放的静态方法。
 */
public final class ScreenAdapter {

    private static final String TAG = "au";

    /**
     * 设计稿尺寸（单位：px）
     */
    private static final int DESIGN_LONG_SIDE = 1800;
    /**
     * initScale swaps the design sides by orientation, so the long design side always maps to the
     * larger screen dimension.
     */
    private static final int DESIGN_SHORT_SIDE = 1080;

    /**
     * A view whose tag prints as this string is scaled by the font ratio on both axes, together
     * with its whole subtree; see adaptViewTree.
     */
    private static final String STRICT_MODE_TAG = "strict_mode";

    /**
     * 整体宽高缩放比例
     */
    private static float scaleWidth;
    /**
     * Both ratios stay 0 until initScale sees non-zero screen dimensions.
     */
    private static float scaleHeight;
    /**
     * 字体缩放比例
     */
    private static float scaleFont;

    private static float density = 1f;
    /**
     * Cached px value, where 0 means not loaded yet; see getStatusBarHeight.
     */
    private static int statusBarHeight;
    /**
     * Rotation captured by initRotation; it is not refreshed on its own when the device turns.
     */
    private static int rotation;

    /**
     * Added before truncating to int so that positive results round to the nearest pixel instead
     * of down.
     */
    private static final float ROUNDING_OFFSET = 0.5f;

    static {
        // Runs once at class load, so DriverApplication.getInstance() must already return a live
        // application the first time any member of this class is touched.
        initScale();
        initDensity();
        initRotation();
    }

    private ScreenAdapter() {
    }

    /**
     * 对单个 View 进行适配（宽高、内外边距、文字）
     */
    public static boolean adaptView(View view) {
        // Widths use scaleWidth but heights use scaleFont, while padding, margin and text still
        // use the class-wide ratios inside scaleView.
        return scaleView(view, scaleWidth, scaleFont);
    }

    /**
     * 使用字体缩放比例适配整棵 View 树
     */
    public static boolean adaptViewFontScale(View view) {
        // Applies scaleFont to both axes across the whole tree; text size is scaled by scaleFont
        // in any case.
        return adaptViewTree(view, scaleFont, scaleFont);
    }

    /**
     * 按给定比例缩放 View 的宽高，并按默认比例缩放内外边距和文字
     */
    public static boolean scaleView(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        // Only the layout size uses the ratios passed in. Padding and margin always use the
        // class-wide scaleWidth and scaleHeight, and text uses scaleFont.
        scaleLayoutSize(view, scaleWidth, scaleHeight);
        scalePaddingDefault(view);
        scaleMarginDefault(view);
        if (view instanceof TextView) {
            scaleTextSize((TextView) view);
        }
        return true;
    }

    /**
     * 缩放 View（完全缩放宽、高、文字、内外边距）
     */
    public static boolean scaleViewComplete(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        scaleLayoutSize(view, scaleWidth, scaleHeight);
        // Unlike scaleView, padding and margin follow the passed ratios as well, so every box
        // measurement scales together.
        scalePadding(view, scaleWidth, scaleHeight);
        scaleMargin(view, scaleWidth, scaleHeight);
        if (view instanceof TextView) {
            scaleTextSize((TextView) view);
        }
        return true;
    }

    /**
     * 缩放 View 的宽、高
     */
    public static boolean scaleLayoutSize(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = params.width;
            int height = params.height;
            // MATCH_PARENT and WRAP_CONTENT are negative sentinels and must not be multiplied, or
            // they would turn into invalid sizes.
            if (params.width != ViewGroup.LayoutParams.MATCH_PARENT
                    && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // The cast truncates, so 100 px at ratio 0.6667 gives 66. Results of 0 or 1 are
                // dropped and the old value is kept: 1 px at 0.6667 yields 0, so the width stays
                // 1.
                int scaledWidth = (int) (width * scaleWidth);
                if (scaledWidth > 1) {
                    params.width = scaledWidth;
                }
            }
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT
                    && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                int scaledHeight = (int) (height * scaleHeight);
                if (scaledHeight > 1) {
                    params.height = scaledHeight;
                }
            }
            // Reassigning the params requests a new layout with the changed size.
            view.setLayoutParams(params);
        }
        return true;
    }

    /**
     * 对 View 的内边距适配
     */
    public static boolean scalePaddingDefault(View view) {
        return scalePadding(view, scaleWidth, scaleHeight);
    }

    /**
     * 针对 View 的内边距进行缩放
     */
    public static boolean scalePadding(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        // Each side is truncated separately, so every side can lose up to one pixel. Horizontal
        // sides use scaleWidth and vertical sides use scaleHeight.
        int paddingLeft = (int) (view.getPaddingLeft() * scaleWidth);
        int paddingTop = (int) (view.getPaddingTop() * scaleHeight);
        int paddingRight = (int) (view.getPaddingRight() * scaleWidth);
        int paddingBottom = (int) (view.getPaddingBottom() * scaleHeight);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return true;
    }

    /**
     * 对 View 的外边距进行适配
     */
    public static void scaleMarginDefault(View view) {
        scaleMargin(view, scaleWidth, scaleHeight);
    }

    /**
     * 对 View 的外边距进行缩放
     */
    public static void scaleMargin(View view, float scaleWidth, float scaleHeight) {
        ViewGroup.MarginLayoutParams params;
        try {
            // When the parent supplies plain LayoutParams there are no margins, so the cast fails
            // and the method returns without changes.
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return;
        }
        if (params == null) {
            return;
        }
        params.setMargins(
                (int) (params.leftMargin * scaleWidth),
                (int) (params.topMargin * scaleHeight),
                (int) (params.rightMargin * scaleWidth),
                (int) (params.bottomMargin * scaleHeight));
        view.setLayoutParams(params);
    }

    /**
     * 对 View 的文字大小进行缩放
     */
    public static boolean scaleTextSize(TextView view) {
        if (view == null) {
            return false;
        }
        // getTextSize returns px, so the new size is set in px too; a 42 px text at scaleFont
        // 0.6667 becomes 28 px. Repeated calls compound.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * scaleFont);
        return true;
    }

    /**
     * 宽和高使用相同的比例作适配
     */
    public static boolean scaleViewUniform(View view) {
        // Height also follows scaleWidth, which keeps the view's aspect ratio.
        float scaleValue = scaleWidth;
        return scaleView(view, scaleValue, scaleValue);
    }

    /**
     * 对单个 View 的宽高进行适配
     */
    public static boolean scaleViewDefault(View view) {
        return scaleView(view, scaleWidth, scaleHeight);
    }

    /**
     * The view itself is left unchanged. Each direct child is adapted as a whole subtree by the
     * font ratio, and a view that is not a group returns true without doing anything.
     */
    public static boolean adaptViewChildren(View view) {
        if (view == null) {
            return false;
        }
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            adaptViewFontScale(viewGroup.getChildAt(i));
        }
        return true;
    }

    public static boolean adaptViewTreeDefault(View view) {
        return adaptViewTree(view, scaleWidth, scaleHeight);
    }

    /**
     * Scales both axes by scaleHeight throughout the tree, so shapes keep their proportions when
     * height is the limiting side.
     */
    public static boolean adaptViewHeightUniform(View view) {
        return adaptViewTree(view, scaleHeight, scaleHeight);
    }

    /**
     * Walks depth-first, parent before children. A strict-mode tag hands that node and its subtree
     * to scaleViewCompleteTree with scaleFont on both axes and ends the normal recursion there, so
     * tags deeper in that subtree are never checked.
     */
    private static boolean adaptViewTree(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        if (hasStrictModeTag(view)) {
            return scaleViewCompleteTree(view, scaleFont, scaleFont);
        }
        scaleView(view, scaleWidth, scaleHeight);
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            adaptViewTree(viewGroup.getChildAt(i), scaleWidth, scaleHeight);
        }
        return true;
    }

    /**
     * Scales every node of the subtree, padding and margin included, by the given ratios, and
     * ignores tags.
     */
    private static boolean scaleViewCompleteTree(View view, float scaleWidth, float scaleHeight) {
        if (view == null) {
            return false;
        }
        scaleViewComplete(view, scaleWidth, scaleHeight);
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            scaleViewCompleteTree(viewGroup.getChildAt(i), scaleWidth, scaleHeight);
        }
        return true;
    }

    private static boolean hasStrictModeTag(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return false;
        }
        // String.valueOf lets a tag of any type match, as long as its text is exactly strict_mode.
        return STRICT_MODE_TAG.equals(String.valueOf(tag));
    }

    /**
     * 初始化缩放比例
     */
    public static void initScale() {
        // Public, so it can be called again after a configuration change to recompute the ratios;
        // views scaled earlier keep their old sizes.
        int screenWidth = getScreenWidth();
        int screenHeight = getScreenHeight();
        // Zero metrics leave all three ratios at their previous values, which are 0 before any
        // successful run.
        if (screenWidth == 0 || screenHeight == 0) {
            return;
        }
        // For portrait 720x1280 the design is 1080x1800, giving scaleWidth 0.6667 and scaleHeight
        // 0.7111. For landscape 1920x1080 the design is 1800x1080, giving scaleWidth 1.0667 and
        // scaleHeight 1.0.
        int designWidth = screenWidth > screenHeight ? DESIGN_LONG_SIDE : DESIGN_SHORT_SIDE;
        int designHeight = screenWidth > screenHeight ? DESIGN_SHORT_SIDE : DESIGN_LONG_SIDE;
        scaleWidth = screenWidth / (float) designWidth;
        scaleHeight = screenHeight / (float) designHeight;
        // The ratio is height over width. For 720x1280 it is 1.7778, so text follows scaleWidth
        // 0.6667. For 1920x1080 it is 0.5625, so text follows scaleHeight 1.0.
        float fontRatio = screenHeight / (float) screenWidth;
        // 高宽比不小于 5/3 时使用 scaleWidth，否则使用 scaleHeight
        scaleFont = fontRatio >= 1.6666666f ? scaleWidth : scaleHeight;
    }

    /**
     * The dimension resource is read in px for the current density and then multiplied by
     * scaleWidth. When the view has no params, the parent's params object is used and then set on
     * this view, so the two share one object.
     */
    public static boolean setWidthFromDimen(View view, int resourceId) {
        float width = DriverApplication.getInstance().getResources().getDimension(resourceId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = (int) (width * scaleWidth);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * Works like setWidthFromDimen for the height with scaleHeight, except that a null view
     * returns false first.
     */
    public static boolean setHeightFromDimen(View view, int resourceId) {
        if (view == null) {
            return false;
        }
        float height = DriverApplication.getInstance().getResources().getDimension(resourceId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.height = (int) (height * scaleHeight);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * Both the width resource and the height resource are multiplied by scaleWidth here.
     */
    public static boolean setSizeFromDimens(View view, int widthResourceId, int heightResourceId) {
        float width = DriverApplication.getInstance().getResources().getDimension(widthResourceId);
        float height = DriverApplication.getInstance().getResources().getDimension(heightResourceId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = (int) (width * scaleWidth);
        params.height = (int) (height * scaleWidth);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置 View 的高度（单位：px）
     */
    public static boolean setHeightPx(View view, int height) {
        // The px value is set as given, without scaling, and the same parent fallback as in
        // setWidthFromDimen applies.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.height = height;
        view.setLayoutParams(params);
        return true;
    }

    public static boolean setWidthPx(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = width;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * Width and height are written to the same params before one setLayoutParams call.
     */
    public static boolean setSizePx(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * Text from a dimension resource is scaled by scaleWidth, not by scaleFont as in
     * scaleTextSize.
     */
    public static boolean setTextSizeFromDimen(TextView view, int resourceId) {
        if (view == null) {
            return false;
        }
        float textSize = DriverApplication.getInstance().getResources().getDimension(resourceId);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaleWidth);
        return true;
    }

    /**
     * Margins are set as given, without scaling. False means the view's params are missing or
     * carry no margins.
     */
    public static boolean setMargins(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.rightMargin = rightMargin;
        params.bottomMargin = bottomMargin;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * Each single-side margin setter changes one margin, keeps the other three and returns false
     * under the same conditions as setMargins.
     */
    public static boolean setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.topMargin = topMargin;
        view.setLayoutParams(params);
        return true;
    }

    public static boolean setLeftMargin(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
        return true;
    }

    public static boolean setRightMargin(View view, int rightMargin) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
        return true;
    }

    public static boolean setBottomMargin(View view, int bottomMargin) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException exception) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.bottomMargin = bottomMargin;
        view.setLayoutParams(params);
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
     * Each single-side padding setter rereads the other three paddings so that only one side
     * changes.
     */
    public static boolean setPaddingTop(View view, int top) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return true;
    }

    public static boolean setPaddingLeft(View view, int left) {
        if (view == null) {
            return false;
        }
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return true;
    }

    public static boolean setPaddingRight(View view, int right) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
        return true;
    }

    public static boolean setPaddingBottom(View view, int bottom) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return true;
    }

    /**
     * Returns 0 when there are no params, so 0 can mean either no params or an explicit zero.
     * Negative values are the MATCH_PARENT and WRAP_CONTENT sentinels.
     */
    public static int getLayoutWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return 0;
        }
        return params.width;
    }

    public static int getLayoutHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return 0;
        }
        return params.height;
    }

    /**
     * Reads the dimension in px and multiplies it by scaleWidth, so 30 px on a 720-wide portrait
     * screen gives 20.
     */
    public static float getScaledWidth(int resourceId) {
        return DriverApplication.getInstance().getResources().getDimension(resourceId) * scaleWidth;
    }

    public static float getScaledHeight(int resourceId) {
        return DriverApplication.getInstance().getResources().getDimension(resourceId) * scaleHeight;
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = DriverApplication.getInstance().getResources().getDisplayMetrics();
        if (metrics == null) {
            return 0;
        }
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = DriverApplication.getInstance().getResources().getDisplayMetrics();
        if (metrics == null) {
            return 0;
        }
        return metrics.heightPixels;
    }

    /**
     * Falls back to 1 when metrics are missing, so callers that multiply by it get the unscaled
     * value.
     */
    public static float getScaledDensity() {
        DisplayMetrics metrics = DriverApplication.getInstance().getResources().getDisplayMetrics();
        if (metrics == null) {
            return 1f;
        }
        return metrics.scaledDensity;
    }

    /**
     * Formats as width*height in px, for example 1080*1920.
     */
    public static String getScreenSizeString() {
        return getScreenWidth() + "*" + getScreenHeight();
    }

    public static float getDimension(int resourceId) {
        return DriverApplication.getInstance().getResources().getDimension(resourceId);
    }

    public static float getDimensionScaled(int resourceId, float scale) {
        return getDimension(resourceId) * scale;
    }

    /**
     * Truncates the result: 40 px at scaleFont 0.6667 gives 26.
     */
    public static int getFontPx(int pixel) {
        return (int) (pixel * scaleFont);
    }

    public static float getHeightScaledDimen(int id) {
        return getDimensionScaled(id, scaleHeight);
    }

    public static float getWidthScaledDimen(int id) {
        return getDimensionScaled(id, scaleWidth);
    }

    public static float getFontScaledDimen(int id) {
        return getDimensionScaled(id, scaleFont);
    }

    public static void initDensity() {
        DisplayMetrics metrics = DriverApplication.getInstance().getResources().getDisplayMetrics();
        if (metrics == null) {
            return;
        }
        density = metrics.density;
    }

    public static boolean isLandscape() {
        return DriverApplication.getInstance().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Adding 0.5 before the cast rounds non-negative input to the nearest pixel: 10 dp at density
     * 2.75 is 27.5, plus 0.5 gives 28.
     */
    public static int dpToPx(float dp) {
        float scale = DriverApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + ROUNDING_OFFSET);
    }

    public static int pxToDp(float px) {
        float scale = DriverApplication.getInstance().getResources().getDisplayMetrics().density;
        // No rounding offset is added, so the result truncates: 27 px at density 2.75 is 9.82,
        // which gives 9 dp.
        return (int) (px / scale);
    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's system font size, so the result grows when that
        // setting is raised. Rounding works as in dpToPx.
        float fontScale = DriverApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + ROUNDING_OFFSET);
    }

    /**
     * getHitRect is in the parent's coordinates, so the event's x and y are compared in that
     * space. The touch point becomes a zero-size rectangle and Rect.intersects uses strict
     * comparisons, so a point exactly on an edge counts as outside.
     */
    public static boolean isTouchInside(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        Rect hitRect = new Rect();
        view.getHitRect(hitRect);
        Rect touchRect = new Rect();
        touchRect.left = touchRect.right = (int) event.getX();
        touchRect.bottom = touchRect.top = (int) event.getY();
        return hitRect.intersects(touchRect.left, touchRect.top, touchRect.right, touchRect.bottom);
    }

    public static int getVisibleFrameTop(Activity activity) {
        Rect visibleFrame = new Rect();
        // The visible frame leaves out system windows covering the app, so its top edge is where
        // app content can begin.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.top;
    }

    /**
     * Reads the default display's rotation once; call it again after the screen turns to refresh
     * getRotation.
     */
    public static void initRotation() {
        Display display = ((WindowManager) DriverApplication.getInstance().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        rotation = display.getRotation();
    }

    public static int getRotation() {
        return rotation;
    }

    public static float getFontScale() {
        return scaleFont;
    }

    public static int getStatusBarHeight() {
        // Zero also means not loaded, so a status bar height that resolves to 0 rereads the
        // resource on every call.
        if (statusBarHeight != 0) {
            return statusBarHeight;
        }
        statusBarHeight = DriverApplication.getInstance().getResources()
                .getDimensionPixelSize(R.dimen.status_bar_height);
        return statusBarHeight;
    }
}
