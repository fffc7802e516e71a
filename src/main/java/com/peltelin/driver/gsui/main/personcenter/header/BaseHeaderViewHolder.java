/*
 * Base RecyclerView holder for the person center header. The constructor binds views and sets up
 * the nested list. setItem keeps the item for later clicks and sends it to a subclass's empty or
 * populated rendering.
 */
package com.peltelin.driver.gsui.main.personcenter.header;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;

public abstract class BaseHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected PersonCenterItem item;

    public BaseHeaderViewHolder(View view) {
        // findViews and setupRecycler run inside this super constructor, before subclass field
        // initializers, so subclasses must not give the fields set there initializers.
        super(view);
        findViews(view);
        setupRecycler();
    }

    protected abstract void findViews(View view);

    protected abstract void setupRecycler();

    protected abstract void showEmpty();

    protected abstract void showData(PersonCenterItem personCenterItem);

    public void setItem(PersonCenterItem personCenterItem) {
        this.item = personCenterItem;
        if (personCenterItem == null) {
            showEmpty();
        } else {
            showData(personCenterItem);
        }
    }

    protected void loadImage(ImageView imageView, int placeholderRes, String url) {
        if (imageView != null) {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).dontAnimate().into(imageView);
        }
    }
}
