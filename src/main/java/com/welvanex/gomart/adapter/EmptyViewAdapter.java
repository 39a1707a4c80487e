/*
 * Lists strings as rows, or shows the empty page layout when emptyType is 1. getItemCount,
 * getItemViewType and onCreateViewHolder all depend on emptyType, with view type 1 meaning the
 * empty page. Binding an empty-page row sets a click listener built on this adapter.
 */
package com.welvanex.gomart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;

import java.util.List;

public class EmptyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater inflater;
    private List<String> items;
    private int emptyType;

    EmptyClickListener emptyListener;

    @Override
    public int getItemCount() {
        if (items != null) {
            // emptyType is added to the count. For example, 3 items with emptyType 0 give 3 rows,
            // and a null list with emptyType 1 gives 1 row.
            return items.size() + emptyType;
        }
        return emptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // When emptyType is 1, every position reports type 1, so all rows use the empty page
        // layout.
        if (emptyType == 1) {
            return 1;
        }
        // Otherwise this returns the default type 0, which onCreateViewHolder maps to an item row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (!(1 == getItemViewType(position))) {
            // The cast below matches the holder that onCreateViewHolder made for the same type.
            // items.get needs position to be below items.size().
            String content = items.get(position);
            ((ItemViewHolder) holder).mTextView.setText(content);
        } else {
            ((EmptyViewHolder) holder).layout.setOnClickListener(new EmptyViewClickListener(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (!(1 == viewType)) {
            // Both layouts are inflated against the parent without attaching them.
            return new ItemViewHolder(inflater.inflate(R.layout.item_empty_layout, parent, false));
        } else {
            return new EmptyViewHolder(inflater.inflate(R.layout.empty_page_layout, parent, false));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_view)
        TextView mTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.constraintLayout8)
        RelativeLayout layout;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A one-method callback; emptyListener holds an instance of this type.
     */
    public interface EmptyClickListener{
        void onEmptyClick();
    }

}
