/*
 * Shows one row per Score, with its time as a heading and a nested RecyclerView listing the
 * score's child entries through a ScoreChildAdapter, which in turn lists each child's tags.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.me.Score;

public class ScoreAdapter extends BaseRecyclerAdapter<Score> {
    public ScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Score item = getItem(position);
        TextView weekTv = holder.getView(R.id.item_time);
        RecyclerView tagRecyclerView = holder.getView(R.id.recycler_tag);
        weekTv.setText(item.getTime());
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // score's children.
        BaseRecyclerAdapter<Score.ScoreChild> adapter = new ScoreChildAdapter(context);
        adapter.setData(item.getList());
        tagRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_week_score;
    }
}
