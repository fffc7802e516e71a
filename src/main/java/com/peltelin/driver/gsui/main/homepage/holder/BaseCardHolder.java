/*
 * Base RecyclerView holder for home page cards. The constructor stores the item view's context,
 * then calls setCardView and bindListeners, which subclasses override; both run before any
 * subclass field initializer. bind takes the entity out of a CardModel. A click on fl_card_common
 * runs the onCardClick hook and then has BroadcastCardManager open the message with the value 3.
 */
package com.peltelin.driver.gsui.main.homepage.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.gsui.main.homepage.model.CardModel;
import com.peltelin.driver.util.AppUtils;

public class BaseCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CardBinder {
    public BroadcastCardEntity cardEntity;
    public View cardView;
    public Context context;

    public BaseCardHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // setCardView must come before bindListeners, because subclasses attach listeners to the
        // views it finds.
        setCardView(itemView);
        bindListeners();
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void setCardView(View cardView) {
        this.cardView = cardView;
    }

    public void setCardEntity(BroadcastCardEntity cardEntity) {
        this.cardEntity = cardEntity;
    }

    @Override
    public void bind(CardModel carModel) {
        // A null model or entity leaves the previous entity in place, so a reused holder keeps its
        // old card data.
        if (carModel != null && carModel.entity != null) {
            setCardEntity(carModel.entity);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that AppUtils.isFastClick reports as fast are ignored.
        if (!AppUtils.isFastClick()) {
            if (v.getId() == R.id.fl_card_common && this.cardEntity != null) {
                onCardClick(v, this.cardEntity);
                BroadcastCardManager.openMessage(this.context, this.cardEntity, 3);
            }
        }
    }

    protected void onCardClick(View v, BroadcastCardEntity cardEntity) {
    }
}
