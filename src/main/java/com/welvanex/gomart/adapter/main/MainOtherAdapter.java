package com.welvanex.gomart.adapter.main;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
        TextView tvName = (TextView) holder.getView(2131231222);
        TextView tvCount = (TextView) holder.getView(2131231225);
        RecyclerView rvState = (RecyclerView) holder.getView(2131231079);
        MainTask.Other bean = getItem(position);
        tvName.setText(bean.getName());
        // The count is shown as "x" followed by num.
        tvCount.setText("x" + bean.getNum());
        // A new tag adapter is built on every bind, so each row's nested list shows only its own
        // tags.
        BaseRecyclerAdapter<RGBInfo> adapter = new MainTaskStateAdapter(context);
        adapter.setData(bean.getTags());
        rvState.setAdapter(adapter);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 2131427390;
    }
}
