/*
 * Shows a list of strings, one per row. Each row is inflated from item_base_list, and its string
 * is set into the holder's bound text_view.
 */
package com.welvanex.gomart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;

import java.util.List;

public class Base1Adapter extends RecyclerView.Adapter<Base1Adapter.ViewHolder>{

    /**
     * Used to get the LayoutInflater. It has no constructor here, so it must be assigned before
     * the first row is created.
     */
    Context context;
    List<String> items;

    @NonNull
    @Override
    public Base1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params,
        // while RecyclerView still adds the row itself.
        return new Base1Adapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_base_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Base1Adapter.ViewHolder holder, int position) {
        holder.text_view.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items==null? 0:items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_view)
        TextView text_view;

        ViewHolder(View view) {
            super(view);
            // Fills text_view through Base1Adapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }
}
