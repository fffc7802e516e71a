/*
 * Static helpers that show or hide parts of a card view according to a BroadcastCardEntity.
 */
package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;

public final class CardViewUtils {
    private CardViewUtils() {
    }

    public static void bindTag(BroadcastCardEntity cardEntity, TextView tagView) {
        if (tagView != null) {
            // The tag is hidden (8 is View.GONE) when the entity, its tag or the tag text is
            // missing, so only a tag with text is shown.
            if (cardEntity == null || cardEntity.mTag == null || StringUtils.isEmpty(cardEntity.mTag.mText)) {
                tagView.setVisibility(8);
                return;
            }
            tagView.setVisibility(0);
            tagView.setText(cardEntity.mTag.mText);
            // The tag picture is loaded as the TextView's background, so the text stays on top.
            // The placeholder shows until the picture loads, and using the application context
            // ties the request to no activity's lifecycle.
            Glide.with(DriverApplication.getInstance()).load(cardEntity.mTag.mPicUrl).placeholder(R.drawable.bg_dispatch_card_tip).diskCacheStrategy(DiskCacheStrategy.ALL).into(new TagBackgroundTarget(tagView));
        }
    }

    public static void showCard(BroadcastCardEntity cardEntity, View cardView) {
        // showCard only ever makes the view visible and never hides it, so a null entity leaves
        // the visibility unchanged.
        if (cardView != null && cardEntity != null) {
            cardView.setVisibility(0);
        }
    }
}
