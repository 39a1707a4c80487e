/*
 * Binds each Score.ScoreChild as a rating bar set to its service value, a word describing that
 * value, and a nested list of its tags shown through a new TagAdapter on each bind.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.me.Score;

public class ScoreChildAdapter extends BaseRecyclerAdapter<Score.ScoreChild> {
    public ScoreChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        RatingBar ratingBar = holder.getView(R.id.RatingBar);
        TextView scoreTv = holder.getView(R.id.item_score);
        RecyclerView tagRecyclerView = holder.getView(R.id.recycler_tag);
        Score.ScoreChild item = getItem(position);
        BaseRecyclerAdapter<String> adapter = new TagAdapter(context);
        // The child's tag list is handed straight to the tag adapter, which shows one row per
        // string.
        adapter.setData(item.getTag());
        tagRecyclerView.setAdapter(adapter);
        ratingBar.setRating(item.getService());
        // Map the service rating to its description
        String serviceStr;
        // The thresholds are inclusive upper bounds checked from the lowest: a service of 1 or
        // less, including 0, gives generally, 3 gives not_bad, and anything above 4, such as 5,
        // gives very_satisfied.
        if (item.getService() <= 1) {
            serviceStr = context.getString(R.string.generally);
        } else if (item.getService() <= 2) {
            serviceStr = context.getString(R.string.poor);
        } else if (item.getService() <= 3) {
            serviceStr = context.getString(R.string.not_bad);
        } else if (item.getService() <= 4) {
            serviceStr = context.getString(R.string.satisfied);
        } else {
            serviceStr = context.getString(R.string.very_satisfied);
        }
        scoreTv.setText(serviceStr);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_score;
    }
}
