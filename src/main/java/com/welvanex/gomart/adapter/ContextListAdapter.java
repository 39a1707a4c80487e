package com.welvanex.gomart.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of items with the context to inflate rows from; subclasses draw the
 * rows. A null list counts as empty.
 */
public abstract class ContextListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;

    public ContextListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
