/*
 * ViewHolder that caches findViewById results per view id in a SparseArray, so repeated binds of a
 * recycled row skip the tree search.
 */
package com.welvanex.gomart.view.hdsc;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**缓存view*/
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    RecyclerViewHolder(View view) {
        super(view);
    }

    public View getCachedView(int viewId) {
        View view = views.get(viewId);
        // A null result is cached as null and therefore looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
