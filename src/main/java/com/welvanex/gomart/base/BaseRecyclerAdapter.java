/*
 * Generic RecyclerView adapter that keeps a list of T and inflates each row from the layout that
 * getItemLayoutId returns for its view type. Every mutator changes dataList and then calls
 * notifyDataSetChanged, so the whole list is rebound. The click listeners are handed to each
 * BaseViewHolder at creation time.
 */
package com.welvanex.gomart.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    /**
     * Holds the caller's list itself after setData or a first addItems, so later adds and removes
     * also change that list.
     */
    protected List<T> dataList;
    protected LayoutInflater inflater;
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener longClickListener;
    protected OnItemChildClickListener childClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With the default getItemViewType, viewType is 0 unless a subclass overrides it.
        View view = inflater.inflate(getItemLayoutId(viewType), parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(view);
        // Listeners are copied into each holder when it is created. No setter here assigns
        // longClickListener, and listeners set later reach only holders created afterwards. The
        // listener given to setItemClickListener answers a tap on the row.
        viewHolder.setOnItemClickListener(itemClickListener);
        viewHolder.setOnItemLongClickListener(longClickListener);
        viewHolder.setOnChildClickListener(childClickListener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty.
        return this.dataList == null ? 0 : this.dataList.size();
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }


    public void setData(List<T> data) {
        dataList = data;
        // Stores the reference, not a copy.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Creates an empty list on first access, so the caller always gets the live, non-null
        // list.
        if (dataList == null)
            dataList = new ArrayList<>();
        return dataList;
    }

    public void addItem(T object) {
        if (dataList == null)
            dataList = new ArrayList<>();
        dataList.add(object);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (dataList != null) {
            // position must be in range, or List.remove throws.
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * When no list exists, the given list is adopted, so it must accept later addItem calls.
     */
    public void addItems(List<T> data) {
        if (dataList == null)
            dataList = data;
        else
            dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        if (dataList == null) {
            return null;
        }
        // Returns null when no list exists. An out-of-range position still throws.
        return dataList.get(position);
    }

    public abstract int getItemLayoutId(int viewType);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Same method signature as OnItemClickListener, but it is delivered through
     * childClickListener.
     */
    public interface OnItemChildClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
