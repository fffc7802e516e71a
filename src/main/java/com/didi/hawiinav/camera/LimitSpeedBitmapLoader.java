/*
 * Renders a speed-limit bubble by building an off-screen Android view tree and converting it to a
 * bitmap. loadBitmap unpacks a LimitSpeedBubbleOpt and passes its fields to buildLimitSpeedBitmap.
 * That method lays out a horizontal row of a left icon, text drawn over a background image and a
 * right icon, then overlays a separate marker image inside a FrameLayout. Each image comes from
 * the inherited cache or the assets and is shrunk with NavDisplayUtil. If any image cannot be
 * loaded, the whole bubble is null.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.base.bubble.BaseBubbleBitmapLoader;
import com.didi.map.base.bubble.Bubble;
import com.didi.map.common.MapAssets;

public class LimitSpeedBitmapLoader extends BaseBubbleBitmapLoader {

    public LimitSpeedBitmapLoader(Context context) {
        super(context);
    }

    @Override
    public Bitmap loadBitmap(Bubble bubble, int id) {
        // The overlay for this id must carry a LimitSpeedBubbleOpt; any other resourcePaths type
        // makes the cast throw ClassCastException.
        LimitSpeedBubbleOpt bubbleResOpt = (LimitSpeedBubbleOpt) bubble.getOverlayRect(id).resourcePaths;
        return buildLimitSpeedBitmap(bubbleResOpt.getText(),
                bubbleResOpt.getTextColor(),
                bubbleResOpt.getIconPaths(),
                bubbleResOpt.getTextPadding(),
                bubbleResOpt.getSpacing(),
                bubbleResOpt.getMarkerPath(),
                bubbleResOpt.getMarkerMargins(),
                bubbleResOpt.getGravity());
    }

    /**
     * iconPaths needs at least three entries: left icon, text background and right icon. padding
     * and markerMargin need at least four values each, in left, top, right, bottom order. Shorter
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    private Bitmap buildLimitSpeedBitmap(String text, int textColor, String[] iconPaths, int[] padding, int spacing, String markerPath, int[] markerMargin, int markerGravity) {
        Context context = this.context;
        LinearLayout.LayoutParams layoutParams;
        //创建根目录的布局
        FrameLayout container = new FrameLayout(this.context);
        //布局属性
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        container.setLayoutParams(params);

        //创建上面一排布局，有三个子View组成
        LinearLayout topyLyt = new LinearLayout(this.context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        topyLyt.setOrientation(LinearLayout.HORIZONTAL);
        topyLyt.setLayoutParams(layoutParams2);

        //设置左边的图片
        String leftIconPath = iconPaths[0];
        // Bitmaps are cached unscaled under their asset path and scaled on each build. A failed
        // load returns null before any later image is tried.
        Bitmap leftBit = getCacheBitmap(leftIconPath);
        if (leftBit == null) {
            leftBit = MapAssets.bitmap(context, leftIconPath);
            this.putCacheBitmap(leftIconPath, leftBit);
        }
        if (leftBit == null) {
            return null;
        }
        leftBit = NavDisplayUtil.scaleBitmapSmall(leftBit);
        //创建显示的图片
        ImageView leftImgView = new ImageView(context);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftImgView.setLayoutParams(layoutParams);
        //设置图片
        leftImgView.setImageBitmap(leftBit);
        //添加该view
        topyLyt.addView(leftImgView);

        //设置文字背景，以及文字显示
        String tesxIconPath = iconPaths[1];
        Bitmap textBit = getCacheBitmap(tesxIconPath);
        if (textBit == null) {
            textBit = MapAssets.bitmap(context, tesxIconPath);
            this.putCacheBitmap(tesxIconPath, textBit);
        }
        if (textBit == null) {
            return null;
        }
        textBit = NavDisplayUtil.scaleBitmapSmall(textBit);
        //创建一个背景，使用图片为背景
        BitmapDrawable textDrawable = new BitmapDrawable(textBit);
        // The scaled background bitmap is drawn behind this TextView. The view's height is pinned
        // to that bitmap so the row keeps the image's height. Text is centred vertically, and the
        // padding sets its horizontal offset.
        TextView textView = new TextView(context);
        textView.setText(text);
        // The size is 15 sp, so it follows the device's font scale; bold is simulated on the paint
        // rather than taken from a bold typeface.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(textColor);
        //设置TextView的背景，上面是图片
        textView.setBackgroundDrawable(textDrawable);
        //设置View的大小，和文字居中
        textView.setHeight(textBit.getHeight());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        //设置粗体
        textView.getPaint().setFakeBoldText(true);

        //设置间距
        textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        topyLyt.addView(textView);

        //设置右边图片
        String rightIconPath = iconPaths[2];
        Bitmap rightBit = getCacheBitmap(rightIconPath);
        if (rightBit == null) {
            rightBit = MapAssets.bitmap(context, rightIconPath);
            this.putCacheBitmap(rightIconPath, rightBit);
        }
        if (rightBit == null) {
            return null;
        }
        rightBit = NavDisplayUtil.scaleBitmapSmall(rightBit);
        //创建显示的图片
        ImageView rightView = new ImageView(context);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightView.setLayoutParams(layoutParams);
        //设置图片
        rightView.setImageBitmap(rightBit);
        //添加该view
        topyLyt.addView(rightView);

        //设置中间竖线的图片
        Bitmap midBit = getCacheBitmap(markerPath);
        if (midBit == null) {
            midBit = MapAssets.bitmap(context, markerPath);
            this.putCacheBitmap(markerPath, midBit);
        }
        if (midBit == null) {
            return null;
        }
        midBit = NavDisplayUtil.scaleBitmapSmall(midBit);
        //创建显示的图片
        ImageView markImgView = new ImageView(context);
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The marker is placed inside the container by the caller's gravity flags and margins, not
        // centred like the row.
        params.gravity = markerGravity;
        //设置边距
        params.setMargins(markerMargin[0], markerMargin[1], markerMargin[2], markerMargin[3]);
        //设置布局
        markImgView.setLayoutParams(params);
        //设置图片
        markImgView.setImageBitmap(midBit);

        // Order matters: FrameLayout draws later children on top, so the marker is painted over
        // the row.
        container.addView(topyLyt);
        container.addView(markImgView);

        return BitmapUtil.convertViewToBitmap(container);
    }

    @Override
    public String toString() {
        return "LimitSpeedBitmapLoader";
    }
}
