/*
 * Shows a list of strings as text rows that repeat without end. Each row finds its string by
 * taking the adapter position modulo the list size counted at construction, and a tap shows that
 * string in a toast.
 */
package com.tordatec.flipperrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.flipperrecyclerview.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.TextViewHolder> {
    public List<String> items;
    public LayoutInflater inflater;
    /**
     * The size is read once in the constructor, so later changes to items do not reach
     * getItemCount or the modulo.
     */
    public int dataSize;

    public MyAdapter(Context context, List<String> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.dataSize = items.size();
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.my_item_text);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // The modulo wraps the position into the data.
        final String text = items.get(position % dataSize);
        holder.textView.setText(text);
        holder.itemView.setOnClickListener(v -> {
            Toast.makeText(v.getContext(), text, Toast.LENGTH_SHORT).show();
            items.get(position % dataSize);
        });
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my, parent, false);

        return new TextViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list counts as empty; otherwise the rows repeat the list without end.
        return dataSize == 0 ? 0 : Integer.MAX_VALUE;
    }
}
