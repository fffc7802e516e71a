/*
 * Gives the road-condition presenter the map zoom level and the height taken by the bottom cards.
 * Both values are read fresh from NavFullView on every call. Each method returns 0 when a helper
 * it needs is null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionPresenter;

class FullHeightProvider implements RoadConditionPresenter.InfoProvider {

  final NavFullView view;

  FullHeightProvider(NavFullView view) {
    this.view = view;
  }

  @Override
  public float getZoomLevel() {
    if (view.navController != null) {
      return view.navController.getZoomLevel();
    }
    return 0;
  }

  @Override
  public int getBottomHeight() {

    // Both the card-height helper and the nav controller must exist, or the height is 0.
    if (view.cardHeightHelper != null && view.navController != null) {
      if (view.bigCardLayout != null && view.bigCardLayout.getVisibility() == View.VISIBLE) {
        // When the big card is showing, the part of it taller than a normal card is added to the
        // mode's card height. For example, a 600 px big card, a 200 px normal-card dimension and a
        // 250 px card height give 400 + 250 = 650.
        final int startY = view.bigCardLayout.getHeight()
            - (int) view.getResources().getDimension(R.dimen.nav_normal_card_height);
        return startY + view.cardHeightHelper.getCardHeight(view.cardMode);
      } else {
        return view.cardHeightHelper.getCardHeight(view.cardMode);
      }
    }
    return 0;
  }
}
