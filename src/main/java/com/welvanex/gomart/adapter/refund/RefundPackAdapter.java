/*
 * Binds Delivered pack entries into rows with the pack name and its count. Items are read directly
 * from dataList by position.
 */
package com.welvanex.gomart.adapter.refund;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.delivered.Delivered;

/**
 * 退款单详情中的包单列表
 */
public class RefundPackAdapter extends BaseRecyclerAdapter<Delivered.PackListBean> {
    public RefundPackAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_delivery_order_number;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvTitle = holder.getView(R.id.tv_pack_name);
        TextView tvNum = holder.getView(R.id.tv_num);
        Delivered.PackListBean packListBean = dataList.get(position);
        tvTitle.setText(packListBean.getName());
        // TextUtils.isEmpty treats both null and "" as missing. A count of 3 with no unit shows
        // "3", and with unit "box" shows "3box", never "3null".
        if (TextUtils.isEmpty(packListBean.getUnit())) {
            tvNum.setText(String.valueOf(packListBean.getNum()));
        } else {
            tvNum.setText(packListBean.getNum() + packListBean.getUnit());
        }

    }
}
