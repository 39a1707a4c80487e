/*
 * Shows each string of its data as the text of one tag row; ScoreChildAdapter uses it for a score
 * entry's tags.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;

public class TagAdapter extends BaseRecyclerAdapter<String> {
    public TagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tag = holder.getView(R.id.item_tag);
        tag.setText(getItem(position));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout regardless of viewType.
        return R.layout.item_tag;
    }
}
