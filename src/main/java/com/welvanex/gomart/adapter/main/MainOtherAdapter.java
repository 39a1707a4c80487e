/*
 * Adapter for "other" task rows that shows a name, an "x"-prefixed count and a nested list of
 * colored tags.
 */
package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.main.MainTask;
import com.welvanex.gomart.bean.main.RGBInfo;

public class MainOtherAdapter extends BaseRecyclerAdapter<MainTask.Other> {

    public MainOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCount = holder.getView(R.id.tv_count);
        RecyclerView rvState = holder.getView(R.id.rv_other_tags);
        MainTask.Other bean = getItem(position);
        tvName.setText(bean.getName());
        tvCount.setText("x" + bean.getNum());
        // A new tag adapter is built on every bind, so a recycled row shows only this item's tags.
        BaseRecyclerAdapter<RGBInfo> adapter = new MainTaskStateAdapter(context);
        adapter.setData(bean.getTags());
        rvState.setAdapter(adapter);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_main_other;
    }
}
