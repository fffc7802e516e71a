package com.didi.unifylogin.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list of common login problems, one line each.
 */
public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.Holder> {
    private final List<String> problems;

    public ProblemAdapter(List<String> problems) {
        this.problems = problems;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            // The root of simple_list_item_1 is a TextView, so the cast holds; inflating another
            // layout here would throw ClassCastException.
            text = (TextView) itemView;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(problems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never touches it.
        return problems == null ? 0 : problems.size();
    }
}
