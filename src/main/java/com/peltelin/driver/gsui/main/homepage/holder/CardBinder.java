/*
 * Contract for card holders: setCardView finds the views, bindListeners wires them, and bind fills
 * them from a CardModel.
 */
package com.peltelin.driver.gsui.main.homepage.holder;

import android.view.View;

import com.peltelin.driver.gsui.main.homepage.model.CardModel;

public interface CardBinder {
    void bind(CardModel cardModel);

    void bindListeners();

    void setCardView(View view);
}
