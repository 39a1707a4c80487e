/*
 * Base RecyclerView adapter. Subclasses set context, layoutResId and items, and implement bindItem
 * to fill each row. Every row root created here gets this adapter as its click listener, and each
 * bind stores the row's position in the root's tag. A click is then reported to
 * OnItemClickListener with the position read back from that tag.
 */
package com.welvanex.gomart.view.hdsc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 封装BaseRecyclerViewAdapter
 */
public abstract class BaseRecyclerViewAdapter<T>
        extends RecyclerView.Adapter<RecyclerViewHolder>
        implements View.OnClickListener {
    /**
     * These public fields must be set before the adapter is attached. context and layoutResId are
     * used to inflate rows, and items is used to count and bind them.
     */
    public Context context;
    public int layoutResId;
    public List<T> items;
    private OnItemClickListener itemClickListener;// 点击事件

    /**
     * 子类必须实现的抽象方法，公有基本的抽象方法
     */
    protected abstract void bindItem(RecyclerViewHolder holder, T item, int position);


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The tag is rewritten on every bind because recycled views move between positions;
        // onClick casts it back to int.
        holder.itemView.setTag(position);
        this.bindItem(holder, this.items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, row clicks are ignored.
        if (this.itemClickListener != null)
            this.itemClickListener.onItemClick(this, v, (int) v.getTag());
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
        view.setOnClickListener(this);//设置点击事件
        return new RecyclerViewHolder(view);
    }


    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }
}
