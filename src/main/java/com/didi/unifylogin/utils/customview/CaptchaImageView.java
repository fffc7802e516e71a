package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.GetCaptchaParam;

/**
 * The captcha picture for a phone; a tap loads a new one.
 */
public class CaptchaImageView extends FrameLayout {

    public interface LoadListener {
        void onLoaded();
    }

    final ImageView imageView;
    Bitmap captchaBitmap;
    /**
     * These fields have package visibility, so code of this package can set them. refresh sends
     * only while requestFinished is true and clears it when it sends.
     */
    boolean requestFinished = true;
    LoadListener loadListener;
    private String phone;
    private int scene;

    public CaptchaImageView(Context context) {
        this(context, null);
    }

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap asks for a new picture through refresh, which applies the same guards.
        setOnClickListener(v -> refresh());
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    /** Loads the captcha of the phone for the scene. */
    public void load(String phone, int scene) {
        // Phone and scene are kept, so later taps ask for the same captcha.
        this.phone = phone;
        this.scene = scene;
        refresh();
    }

    public void refresh() {
        // Taps before load or while a request is out are ignored, so quick taps send a single
        // request.
        if (!requestFinished || phone == null) {
            return;
        }
        requestFinished = false;
        GetCaptchaParam param = new GetCaptchaParam(getContext(), scene).setCell(phone);
        NetworkModel.getInstance(getContext()).getCaptcha(param, new CaptchaResponseCallback(this));
    }

    Bitmap decodeCaptcha(String captcha) {
        // The captcha arrives as Base64 text. Bad Base64 throws IllegalArgumentException, and
        // bytes that are no image decode to null.
        byte[] bytes = Base64.decode(captcha, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
