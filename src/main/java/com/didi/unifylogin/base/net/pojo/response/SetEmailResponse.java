package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of setting or resetting the email.
 */
public class SetEmailResponse extends BaseResponse {
    public String email;
    /** The offer shown before an email is bound (errno 41029); none when absent. */
    public PromoConfig promoConfig;

    /**
     * Title and text of the offer, shown as the service sends them.
     */
    public static class PromoConfig {
        public String title;
        public String content;
    }
}
