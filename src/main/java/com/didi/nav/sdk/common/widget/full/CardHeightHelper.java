package com.didi.nav.sdk.common.widget.full;

import android.view.View;

/**
 * The height of the navigation card the full view shows in each card mode: 0 the normal card,
 * 1 the big card, any other mode the bottom card.
 */
final class CardHeightHelper {
    private final NavFullView view;

    CardHeightHelper(NavFullView view) {
        this.view = view;
    }

    /**
     * A card that isn't VISIBLE counts as 0 high, even if its layout still has a size.
     */
    int getCardHeight(int cardMode) {
        View card;
        switch (cardMode) {
            case 0:
                card = view.normalCardLayout;
                break;
            case 1:
                card = view.bigCardLayout;
                break;
            default:
                card = view.bottomCardView;
                break;
        }
        // Only the chosen card is checked; the other two cards add nothing.
        return card.getVisibility() == View.VISIBLE ? card.getHeight() : 0;
    }
}
