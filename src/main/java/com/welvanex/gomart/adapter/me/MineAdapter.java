/*
 * Shows one row per Achievement, each with a title, a labelled total amount and a nested list of
 * its detail entries. setAchievements swaps in the list and refreshes the whole list. Each bind
 * builds a new AchievenmentDetailAdapter over a copy of the entries, with a header row from string
 * resources in front, and sets it on the row's inner RecyclerView. Row views are found through
 * ButterKnife in ViewHolder.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.bean.me.Achievement;
import com.welvanex.gomart.bean.me.AchievementDetail;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {
    Context context;
    List<Achievement> achievements;
    public MineAdapter(Context context) {
        this.context = context;
    }

    public void setAchievements(List<Achievement> achievements) {
        this.achievements = achievements;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setAchievements is called, or after it is given null, the list shows no rows.
        return achievements == null ? 0: achievements.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_performance_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Achievement achievement = achievements.get(position);
        holder.workWeekTv.setText(achievement.getTitle() + "");
        // The total amount is appended directly after the work_weeks_song label text.
        holder.workHourTv.setText(context.getString(R.string.work_weeks_song)+achievement.getTotal_amount());
        // Header row shown above the detail entries
        AchievementDetail achievementDetail = new AchievementDetail(
                context.getString(R.string.achievement),
                context.getString(R.string.time),
                context.getString(R.string.money)
        );
        // getList must not return null, as the ArrayList copy constructor needs a collection.
        List<AchievementDetail> list = new ArrayList<>(achievement.getList());
        // The header is inserted into a copy of getList, so it takes position 0 of the nested
        // adapter once however often the row is bound.
        list.add(0,achievementDetail);


        // A fresh nested adapter per bind keeps a recycled row from showing the details of the
        // achievement it held before.
        BaseRecyclerAdapter<AchievementDetail> detailAdapter = new AchievenmentDetailAdapter(context);
        detailAdapter.setData(list);
        holder.recyclerView.setAdapter(detailAdapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.performance_work_week)
        TextView workWeekTv;
        @BindView(R.id.recycler_tag)
        RecyclerView recyclerView;
        @BindView(R.id.performance_work_hour)
        TextView workHourTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MineAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
