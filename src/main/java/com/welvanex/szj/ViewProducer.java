/*
 * Contract for creating and binding a standalone RecyclerView view holder. It also supplies a
 * plain holder that just wraps a given view.
 */
package com.welvanex.szj;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewProducer {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder);

    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {

        protected DefaultEmptyViewHolder(View itemView) {
            super(itemView);
        }

    }


}
