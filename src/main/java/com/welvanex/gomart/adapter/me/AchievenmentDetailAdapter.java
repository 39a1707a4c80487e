/*
 * Binds each achievement detail entry into three text views, name, number and amount; MineAdapter
 * feeds it a list whose first entry is a header built from string resources.
 */
package com.welvanex.gomart.adapter.me;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.me.AchievementDetail;

public class AchievenmentDetailAdapter extends BaseRecyclerAdapter<AchievementDetail> {

    public AchievenmentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView nameTv = holder.getView(R.id.header_name);
        TextView numberTv = holder.getView(R.id.header_number);
        TextView amountTv = holder.getView(R.id.header_amount);
        AchievementDetail item = getItem(position);
        nameTv.setText(item.getName());
        numberTv.setText(item.getNumber());
        amountTv.setText(item.getAmount());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same layout is returned for every viewType, so the header and detail rows share one
        // layout.
        return R.layout.item_achievment_detail;
    }
}
