package com.didi.unifylogin.view.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.didi.unifylogin.base.net.pojo.entity.PromptContent;

import java.util.List;

/**
 * The lines of a prompt page, each its title (when it has one) over its text.
 */
public class PromptAdapter extends BaseAdapter {
    private final Context context;
    private final List<PromptContent> contents;

    public PromptAdapter(Context context, List<PromptContent> contents) {
        this.context = context;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is never reached with it.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public PromptContent getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is reused only when it is a TextView; any other kind gets a fresh one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        PromptContent content = getItem(position);
        // An empty or null title shows the text alone; otherwise the title sits on its own line
        // above it.
        view.setText(TextUtils.isEmpty(content.getTitle()) ? content.getContent()
                : content.getTitle() + "\n" + content.getContent());
        return view;
    }
}
