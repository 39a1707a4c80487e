package com.welvanex.gomart.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 1. <b>extends>>RecyclerView.ViewHolder</b>
 * create real view holder.
 *
 * 2. <b>implemnet>>View.OnClickListener | View.OnLongClickListener</b>
 * handler item view's event
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Per-holder cache keyed by view id, so the item tree is searched only once per id while the
     * holder is reused.
     */
    private SparseArray<View> viewCache;

    private BaseRecyclerAdapter.OnItemChildClickListener childClickListener;

    private BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    private BaseRecyclerAdapter.OnItemLongClickListener longClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        viewCache = new SparseArray<>();
    }

    /**
     * find specify view from  viewCache. if null, do find by findViewId.
     *
     * @param id view id.
     * @param <T> like extends from "View"
     * @return &lt;View&gt;
     */
    public <T extends View> T getView(int id) {
        View v = viewCache.get(id);

        // A null result is stored too, but SparseArray.get returns null for it, so a missing id is
        // searched again on every call.
        if (v == null) {
            v = itemView.findViewById(id);
            viewCache.put(id, v);
        }

        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result, not here.
        return (T) v;
    }

    /**
     * dispatch a bound child view's click.
     */
    @Override
    public void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter updates are
        // pending; the listener gets that value unchanged.
        if (childClickListener != null)
            childClickListener.onItemClick(view, getAdapterPosition());
    }

    /**
     * bind view's longClick event.
     */
    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(v, getAdapterPosition());
        }

        // Returning false leaves the long press unconsumed, so the item's click listener can still
        // fire when the finger lifts.
        return false;
    }

    /**
     * route a child view's click to {@link #onClick}
     *
     * @param view child view.
     */
    public void bindClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * bind item long click
     *
     * @param listener long click listener
     */
    public void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
        itemView.setOnLongClickListener(this);
    }

    /**
     * bind item click
     *
     * @param listener item click listener
     */
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
        // Each call installs a new listener object in place of the previous one; even a null
        // listener leaves the item clickable.
        itemView.setOnClickListener(new ItemClickListener(this, listener));
    }

    /**
     * handle item child view's click
     *
     * @param childClickListener child click listener
     */
    public void setOnChildClickListener(BaseRecyclerAdapter.OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }
}
