/*
 * Stand-in for the verification-scene SDK's GreatWallWebComponent, the Component named "WEB": opens
 * the page at its params' "url"; without a url it ends with 4.
 */
package com.didi.greatwall.frame.component.act;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.greatwall.protocol.Component;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = GreatWallWebComponent.COMPONENT_NAME)
public class GreatWallWebComponent extends GreatWallActivityComponent {
    public static final String COMPONENT_NAME = "WEB";

    @Override
    protected Intent createIntent(Context context, Bundle own) {
        String url = own.getString("url");
        return TextUtils.isEmpty(url) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
