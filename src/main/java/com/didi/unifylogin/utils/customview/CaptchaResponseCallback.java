/*
 * Loads a captcha image into a CaptchaImageView from an RPC reply. Every outcome marks the request
 * finished. A reply with captcha data is decoded and shown, and the load listener is notified. A
 * null reply, an empty captcha or an IO failure shows a fallback image and a toast. The callback
 * writes the view's fields directly, so it shares the view's bitmap and listener state.
 */
package com.didi.unifylogin.utils.customview;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.GetCaptchaResponse;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class CaptchaResponseCallback implements RpcService.Callback {
    final CaptchaImageView captchaImageView;

    CaptchaResponseCallback(CaptchaImageView captchaImageView) {
        this.captchaImageView = captchaImageView;
    }

    @Override
    public void onSuccess(Object result) {
        handleCaptchaResponse((GetCaptchaResponse) result);
    }

    public void handleCaptchaResponse(GetCaptchaResponse response) {
        // Set first so the flag is raised on both the success and the failure branch below.
        captchaImageView.requestFinished = true;
        if (response == null || TextUtils.isEmpty(response.captcha)) {
            // 如果已经有图片了，则不再显示默认的图片。
            if (captchaImageView.captchaBitmap == null || (response != null && response.errno != 0)) {
                captchaImageView.captchaBitmap = BitmapFactory.decodeResource(captchaImageView.getResources(), R.drawable.login_unify_img_captcha_default);
            }
            captchaImageView.imageView.setImageBitmap(captchaImageView.captchaBitmap);
            // Server error text is preferred; otherwise the generic captcha-failed message is
            // shown.
            if (response != null && !TextUtil.isEmpty(response.error)) {
                ViewUtils.showToast(captchaImageView.getContext(), response.error);
            } else {
                ViewUtils.showToast(captchaImageView.getContext(), R.string.login_unify_str_captcha_failed);
            }
        } else {
            captchaImageView.captchaBitmap = captchaImageView.decodeCaptcha(response.captcha);
            captchaImageView.imageView.setImageBitmap(captchaImageView.captchaBitmap);
            // The listener is optional and is told only of successful decodes.
            if (captchaImageView.loadListener != null) {
                captchaImageView.loadListener.onLoaded();
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        captchaImageView.requestFinished = true;
        // On IO failure the default image always replaces any earlier captcha, unlike the
        // empty-reply branch.
        captchaImageView.captchaBitmap = BitmapFactory.decodeResource(captchaImageView.getResources(), R.drawable.login_unify_img_captcha_default);
        captchaImageView.imageView.setImageBitmap(captchaImageView.captchaBitmap);
        ViewUtils.showToast(captchaImageView.getContext(), R.string.login_unify_net_error);
    }
}
