/*
 * Adapter that shows each pack entry of an order detail as a tag on a primary-colored background,
 * labeled with the name, a full-width colon, then the count and unit.
 */
package com.welvanex.gomart.adapter.delivered;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseRecyclerAdapter;
import com.welvanex.gomart.base.BaseViewHolder;
import com.welvanex.gomart.bean.delivered.OrderDetail;

public class OrderDetailTagAdapter extends BaseRecyclerAdapter<OrderDetail.PackListBean> {


    public OrderDetailTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvTag = holder.getView(R.id.tv_text);

        tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        OrderDetail.PackListBean tagItem = getItem(position);
        // E.g. name A, num 2 and unit kg give "A：2kg".
        tvTag.setText(tagItem.getName() + "：" + tagItem.getNum() + tagItem.getUnit());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_state_tag;
    }
}
